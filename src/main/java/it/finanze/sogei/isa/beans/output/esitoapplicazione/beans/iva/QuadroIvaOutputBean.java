/*
 * Holds the IVA quadro as an income type, a title and a list of sections, with getters and
 * setters.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro IVA, per sezioni.
 */
public class QuadroIvaOutputBean {

	/**
	 * An Integer rather than an int, so it stays null until set instead of reading as 0.
	 */
	Integer tipoReddito;
	String titoloQuadro;
	/**
	 * Starts empty; the setter replaces the list without copying.
	 */
	List<SezioneIvaOutputBean> elencoSezioni = new ArrayList<SezioneIvaOutputBean>();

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

	public List<SezioneIvaOutputBean> getElencoSezioni() {
		return elencoSezioni;
	}

	public void setElencoSezioni(List<SezioneIvaOutputBean> elencoSezioni) {
		this.elencoSezioni = elencoSezioni;
	}
}
