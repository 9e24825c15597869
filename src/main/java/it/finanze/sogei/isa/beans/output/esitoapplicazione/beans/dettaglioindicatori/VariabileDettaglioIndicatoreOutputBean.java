/*
 * Holds one variable of an indicator detail as plain fields with getters and setters. The value is
 * kept only as already formatted text, and dettaglioVariabile can point to a further detail that
 * explains this variable.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori;

/**
 * Variabile del dettaglio di un indicatore; ultCompPos segna le ulteriori componenti positive.
 */
public class VariabileDettaglioIndicatoreOutputBean {

	String variabileDiAppoggio;
	String nome;
	String descrizione;
	String valoreFormattato;
	/**
	 * False by default, so a variable is not marked unless setUltCompPos(true) is called.
	 */
	boolean ultCompPos;
	/**
	 * Null when the variable has no detail of its own; otherwise it starts a nested level of
	 * detail.
	 */
	DettaglioIndicatoreOutputBean dettaglioVariabile;

	public String getVariabileDiAppoggio() {
		return variabileDiAppoggio;
	}

	public void setVariabileDiAppoggio(String variabileDiAppoggio) {
		this.variabileDiAppoggio = variabileDiAppoggio;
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

	public String getValoreFormattato() {
		return valoreFormattato;
	}

	public void setValoreFormattato(String valoreFormattato) {
		this.valoreFormattato = valoreFormattato;
	}

	public boolean isUltCompPos() {
		return ultCompPos;
	}

	public void setUltCompPos(boolean ultCompPos) {
		this.ultCompPos = ultCompPos;
	}

	public DettaglioIndicatoreOutputBean getDettaglioVariabile() {
		return dettaglioVariabile;
	}

	public void setDettaglioVariabile(DettaglioIndicatoreOutputBean dettaglioVariabile) {
		this.dettaglioVariabile = dettaglioVariabile;
	}
}
