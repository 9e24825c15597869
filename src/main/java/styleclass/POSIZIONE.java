package styleclass;

import java.awt.Color;

/**
 * Posizioni, da sinistra a destra, degli elementi di una cella che ne contiene piu' d'uno. Ognuna
 * ha il proprio colore di sfondo per il debug.
 */
public enum POSIZIONE {

	sx(new Color(255, 230, 230)),
	centro(new Color(230, 255, 230)),
	dx(new Color(230, 230, 255));

	public Color coloreSfondoDebug;

	POSIZIONE(Color colore) {
		coloreSfondoDebug = colore;
	}

	/**
	 * Indice della posizione indicata nell'xml; senza posizione la prima.
	 */
	public static int getArrayIndex(String posizione) {
		return (posizione == null) ? 0 : valueOf(posizione).ordinal();
	}

	public static POSIZIONE getPosizione(int indice) {
		return values()[indice];
	}
}
