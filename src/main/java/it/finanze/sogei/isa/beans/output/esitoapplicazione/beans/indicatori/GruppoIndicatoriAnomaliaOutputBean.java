/*
 * Holds a named group of anomaly indicators as a name and a list, with getters and setters.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

/**
 * Gruppo di indicatori di anomalia.
 */
public class GruppoIndicatoriAnomaliaOutputBean {

	String nomeGruppo;
	/**
	 * Starts empty; the getter returns the live list, and the setter replaces it without copying.
	 */
	List<IndicatoreAnomaliaOutputBean> listaIndicatoriAnomalia = new ArrayList<IndicatoreAnomaliaOutputBean>();

	public String getNomeGruppo() {
		return nomeGruppo;
	}

	public void setNomeGruppo(String nomeGruppo) {
		this.nomeGruppo = nomeGruppo;
	}

	public List<IndicatoreAnomaliaOutputBean> getListaIndicatoriAnomalia() {
		return listaIndicatoriAnomalia;
	}

	public void setListaIndicatoriAnomalia(List<IndicatoreAnomaliaOutputBean> listaIndicatoriAnomalia) {
		this.listaIndicatoriAnomalia = listaIndicatoriAnomalia;
	}
}
