/*
 * One row of the MoB assignment probabilities, kept as a numeric value and as ready-made text. It
 * is a plain holder whose setters accept anything, null included.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita;

import java.math.BigDecimal;

/**
 * Probabilita' di assegnazione a un MoB.
 */
public class ProbabilitaAssegnazioneMobOutputBean {

	String codice;
	String progressivo;
	String descrizione;
	String tipoTelematico;
	BigDecimal valore;
	/**
	 * The tests fill only this text form, already written with a comma such as "75,00", and leave
	 * valore null. The esito print test expects the text, for example "25,00", to appear in the
	 * PDF.
	 */
	String valoreFormattato;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(String progressivo) {
		this.progressivo = progressivo;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getTipoTelematico() {
		return tipoTelematico;
	}

	public void setTipoTelematico(String tipoTelematico) {
		this.tipoTelematico = tipoTelematico;
	}

	public BigDecimal getValore() {
		return valore;
	}

	public void setValore(BigDecimal valore) {
		this.valore = valore;
	}

	public String getValoreFormattato() {
		return valoreFormattato;
	}

	public void setValoreFormattato(String valoreFormattato) {
		this.valoreFormattato = valoreFormattato;
	}
}
