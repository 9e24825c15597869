/*
 * Gathers the calculation result into four quadri and a list of indicator details, as plain
 * mutable fields with getters and setters and no checks. The quadri start null, while the detail
 * list starts as an empty ArrayList, so it can be walked without a null check unless a setter
 * passes null. Getters return the held objects themselves, so changes made through them change
 * this bean, and setters store the given reference as it is.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Esito del calcolo, consegnato dal chiamante con setEsitoOutputBean.
 */
public class EsitoOutputBean {

	/**
	 * Null until setQuadroProspettoEconomico is called.
	 */
	QuadroProspettoEconomicoOutputBean quadroProspettoEconomico;
	QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMoB;
	QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIndicatoreSintetico;
	/**
	 * Null until setQuadroIva is called, like the other three quadri.
	 */
	QuadroIvaOutputBean quadroIva;
	/**
	 * Starts empty rather than null; setListaDettaglioIndicatori replaces the list object as a
	 * whole.
	 */
	List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori = new ArrayList<DettaglioIndicatoreOutputBean>();

	public QuadroProspettoEconomicoOutputBean getQuadroProspettoEconomico() {
		return quadroProspettoEconomico;
	}

	public void setQuadroProspettoEconomico(QuadroProspettoEconomicoOutputBean quadroProspettoEconomico) {
		this.quadroProspettoEconomico = quadroProspettoEconomico;
	}

	public QuadroProbabilitaAssegnazioneMoBOutputBean getQuadroProbabilitaAssegnazioneMoB() {
		return quadroProbabilitaAssegnazioneMoB;
	}

	public void setQuadroProbabilitaAssegnazioneMoB(QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMoB) {
		this.quadroProbabilitaAssegnazioneMoB = quadroProbabilitaAssegnazioneMoB;
	}

	public QuadroIndicatoreSinteticoAffidabilitaOutputBean getQuadroIndicatoreSintetico() {
		return quadroIndicatoreSintetico;
	}

	public void setQuadroIndicatoreSintetico(QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIndicatoreSintetico) {
		this.quadroIndicatoreSintetico = quadroIndicatoreSintetico;
	}

	public QuadroIvaOutputBean getQuadroIva() {
		return quadroIva;
	}

	public void setQuadroIva(QuadroIvaOutputBean quadroIva) {
		this.quadroIva = quadroIva;
	}

	public List<DettaglioIndicatoreOutputBean> getListaDettaglioIndicatori() {
		return listaDettaglioIndicatori;
	}

	public void setListaDettaglioIndicatori(List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori) {
		this.listaDettaglioIndicatori = listaDettaglioIndicatori;
	}
}
