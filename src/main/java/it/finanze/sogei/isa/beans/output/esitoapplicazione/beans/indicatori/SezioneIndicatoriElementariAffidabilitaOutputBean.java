/*
 * Holds a titled list of elementary reliability indicators, with getters and setters and no
 * checks.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione degli indicatori elementari di affidabilita'.
 */
public class SezioneIndicatoriElementariAffidabilitaOutputBean {

	String titoloSezione;
	/**
	 * Starts empty; the getter returns the live list, and the setter stores the given reference.
	 */
	List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita = new ArrayList<IndicatoreAffidabilitaOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<IndicatoreAffidabilitaOutputBean> getListaIndicatoriAffidabilita() {
		return listaIndicatoriAffidabilita;
	}

	public void setListaIndicatoriAffidabilita(List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita) {
		this.listaIndicatoriAffidabilita = listaIndicatoriAffidabilita;
	}
}
