/*
 * Maps each format name to a sample value used to fill model cells for test prints; getDEF_VALUE
 * looks the name up without regard to case.
 */
package test;

public enum DEF_VALUE_DA_FORMATO {
	Alfanumerico ("A")
	, AlfanumericoSingolaLinea("B")
	, CAP ("00100")
	, Casella ("1")
	, CodiceAttivita ("11111")
	, CodiceCatastale ("San Valentino in Abruzzo Citeriore")
	, CodiceFiscale ("AAABBB99C88D765E")
	, CodiceStudio ("XXXXX")
	, Decimale ("2")
	, Importo ("3")
	, ImportoSegno ("1")
	, Lista ("Lista")
	, Numerico ("9")
	, Percentuale  ("100")
	, Provincia ("RM")
	, Regione ("Lazio")
	, UpperCaseLettersModel ("U");

	String defValue;
	
	private DEF_VALUE_DA_FORMATO (String valoreDefault) {
		this.defValue=valoreDefault;
	}
	
	public static String getDEF_VALUE(String formato) {
		String out= "";
		// Scans the constants in order; a name matching none gives "", and a null formato throws
		// NullPointerException. For example "importo" gives "3".
		for ( DEF_VALUE_DA_FORMATO formatoPrevisto : DEF_VALUE_DA_FORMATO.values()) {
			if (formato.equalsIgnoreCase(formatoPrevisto.name()))
				{
				out=formatoPrevisto.defValue;
				break;
				}
		}
		return out;
	}
}
