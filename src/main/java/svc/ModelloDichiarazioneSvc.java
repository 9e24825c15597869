package svc;

/**
 * Tabella dei modelli di dichiarazione: codice, descrizione (segue "REDDITI2019" in copertina) e
 * tipo reddito ("1" impresa, "2" lavoro autonomo, come l'attributo tipoReddito delle form).
 */
public class ModelloDichiarazioneSvc {

	private static final String[][] MODELLI_DICHIARAZIONE = {
		{ "10", " PF", "1" },	// persone fisiche, impresa
		{ "11", " PF", "2" },	// persone fisiche, lavoro autonomo
		{ "20", " SP", "1" },	// societa' di persone, impresa
		{ "21", " SP", "2" },	// societa' di persone, lavoro autonomo
		{ "30", " SC", "1" },	// societa' di capitali
		{ "40", " ENC", "1" }	// enti non commerciali
	};

	/**
	 * Descrizione del modello di dichiarazione, "" per un codice sconosciuto.
	 */
	public String getDescrizioneModelloDichiarazione(int modelloDichiarazione) {
		return cerca(Integer.toString(modelloDichiarazione), 1);
	}

	/**
	 * Tipo reddito del modello di dichiarazione, "" per un codice sconosciuto.
	 */
	public String getTipoRedditoFromModelloDichiarazione(String modelloDichiarazione) {
		return cerca(modelloDichiarazione, 2);
	}

	private String cerca(String codice, int colonna) {
		for (String[] modello : MODELLI_DICHIARAZIONE) {
			if (modello[0].equals(codice)) {
				return modello[colonna];
			}
		}
		return "";
	}
}
