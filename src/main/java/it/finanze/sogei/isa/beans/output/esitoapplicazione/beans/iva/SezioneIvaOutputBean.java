/*
 * Holds a titled list of IVA variables, with getters and setters and no checks.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione del quadro IVA.
 */
public class SezioneIvaOutputBean {

	String titoloSezione;
	/**
	 * Starts empty; the getter returns the live list.
	 */
	List<VariabileIvaOutputBean> listaVariabili = new ArrayList<VariabileIvaOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<VariabileIvaOutputBean> getListaVariabili() {
		return listaVariabili;
	}

	public void setListaVariabili(List<VariabileIvaOutputBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}
}
