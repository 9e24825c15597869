/*
 * Holds one reliability indicator as plain fields with getters and setters. The score is kept both
 * as a BigDecimal and as a string; the two are set separately and nothing here keeps them in step.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

import java.math.BigDecimal;

/**
 * Indicatore di affidabilita' (anche l'indice sintetico).
 */
public class IndicatoreAffidabilitaOutputBean {

	String codice;
	String nome;
	String descrizione;
	/**
	 * Numeric score, null until set.
	 */
	BigDecimal punteggio;
	/**
	 * Text form of the score, set on its own and independent of punteggio.
	 */
	String punteggioString;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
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
}
