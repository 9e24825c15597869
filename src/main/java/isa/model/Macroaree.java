/*
 * Enumerates macro areas, each bound to a fixed control string returned by getCarattereControllo.
 */
package isa.model;

public enum Macroaree {
	Commercio("M"),
	Servizi("G"),
	Manifatture("D"),
	Professionisti("K"),
	Tutte("");
	
	private final String carattereControllo;
	public String getCarattereControllo() {
		return carattereControllo;
	}
	
	Macroaree(String carattere) {
		this.carattereControllo = carattere;
	}

}
