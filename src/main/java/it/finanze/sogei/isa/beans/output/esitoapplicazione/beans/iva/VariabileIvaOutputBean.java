/*
 * Holds one IVA variable as code, name, formatted value and telematic type, plus a list of
 * indicator notices, all with getters and setters. The value is stored only as formatted text.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva;

import java.util.ArrayList;
import java.util.List;

/**
 * Variabile del quadro IVA.
 */
public class VariabileIvaOutputBean {

	String codice;
	String nome;
	String valoreFormattato;
	String tipoTelematico;
	/**
	 * Starts as an empty list of strings, so a variable with no notices reads as empty rather than
	 * null; the setter replaces the list.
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

	public String getValoreFormattato() {
		return valoreFormattato;
	}

	public void setValoreFormattato(String valoreFormattato) {
		this.valoreFormattato = valoreFormattato;
	}

	public String getTipoTelematico() {
		return tipoTelematico;
	}

	public void setTipoTelematico(String tipoTelematico) {
		this.tipoTelematico = tipoTelematico;
	}

	public List<String> getSegnalazioneIndicatore() {
		return segnalazioneIndicatore;
	}

	public void setSegnalazioneIndicatore(List<String> segnalazioneIndicatore) {
		this.segnalazioneIndicatore = segnalazioneIndicatore;
	}
}
