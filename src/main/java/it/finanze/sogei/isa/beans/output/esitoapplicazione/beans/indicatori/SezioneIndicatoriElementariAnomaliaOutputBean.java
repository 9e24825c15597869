/*
 * Holds a titled list of anomaly indicator groups, each with its own indicator list, using getters
 * and setters.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione degli indicatori elementari di anomalia, per gruppi.
 */
public class SezioneIndicatoriElementariAnomaliaOutputBean {

	String titoloSezione;
	/**
	 * Starts empty; the getter returns the live list and the setter replaces it.
	 */
	List<GruppoIndicatoriAnomaliaOutputBean> elencoGruppiIndicatori = new ArrayList<GruppoIndicatoriAnomaliaOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<GruppoIndicatoriAnomaliaOutputBean> getElencoGruppiIndicatori() {
		return elencoGruppiIndicatori;
	}

	public void setElencoGruppiIndicatori(List<GruppoIndicatoriAnomaliaOutputBean> elencoGruppiIndicatori) {
		this.elencoGruppiIndicatori = elencoGruppiIndicatori;
	}
}
