/*
 * Groups the summary index with the two sections of elementary reliability and anomaly indicators
 * and a title, as plain fields with getters and setters. Unlike the section beans, no field is
 * given a starting value, so each one is null until set.
 */
package it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori;

/**
 * Quadro dell'indice sintetico di affidabilita' e dei suoi indicatori elementari.
 */
public class QuadroIndicatoreSinteticoAffidabilitaOutputBean {

	/**
	 * The field is named ISA and read through getISA and setISA; it uses the same bean type as the
	 * elementary reliability indicators.
	 */
	IndicatoreAffidabilitaOutputBean ISA;
	/**
	 * Null until set; its list of indicators starts empty inside the section itself.
	 */
	SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita;
	/**
	 * Null until set; it holds the anomaly indicators split into groups.
	 */
	SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia;
	String titoloQuadro;

	public IndicatoreAffidabilitaOutputBean getISA() {
		return ISA;
	}

	public void setISA(IndicatoreAffidabilitaOutputBean ISA) {
		this.ISA = ISA;
	}

	public SezioneIndicatoriElementariAffidabilitaOutputBean getSezioneIndicatoriElementariAffidabilita() {
		return sezioneIndicatoriElementariAffidabilita;
	}

	public void setSezioneIndicatoriElementariAffidabilita(SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita) {
		this.sezioneIndicatoriElementariAffidabilita = sezioneIndicatoriElementariAffidabilita;
	}

	public SezioneIndicatoriElementariAnomaliaOutputBean getSezioneIndicatoriElementariAnomalia() {
		return sezioneIndicatoriElementariAnomalia;
	}

	public void setSezioneIndicatoriElementariAnomalia(SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia) {
		this.sezioneIndicatoriElementariAnomalia = sezioneIndicatoriElementariAnomalia;
	}

	public String getTitoloQuadro() {
		return titoloQuadro;
	}

	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}
}
