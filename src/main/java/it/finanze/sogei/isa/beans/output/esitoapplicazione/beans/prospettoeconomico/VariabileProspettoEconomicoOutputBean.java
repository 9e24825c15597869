/*
 * One line of the economic statement. It carries a code, a name, a value as a number and as text,
 * and the codes of the indicators flagged on it. Like the other beans it does no checking.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Variabile del prospetto economico con i codici degli indicatori segnalati.
 */
public class VariabileProspettoEconomicoOutputBean {

	String codice;
	String nome;
	String tipoTelematico;
	BigDecimal valore;
	/**
	 * In the esito test only this text is set, as "1234.5". The printout is expected to show it as
	 * "1.234,50".
	 */
	String valoreFormattato;
	/**
	 * In the esito test, the flagged code IIE00101 has a detail block and is expected as "vedi
	 * dettaglio IIE00101". IZZ99999 has no detail block and must not appear. A list set from
	 * Arrays.asList is fixed-size, so adding to it through the getter then throws
	 * UnsupportedOperationException.
	 */
	List<String> segnalazioneIndicatore = new ArrayList<String>();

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

	public List<String> getSegnalazioneIndicatore() {
		return segnalazioneIndicatore;
	}

	public void setSegnalazioneIndicatore(List<String> segnalazioneIndicatore) {
		this.segnalazioneIndicatore = segnalazioneIndicatore;
	}
}
