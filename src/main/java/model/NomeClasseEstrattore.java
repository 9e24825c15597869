/*
 * Simple class names of the value handlers a Contesto can select; Contesto keeps only the string
 * from getClassName.
 */
package model;

public enum NomeClasseEstrattore 
{	
	ESTRATTORE_VALORE("EstrattoreValore"),//non formattato
	INTERPRETE_VALORE("InterpreteValore");//formattato
	
	private String className;
	NomeClasseEstrattore(String nomeClasse){
		this.className = nomeClasse;
	}
	public String getClassName() {
		return className;
	}
}
