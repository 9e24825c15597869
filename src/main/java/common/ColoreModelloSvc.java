package common;

import java.awt.Color;

public class ColoreModelloSvc {
	Color coloreChiaro = null;
	Color coloreScuro = null;

	public Color getColoreChiaro() {
		return coloreChiaro;
	}

	public Color getColoreScuro() {
		return coloreScuro;
	}

	/**
	 * Both colours are set once, here, and are never null after construction.
	 */
	public ColoreModelloSvc(String codiceIsa) {
		esegui(codiceIsa);
	}

	/**
	 * assegna colore chiaro e scuro a seconda della macroarea di appartenenza del
	 * modello trovato
	 *
	 * @param codiceIsa codice del modello, il secondo carattere indica la macroarea
	 */
	private void esegui(String codiceIsa) {
		// codiceIsa needs at least two characters. Null throws NullPointerException and a
		// one-character code throws StringIndexOutOfBoundsException. Upper-casing lets lowercase
		// codes match, so "am01u" gives "M" and the commercio colours.
		String macroarea = codiceIsa.substring(1, 2).toUpperCase();
		// sceglie i colori di COLORI_X_MACROAREA in base alla macroarea
		switch (macroarea) {
		case "G":
			coloreChiaro = COLORI_X_MACROAREA.servizi.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.servizi.coloreScuro;
			break;
		case "M":
			coloreChiaro = COLORI_X_MACROAREA.commercio.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.commercio.coloreScuro;
			break;
		case "D":
			coloreChiaro = COLORI_X_MACROAREA.manifatture.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.manifatture.coloreScuro;
			break;
		case "A":
			coloreChiaro = COLORI_X_MACROAREA.agricoltura.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.agricoltura.coloreScuro;
			break;
		case "K":
			coloreChiaro = COLORI_X_MACROAREA.professionisti.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.professionisti.coloreScuro;
			break;
		// Any other letter, such as "B", gets the same colours as "G".
		default:
			coloreChiaro = COLORI_X_MACROAREA.servizi.coloreChiaro;
			coloreScuro = COLORI_X_MACROAREA.servizi.coloreScuro;
			break;
		}
	}

	/**
	 * Colori gestiti nel modello, ognuno in variante chiara (_C) e scura (_S)
	 */
	private interface COLORI_GESTITI {
		// colori focalizzati sulla macroarea di appartenena
		public final static Color ROSA_C = new java.awt.Color(230, 216, 234);
		public final static Color ROSA_S = new java.awt.Color(145, 39, 143);
		public final static Color BLU_C = new java.awt.Color(212, 211, 231);
		public final static Color BLU_S = new java.awt.Color(43, 56, 144);
		public final static Color ROSSO_C = new java.awt.Color(239, 214, 205);
		public final static Color ROSSO_S = new java.awt.Color(190, 30, 45);
		public final static Color VERDE_C = new java.awt.Color(209, 218, 208);
		public final static Color VERDE_S = new java.awt.Color(0, 103, 56);
		public final static Color GIALLO_C = new java.awt.Color(236, 226, 209);
		public final static Color GIALLO_S = new java.awt.Color(171, 128, 38);
	}

	/**
	 * associa il colore statico ad ogni macroarea di appartenenza, se non trovata
	 * viene usato il colore "servizi" come default
	 */
	enum COLORI_X_MACROAREA implements COLORI_GESTITI {
		/**
		 * Each macroarea takes the light (_C) and dark (_S) variants of one colour.
		 */
		agricoltura(GIALLO_C, GIALLO_S), commercio(ROSSO_C, ROSSO_S), manifatture(VERDE_C, VERDE_S),
		servizi(BLU_C, BLU_S), professionisti(ROSA_C, ROSA_S);

		Color coloreChiaro;
		Color coloreScuro;

		COLORI_X_MACROAREA(Color chiaro, Color scuro) {
			coloreChiaro = chiaro;
			coloreScuro = scuro;
		}
	};

}
