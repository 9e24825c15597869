/*
 * Builds the four printable values of a precalculated item from one model entry and a
 * code-to-value map, but only for entries whose code ends in the provided-value suffix. The
 * constructor takes a six-character root from the code, looks up that root joined with each of the
 * four suffixes in the map, and picks defaults from the entry's modifiable attribute and from
 * whether the code itself was in the map. Results are then read through the getters.
 */
package galrobex.precalcolata;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;

import java.util.Map;

public class PrecalcolatePrintModelBean {
	/**
	 * Set to true by the constructor when the map has no value for the entry's own code; it then
	 * decides the blank defaults below.
	 */
	boolean datoNonFornito = false; 
	String  attributoXmlModificabile = "";
	
	final String suffissoAssenzaVariabile = "00";
	final String suffissoValoreFornito    = "01";
	final String suffissoFlagModificato   = "02";
	final String suffissoValoreModificato = "03";
	
	String idf0xx00 = "";
    String idf0xx01 = "";
    String idf0xx02 = "";
    String idf0xx03 = "";
    String radiceCodicePrecalcolata = "";
    String descrizione = "";
	
	public PrecalcolatePrintModelBean(ModelType modelPrecalcolataXX01, Map<String,String> myMap)
	{	
		String defValue    ;
		String defValueCB  ;
		String codiceIDF00xx01 = modelPrecalcolataXX01.getCodice();
		// Entries whose code does not end in "01", or that have no modifiable attribute, are
		// skipped, and every field keeps its empty initial value.
		if(codiceIDF00xx01.endsWith(suffissoValoreFornito) && modelPrecalcolataXX01.getModificabile()!=null)
		{	String attributoModificabile = "";
			
			if (!myMap.containsKey(codiceIDF00xx01))
			{	setDatoNonFornito(true);
			}
			descrizione = modelPrecalcolataXX01.getDescrizione();
			attributoModificabile = modelPrecalcolataXX01.getModificabile();
			
			// Example: code "ABC12301" gives root "ABC123" and lookup keys "ABC12300" to
			// "ABC12303"; with six characters or fewer the root stays empty and the keys are just
			// the bare suffixes.
			if (codiceIDF00xx01.length() > 6)
			{	this.radiceCodicePrecalcolata = codiceIDF00xx01.substring(0, 6);
			}
			
			String codeIDF0xx00 = "";
			String codeIDF0xx01 = "";
			String codeIDF0xx02 = "";
			String codeIDF0xx03 = "";
			
			codeIDF0xx00 = this.radiceCodicePrecalcolata.concat(suffissoAssenzaVariabile);
			codeIDF0xx01 = this.radiceCodicePrecalcolata.concat(suffissoValoreFornito);
			codeIDF0xx02 = this.radiceCodicePrecalcolata.concat(suffissoFlagModificato);
			codeIDF0xx03 = this.radiceCodicePrecalcolata.concat(suffissoValoreModificato);
			
			defValue 	= "0";
			defValueCB	= "non modificato";
			
			if(attributoModificabile.equalsIgnoreCase("false"))
			{	defValue 	= " ";
				defValueCB	= defValue;
			}
			
			// Relies on datoNonFornito having been set above; unlike the "false" check, this
			// comparison is case-sensitive.
			if (datoNonFornito && attributoModificabile.equals("notnull"))
			{	defValue 	= " ";
				defValueCB	= defValue;
			}
			
			this.idf0xx00 = (myMap.containsKey(codeIDF0xx00)) ? myMap.get(codeIDF0xx00) : "0";
			this.idf0xx01 = (myMap.containsKey(codeIDF0xx01)) ? myMap.get(codeIDF0xx01) : "0";
			// A stored "1" prints as "Modificato" and any other stored value as defValueCB; with
			// no key at all defValue is used, so the default is "0" rather than "non modificato".
			this.idf0xx02 = (myMap.containsKey(codeIDF0xx02)) ? (myMap.get(codeIDF0xx02).equals("1") ? "Modificato": defValueCB): defValue;
			this.idf0xx03 = (myMap.containsKey(codeIDF0xx03)) ? myMap.get(codeIDF0xx03) : defValue;
			
		}
	}
	
	private void setDatoNonFornito(boolean b) {	this.datoNonFornito = b; }
	public String getIdf0xx00() { return idf0xx00; }
	public String getIdf0xx01() { return idf0xx01; }
	public String getIdf0xx02() { return idf0xx02; }
	public String getIdf0xx03() { return idf0xx03; }
	public String getCodiceFornito() { return this.radiceCodicePrecalcolata; }
	public String getDescrizione() { return descrizione; }
	public boolean getDatoNonFornito() {return this.datoNonFornito; } 
}
