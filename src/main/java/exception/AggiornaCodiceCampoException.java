/*
 * Checked exception with a message, catchable as its StampaStudioCompletoException parent.
 */
package exception;

public class AggiornaCodiceCampoException extends StampaStudioCompletoException {
    private static final long serialVersionUID = 5044191965387356351L;

    public AggiornaCodiceCampoException(String messaggio) {
        super(messaggio);
    }

}
