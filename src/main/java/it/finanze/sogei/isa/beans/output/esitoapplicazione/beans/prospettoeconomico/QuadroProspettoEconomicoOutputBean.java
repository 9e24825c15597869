/*
 * Top level of the economic statement, holding a numeric income type, a title and an ordered list
 * of sections. Sections hold variables, so the statement is a three-level tree.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro del prospetto economico, per sezioni.
 */
public class QuadroProspettoEconomicoOutputBean {

	/**
	 * An Integer that starts null. The shown tests never set it.
	 */
	Integer tipoReddito;
	String titoloQuadro;
	/**
	 * Starts empty. The esito test builds a statement by adding one section through the getter.
	 */
	List<SezioneProspettoEconomicoOutputBean> elencoSezioni = new ArrayList<SezioneProspettoEconomicoOutputBean>();

	public Integer getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(Integer tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public String getTitoloQuadro() {
		return titoloQuadro;
	}

	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}

	public List<SezioneProspettoEconomicoOutputBean> getElencoSezioni() {
		return elencoSezioni;
	}

	public void setElencoSezioni(List<SezioneProspettoEconomicoOutputBean> elencoSezioni) {
		this.elencoSezioni = elencoSezioni;
	}
}
