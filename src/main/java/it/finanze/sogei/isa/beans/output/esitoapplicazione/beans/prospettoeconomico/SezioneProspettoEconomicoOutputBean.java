/*
 * One section of the economic statement: a title and its variables, in list order. The list starts
 * empty and can be filled through the getter or replaced through the setter.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione del prospetto economico.
 */
public class SezioneProspettoEconomicoOutputBean {

	String titoloSezione;
	/**
	 * Callers add to this list in place, so the getter hands out the live list rather than a copy.
	 */
	List<VariabileProspettoEconomicoOutputBean> listaVariabili = new ArrayList<VariabileProspettoEconomicoOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<VariabileProspettoEconomicoOutputBean> getListaVariabili() {
		return listaVariabili;
	}

	public void setListaVariabili(List<VariabileProspettoEconomicoOutputBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}
}
