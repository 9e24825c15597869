/*
 * Pairs each label style class with a size; getTIPO_DATOdaStyleClass returns null for every
 * non-null input.
 */
package common;

public enum STYLECLASS_LABEL {
	dicitura(0), codice(4), titoloColonna(10), titoloSezione(10);

	int size = 0;

	STYLECLASS_LABEL(int dimensione) {
		size = dimensione;
	}

	public TIPO_DATO getTIPO_DATOdaStyleClass(String style) {
		switch (style) {
		case "codice":
		default:
			return null;
		}
	}

}
