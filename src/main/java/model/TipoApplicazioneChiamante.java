/*
 * Lists three calling applications, each paired with a display name read through
 * getTipoApplicazione.
 */
package model;

public enum TipoApplicazioneChiamante {

	GERICO("Gerico"),
	ISA("Isa"),
	WEB("Web");
	
	public String tipoApplicazione;
	
	TipoApplicazioneChiamante(String nome){
		tipoApplicazione = nome;
	}

	/**
	 * @return the tipoApplicazione
	 */
	public String getTipoApplicazione() {
		return tipoApplicazione;
	}
	
	
	
}
