/*
 * Classifies field data kinds, each with a size, and maps a format name or a style class name onto
 * one of them. Both lookups are static string switches that return null when no case matches, and
 * a null argument throws NullPointerException, as any string switch does.
 */
package common;

public enum TIPO_DATO {
	assente(8), dicitura(99), codiceCampo(4), descrizione(0), gap(4), importo(12), percentuale(8),
	lista(40), unitaDiMisura(4), titoloSezione(8), titoloColonna(8), decimale(0), 
	codiceFiscale(0), provincia(0);

	int size;

	TIPO_DATO(int dimensione) {
		size = dimensione;
	}

	public int getSize() {
		return size;
	}

	/**
	 * Several formats share one kind: Decimale, Importo, ImportoSegno and Numerico all give
	 * importo, and CodiceCatastale, Lista and Provincia give lista, not provincia.
	 */
	public static TIPO_DATO getTIPO_DATOdaFormato(String formato) {
		TIPO_DATO tipoDatoCorrispondente = null;
		switch (formato) {
      // Formats mapped to null here give the same result as an unknown name, so callers cannot
      // tell them apart.
      case "Alfanumerico":
         tipoDatoCorrispondente = null;
         break;
      case "AlfanumericoSingolaLinea":
         tipoDatoCorrispondente = null;
         break;
      case "CAP":
         tipoDatoCorrispondente = null;
         break;
      case "Casella":
         tipoDatoCorrispondente = null;
         break;
      case "CodiceAttivita":
         tipoDatoCorrispondente = null;
         break;
      case "CodiceCatastale":
         tipoDatoCorrispondente = lista;
         break;
      case "CodiceFiscale":
         tipoDatoCorrispondente = codiceFiscale;
         break;
      case "CodiceStudio":
         tipoDatoCorrispondente = null;
         break;
      case "Decimale":
         tipoDatoCorrispondente = importo;
         break;
      case "Importo":
         tipoDatoCorrispondente = importo;
         break;
      case "ImportoSegno":
         tipoDatoCorrispondente = importo;
         break;
      case "Lista":
         tipoDatoCorrispondente = lista;
         break;
      case "Numerico":
         tipoDatoCorrispondente = importo;
         break;
      case "Percentuale":
         tipoDatoCorrispondente = percentuale;
         break;
      case "Provincia":
         tipoDatoCorrispondente = lista;
         break;
      case "UpperCaseLettersModel":
         tipoDatoCorrispondente = null;
         break;
		}
		return tipoDatoCorrispondente;
	}

	/**
	 * Style names not listed, such as "importo", give null.
	 */
	public static TIPO_DATO getTIPO_DATOdaStyleClass(String style) {
		TIPO_DATO out = null;
		switch (style) {
		// The literal text "null", not a null reference, is treated like "codice" and gives
		// codiceCampo.
		case "null":
		case "codice":
			out = codiceCampo;
			break;
		case "descrizione":
			out = descrizione;
			break;
     case "unitaDiMisura":
       out = unitaDiMisura;
       break;
		case "dicitura":
			out = dicitura;
			break;
		case "titoloColonna":
			out = titoloColonna;
			break;
		case "titoloSezione":
			out = titoloSezione;
			break;
		}
		return out;
	}
}
