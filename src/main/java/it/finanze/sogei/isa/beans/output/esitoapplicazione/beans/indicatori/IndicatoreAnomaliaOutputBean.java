/*
 * Holds one elementary anomaly indicator as plain fields with getters and setters. The score is
 * stored both as a number and as text, set separately, with a flag telling whether the indicator
 * shows an anomaly.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

import java.math.BigDecimal;

/**
 * Indicatore elementare di anomalia.
 */
public class IndicatoreAnomaliaOutputBean {

	String codice;
	String descrizione;
	BigDecimal punteggio;
	String punteggioString;
	/**
	 * A primitive boolean, so it reads false until setAnomalia(true) is called.
	 */
	boolean anomalia;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public BigDecimal getPunteggio() {
		return punteggio;
	}

	public void setPunteggio(BigDecimal punteggio) {
		this.punteggio = punteggio;
	}

	public String getPunteggioString() {
		return punteggioString;
	}

	public void setPunteggioString(String punteggioString) {
		this.punteggioString = punteggioString;
	}

	public boolean isAnomalia() {
		return anomalia;
	}

	public void setAnomalia(boolean anomalia) {
		this.anomalia = anomalia;
	}
}
