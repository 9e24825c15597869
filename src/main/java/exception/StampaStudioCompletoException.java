/*
 * Checked base exception; its package-private constructor limits direct subclasses to this
 * package.
 */
package exception;

public class StampaStudioCompletoException extends Exception{
    private static final long serialVersionUID = -1640074598329895554L;

    StampaStudioCompletoException(String messaggio){
        super(messaggio);
    }

}
