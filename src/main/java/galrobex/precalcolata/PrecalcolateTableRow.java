/*
 * Holds one row of the precalculated-data table (code, description, IDF value, modification value,
 * IDM value), all set by the constructor and read through getters.
 */
package galrobex.precalcolata;

public class PrecalcolateTableRow 
{
	String codiceFornito 	= "";
	String descrizione 		= "";
	String valoreIDF		= "";
	String valoreModifica   = "";
	String valoreIDM	    = "";
	
	/**
	 * The parameter order puts the modification value before the IDM value, unlike the field
	 * order.
	 */
	public PrecalcolateTableRow(String codFornito,String descr,String valIDF,String valModifica,String valIDM)
	{	this.codiceFornito 	= codFornito;
		this.descrizione	= descr;
		this.valoreIDF		= valIDF;
		this.valoreIDM		= valIDM;
		this.valoreModifica	= valModifica;
	}
	
	public String getCodiceFornito() { return this.codiceFornito; }
	public String getDescrizione()	 { return this.descrizione; }
	public String getValoreIDF()	 { return this.valoreIDF; }
	public String getValoreIDM()	 { return this.valoreIDM; }
	public String getValoreModifica(){ return this.valoreModifica; }
}
