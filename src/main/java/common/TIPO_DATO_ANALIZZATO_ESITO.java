/*
 * Ties each outcome kind to the initial letter of its field codes: "K" for dichiarato and "W" for
 * ricalcolatoW.
 */
package common;

public enum TIPO_DATO_ANALIZZATO_ESITO {
	dichiarato("K"), 
	ricalcolatoW("W");

	private final String carattereInizialeCodiceCampo;

	// Costruttore dell'enum
	TIPO_DATO_ANALIZZATO_ESITO(String carattere) {
		carattereInizialeCodiceCampo = carattere;
	}

	// Metodo per ottenere il carattere
	public String getCarattereInizialeCodiceCampo() {
		return carattereInizialeCodiceCampo;
	}
}
