/*
 * Groups the MoB probability rows under a title. The list starts empty and mutable, so callers can
 * add rows through the getter, as the tests do. They can also swap the whole list through the
 * setter.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro delle probabilita' di assegnazione ai MoB.
 */
public class QuadroProbabilitaAssegnazioneMoBOutputBean {

	String titoloQuadro;
	/**
	 * The setter can replace this default with null or with a fixed-size list. In either case a
	 * later add through the getter would fail.
	 */
	List<ProbabilitaAssegnazioneMobOutputBean> probabilitaAssegnazioneMobBean = new ArrayList<ProbabilitaAssegnazioneMobOutputBean>();

	public String getTitoloQuadro() {
		return titoloQuadro;
	}

	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}

	public List<ProbabilitaAssegnazioneMobOutputBean> getProbabilitaAssegnazioneMobBean() {
		return probabilitaAssegnazioneMobBean;
	}

	public void setProbabilitaAssegnazioneMobBean(List<ProbabilitaAssegnazioneMobOutputBean> probabilitaAssegnazioneMobBean) {
		this.probabilitaAssegnazioneMobBean = probabilitaAssegnazioneMobBean;
	}
}
