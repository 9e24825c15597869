/*
 * Assembles a complete EsitoOutputBean filled with fixed synthetic values for use as test data.
 * The constructor runs crea, which calls the four public crea* builders in turn, keeps their
 * results in fields and attaches them to the bean returned by getEsitoFinto. Private helpers
 * supply the parts of the synthetic-index quadro and the economic-statement variables. All values
 * come from constants and loop counters, so every instance has the same content. Calling a crea*
 * method again returns a new object that is not linked to the bean.
 */
package galrobex.test;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EsitoFakeTestBuilder 
{

	/**
	 * Built once in the constructor; later calls to the public builders neither replace it nor
	 * change its parts.
	 */
	EsitoOutputBean esitoFinto = null;
	QuadroProspettoEconomicoOutputBean quadroProspettoEconomico;
	QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMoB;
	QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIndicatoreSintetico;
	QuadroIvaOutputBean quadroIva;
	List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori;
	
	/**
	 * Returns the same instance on every call, so callers that change it share those changes.
	 */
	public EsitoOutputBean getEsitoFinto() { return esitoFinto; }
	public EsitoFakeTestBuilder()
	{	crea();
	}	

	/**
	 * Each builder result is stored in its field before the setters run, so the bean and the
	 * fields refer to the same objects.
	 */
	private void crea()
	{	//inizializzo l'oggetto EsitoOutputBean	
		esitoFinto = new EsitoOutputBean();	
		quadroProspettoEconomico = creaQuadroProspettoEconomico();
		quadroProbabilitaAssegnazioneMoB = creaQuadroProbabilitaAssegnazioneMoB();
		quadroIndicatoreSintetico = creaQuadroIndicatoreSintetico();
		quadroIva = creaQuadroIva();
		esitoFinto.setListaDettaglioIndicatori(listaDettaglioIndicatori);
		esitoFinto.setQuadroIndicatoreSintetico(quadroIndicatoreSintetico);
		esitoFinto.setQuadroIva(quadroIva);
		esitoFinto.setQuadroProbabilitaAssegnazioneMoB(quadroProbabilitaAssegnazioneMoB);
		esitoFinto.setQuadroProspettoEconomico(quadroProspettoEconomico);
	}
	
	
	/**
	 * Top-level index for the synthetic quadro, with a fixed code and a score given only as the
	 * string "10".
	 */
	private IndicatoreAffidabilitaOutputBean getISA()
	{	IndicatoreAffidabilitaOutputBean ISA = new IndicatoreAffidabilitaOutputBean();
		ISA.setCodice("IIISAAFF");
		ISA.setNome("Indice Sintetico di Affidabilita'");
		ISA.setDescrizione("Indice Sintetico di Affidabilita'");
		ISA.setPunteggioString("10");
		return ISA;
	}
	
	/**
	 * Builds two groups of two anomaly indicators each, all flagged as anomalous. The code joins
	 * the inner index j and the group index i, so group 1, indicator 0 gets "INN00001". The score
	 * is j, set both as a string and as a BigDecimal.
	 */
	private SezioneIndicatoriElementariAnomaliaOutputBean getSezioneAnomalia()
	{	SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia = new SezioneIndicatoriElementariAnomaliaOutputBean(); 
		List<GruppoIndicatoriAnomaliaOutputBean> gruppiIndicatoriList = new ArrayList<GruppoIndicatoriAnomaliaOutputBean>();
		GruppoIndicatoriAnomaliaOutputBean gruppoIndicatoriAnomalia = null;
		for (int i = 0; i < 2; i++)
		{
		  gruppoIndicatoriAnomalia = new GruppoIndicatoriAnomaliaOutputBean();
		  gruppoIndicatoriAnomalia.setNomeGruppo("Nome gruppo " + i);
		  List<IndicatoreAnomaliaOutputBean> listaIndicatoriAnomalia = new ArrayList<IndicatoreAnomaliaOutputBean>();
		  IndicatoreAnomaliaOutputBean indicatoreAnomalia = null;
		  for (int j  = 0; j < 2; j++)
		  {
			  	indicatoreAnomalia = new IndicatoreAnomaliaOutputBean();
			  	indicatoreAnomalia.setAnomalia(true);
			  	indicatoreAnomalia.setCodice("INN00" + j + "0" + i);
			  	indicatoreAnomalia.setDescrizione("descrizione relativa a INN00" + j + "0" + i);
			  	indicatoreAnomalia.setPunteggioString(Integer.toString(j));
			  	indicatoreAnomalia.setPunteggio(new BigDecimal(j));
			  	listaIndicatoriAnomalia.add(indicatoreAnomalia);
		  }	    		      		 
		  gruppoIndicatoriAnomalia.setListaIndicatoriAnomalia(listaIndicatoriAnomalia);   		 
		  gruppiIndicatoriList.add(gruppoIndicatoriAnomalia);
	  }
	  sezioneIndicatoriElementariAnomalia.setElencoGruppiIndicatori(gruppiIndicatoriList);
	  sezioneIndicatoriElementariAnomalia.setTitoloSezione("Indicatori elementari di anomalia");
	return sezioneIndicatoriElementariAnomalia;	
	}
	
	/**
	 * Two reliability indicators with codes "IIE00001" and "IIE00101", descriptions "descrizione
	 * 0" and "descrizione 1" and scores 0 and 1; the section title is set to an empty string.
	 */
	private SezioneIndicatoriElementariAffidabilitaOutputBean getSezioneAffidabilita()
	{
		SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita = new SezioneIndicatoriElementariAffidabilitaOutputBean();
		sezioneIndicatoriElementariAffidabilita.setTitoloSezione(""); 	  			  
		List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita = new ArrayList<IndicatoreAffidabilitaOutputBean>();
		IndicatoreAffidabilitaOutputBean indicatoreAffidabilitaOutputBean = null;
		for (int i = 0; i < 2; i++)
		{	indicatoreAffidabilitaOutputBean = new IndicatoreAffidabilitaOutputBean();
			indicatoreAffidabilitaOutputBean.setCodice("IIE00" + i + "01");
			indicatoreAffidabilitaOutputBean.setDescrizione("descrizione " + i);
			indicatoreAffidabilitaOutputBean.setPunteggio(new BigDecimal(i));
			listaIndicatoriAffidabilita.add(indicatoreAffidabilitaOutputBean);
		}	  
			  sezioneIndicatoriElementariAffidabilita.setListaIndicatoriAffidabilita(listaIndicatoriAffidabilita);
	  return sezioneIndicatoriElementariAffidabilita;
	}
	
	/**
	 * Combines the ISA indicator with the reliability and anomaly sections, each built fresh by
	 * its helper; the quadro title is left null.
	 */
	public QuadroIndicatoreSinteticoAffidabilitaOutputBean creaQuadroIndicatoreSintetico() 
	{	QuadroIndicatoreSinteticoAffidabilitaOutputBean quadro = new QuadroIndicatoreSinteticoAffidabilitaOutputBean();
		// Quadro indice sintetico di affidabilità: indicatore ISA e sezioni degli indicatori elementari
		String titoloQuadro = null;
		IndicatoreAffidabilitaOutputBean ISA = getISA();
		// sezione indici elementari afferenti l'indicatore ISA
		SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita = getSezioneAffidabilita();
		SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia = getSezioneAnomalia();
			
		quadro.setISA(ISA);
		quadro.setTitoloQuadro(titoloQuadro);
		quadro.setSezioneIndicatoriElementariAffidabilita(sezioneIndicatoriElementariAffidabilita);
		quadro.setSezioneIndicatoriElementariAnomalia(sezioneIndicatoriElementariAnomalia);
	return quadro;
	}
	
	/**
	 * One section of five VAT variables with codes "IAI00001" through "IAI00401". Each formatted
	 * value is the index with a comma decimal part, for example "3,00". The income type is 1.
	 */
	public QuadroIvaOutputBean creaQuadroIva()
	{	QuadroIvaOutputBean quadro = new QuadroIvaOutputBean();
		List<SezioneIvaOutputBean> elencoSezioni = new ArrayList<SezioneIvaOutputBean>();
		SezioneIvaOutputBean sezione = new SezioneIvaOutputBean();
		// Variables are added to the list the new section itself returns, and that same list is
		// then set back on the section.
		List<VariabileIvaOutputBean> varIvaList = sezione.getListaVariabili();
		for (int i = 0 ;i < 5 ; i++) 
		{	VariabileIvaOutputBean varIva = new VariabileIvaOutputBean();
			varIva.setNome("descrizione relativa a IAI00" + i + "01");
			varIva.setCodice("IAI00" + i + "01");
			varIva.setValoreFormattato(i + ",00");
			varIvaList.add(varIva);
		}
		sezione.setListaVariabili(varIvaList);
		elencoSezioni.add(sezione);
		quadro.setTipoReddito(1);
		quadro.setTitoloQuadro("IVA");
		quadro.setElencoSezioni(elencoSezioni);
	return quadro;
	}
	
	/**
	 * Ten MoB probability entries with codes "IMB00000" to "IMB00009"; index i is set as a
	 * BigDecimal and as "i,00", so entry 7 carries 7 and "7,00".
	 */
	public QuadroProbabilitaAssegnazioneMoBOutputBean creaQuadroProbabilitaAssegnazioneMoB()
	{	QuadroProbabilitaAssegnazioneMoBOutputBean quadro = new QuadroProbabilitaAssegnazioneMoBOutputBean();
		quadro.setTitoloQuadro("Probabilita' di assegnazione ai MoB");
		ProbabilitaAssegnazioneMobOutputBean probabilitaAssegnazioneMobBean = null;
		List<ProbabilitaAssegnazioneMobOutputBean> listaProb = new ArrayList<ProbabilitaAssegnazioneMobOutputBean>();
		for (int i = 0; i < 10; i++)
		{	probabilitaAssegnazioneMobBean = new ProbabilitaAssegnazioneMobOutputBean(); 
			probabilitaAssegnazioneMobBean.setCodice("IMB0000" + i);
			probabilitaAssegnazioneMobBean.setDescrizione("descrizione del Mob IMB0000" + i);
			probabilitaAssegnazioneMobBean.setTipoTelematico("tipoTelematico" + i);
			probabilitaAssegnazioneMobBean.setValore(new BigDecimal(i));
			probabilitaAssegnazioneMobBean.setValoreFormattato(i + ",00");
			listaProb.add(probabilitaAssegnazioneMobBean);
		}
		quadro.setProbabilitaAssegnazioneMobBean(listaProb);
		return quadro;
	}
	
	/**
	 * Economic-statement quadro with income type 1 and a single untitled section that holds the
	 * ten variables from generaVarFinta, indexes 0 to 9.
	 */
	public QuadroProspettoEconomicoOutputBean creaQuadroProspettoEconomico()
	{	QuadroProspettoEconomicoOutputBean datiFinti = new QuadroProspettoEconomicoOutputBean();
 		Integer tipoReddito = 1;
 		String titoloQuadro = "Prospetto Economico";
 		List<SezioneProspettoEconomicoOutputBean> elencoSezioni = null;
 		datiFinti.setTipoReddito(tipoReddito);
 		datiFinti.setTitoloQuadro(titoloQuadro);
 		SezioneProspettoEconomicoOutputBean sezioneinStampa = new SezioneProspettoEconomicoOutputBean();
 		sezioneinStampa.setTitoloSezione(null);
 		List<VariabileProspettoEconomicoOutputBean> listaVariabili = new ArrayList<VariabileProspettoEconomicoOutputBean>();
 		for (int i = 0; i < 10; i++)
 		{	VariabileProspettoEconomicoOutputBean varFinta = generaVarFinta(i);
 			listaVariabili.add(varFinta);
 		}
 		sezioneinStampa.setListaVariabili(listaVariabili);
 		elencoSezioni = new ArrayList<SezioneProspettoEconomicoOutputBean>();
 		elencoSezioni.add(sezioneinStampa);
 		datiFinti.setElencoSezioni(elencoSezioni);
		return datiFinti;
	}
	
	/**
	 * Builds variable i of the economic statement. For i = 3 the code is "ICI00103", the name is
	 * "descrizione relativa a ICI00301", the value is 3 and the formatted value is "3,00". Codes
	 * keep a fixed length only while i stays a single digit.
	 */
	private VariabileProspettoEconomicoOutputBean generaVarFinta(int i)
	{	VariabileProspettoEconomicoOutputBean var = new VariabileProspettoEconomicoOutputBean(); 
		var.setCodice("ICI0010" + i);
		var.setNome("descrizione relativa a ICI00" + i + "01");
		var.setTipoTelematico("VALC18");
		var.setValore(new BigDecimal(i));
		// Each variable gets its own one-entry list of signals, so changing one variable's list
		// leaves the others alone.
		List<String> segnalazioniList = new  ArrayList<String>();
		segnalazioniList.add("segnalazione di test");
		var.setSegnalazioneIndicatore(segnalazioniList);
		// The comma is the decimal separator and there is no thousands grouping, which is enough
		// for the single-digit indexes passed in.
		String iFormattato = (i) + ",00";
		var.setValoreFormattato(iFormattato);
	return var;
	}
	
}
