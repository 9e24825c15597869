package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori;

/**
 * Testo del dettaglio storico o del suggerimento di un indicatore.
 */
public class TestoOutputBean {

	String testo;

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}
}
