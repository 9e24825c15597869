/*
 * Holds one indicator's detail as plain fields with getters and setters: title, code, texts and
 * the variables used. Each variable can carry its own DettaglioIndicatoreOutputBean, so details
 * can nest in a tree of any depth. The variable list starts empty, while the strings and the two
 * TestoOutputBean fields start null.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori;

import java.util.ArrayList;
import java.util.List;

/**
 * Dettaglio di un indicatore applicato nel calcolo.
 */
public class DettaglioIndicatoreOutputBean {

	String titolo;
	String codiceIndicatore;
	String testoDettaglioIndicatore;
	/**
	 * Starts as an empty ArrayList; the getter returns this same list, so callers can add
	 * variables to it directly.
	 */
	List<VariabileDettaglioIndicatoreOutputBean> listaVariabileDettaglioIndicatore = new ArrayList<VariabileDettaglioIndicatoreOutputBean>();
	String testoDettaglioCalcolo;
	/**
	 * A TestoOutputBean wrapper rather than a string, null until set, like the suggerimento below.
	 */
	TestoOutputBean testoDettaglioStorico;
	TestoOutputBean suggerimento;

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getCodiceIndicatore() {
		return codiceIndicatore;
	}

	public void setCodiceIndicatore(String codiceIndicatore) {
		this.codiceIndicatore = codiceIndicatore;
	}

	public String getTestoDettaglioIndicatore() {
		return testoDettaglioIndicatore;
	}

	public void setTestoDettaglioIndicatore(String testoDettaglioIndicatore) {
		this.testoDettaglioIndicatore = testoDettaglioIndicatore;
	}

	public List<VariabileDettaglioIndicatoreOutputBean> getListaVariabileDettaglioIndicatore() {
		return listaVariabileDettaglioIndicatore;
	}

	public void setListaVariabileDettaglioIndicatore(List<VariabileDettaglioIndicatoreOutputBean> listaVariabileDettaglioIndicatore) {
		this.listaVariabileDettaglioIndicatore = listaVariabileDettaglioIndicatore;
	}

	public String getTestoDettaglioCalcolo() {
		return testoDettaglioCalcolo;
	}

	public void setTestoDettaglioCalcolo(String testoDettaglioCalcolo) {
		this.testoDettaglioCalcolo = testoDettaglioCalcolo;
	}

	public TestoOutputBean getTestoDettaglioStorico() {
		return testoDettaglioStorico;
	}

	public void setTestoDettaglioStorico(TestoOutputBean testoDettaglioStorico) {
		this.testoDettaglioStorico = testoDettaglioStorico;
	}

	public TestoOutputBean getSuggerimento() {
		return suggerimento;
	}

	public void setSuggerimento(TestoOutputBean suggerimento) {
		this.suggerimento = suggerimento;
	}
}
