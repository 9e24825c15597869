/*
 * Builds the PDF block for the synthetic reliability index outcome: an outer table whose cells are
 * three nested tables, one each for the index itself, the elementary reliability indicators and
 * the elementary anomaly indicators. Each section is filled only when its bean in the outcome
 * quadro is non-null. Indicator rows are enriched from the outcome's list of indicator details: a
 * code that has a detail gets "vedi dettaglio" in the alert and detail columns. The formatted
 * value of its flagged variable fills the further-components column. All cells go through the
 * inherited cc helper, and every row ends with a separator line and spacing.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import common.DECIMALI;
import common.FormatterPdfSds;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAnomaliaOutputBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;
import styleclass.GestioneStyleClass;

/**
 * Uses cc, the colour fields and the column fields inherited from ComponenteEsitoPdf, and keeps no
 * state of its own between calls.
 */
public class EsitoIndiceSintetico extends ComponenteEsitoPdf {
	

	/**
	 * Each call builds every table from scratch out of the given print data.
	 */
	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		return creaProspetto(datiStampa);
	}
	
	private PdfPTable creaProspetto(IDatiStampa datiStampa) {
		
		// The outer table takes the three section tables as its cells, added in a fixed order at
		// the end; its default-cell border and background apply to those nested cells.
		PdfPTable tableGen = new PdfPTable(tab1Colonne);
		
		tableGen.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableGen.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableGen.getDefaultCell().setBackgroundColor(coloreChiaro);

		// All three section tables are created before any check, so each is added to the outer
		// table even when its bean is null and it holds no rows.
		PdfPTable tableIndiceSintetico = new PdfPTable(tab3ColonneISA);
		PdfPTable tableIndicatoreAffid = new PdfPTable(tab6Colonne);
		PdfPTable tableIndicatoreAnomalia = new PdfPTable(tab6Colonne);
		
		
		String TITOLO_ISA = "Indice Sintetico di Affidabilità";
		String TITOLO_IndElAff = "Indicatori elementari di affidabilità";
		String TITOLO_IndElAn = "Indicatori elementari di anomalia";
		
		// The quadro is dereferenced without a null check, so the outcome bean must always carry
		// one.
		QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIsaOutputBean = datiStampa.getEsitoOutputBean()
				.getQuadroIndicatoreSintetico();
		
		
		IndicatoreAffidabilitaOutputBean isaOB = quadroIsaOutputBean.getISA();
		SezioneIndicatoriElementariAffidabilitaOutputBean indicatoriElementariAffidabilitaOB = quadroIsaOutputBean
	            .getSezioneIndicatoriElementariAffidabilita();
		SezioneIndicatoriElementariAnomaliaOutputBean indicatoriElementariAnomaliaOB = quadroIsaOutputBean
	            .getSezioneIndicatoriElementariAnomalia();


	        // prospetto indice sintetico di affidabilità
		if(isaOB != null) {
			
			String codice = isaOB.getCodice();
			String nome = isaOB.getNome();
			// getPunteggio must be non-null here; its string form is only reformatted at the
			// formatter step below.
			String punteggio = isaOB.getPunteggio().toString();
			
			// The title passes "3", the same count as the cells each three-column addRow adds.
			cc.aggiungiCella(tableIndiceSintetico, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD,
					TITOLO_ISA, "3",
					coloreBianco);
			
			String codiceLabel = "Codice Telematico";
		    String descrizioneLabel = "Descrizione";
		    String punteggioLabel = "Punteggio";

		    FormatterPdfSds formatter = new FormatterPdfSds(DECIMALI.due);
		    // The raw score string is reformatted with the two-decimal setting before it is
		    // printed.
		    punteggio = formatter.formatta(punteggio);
		    
		    // The label row uses the plain-style overload with no spacing, while the data row is
		    // bold size 12 with spacing 1; each is followed by one separator inside addRow and one
		    // more here.
		    addRow(tableIndiceSintetico, codiceLabel, descrizioneLabel, punteggioLabel, 0);
			cc.inserisciRighetta(tableIndiceSintetico, coloreScuro, 0.5f);
			
			addRow(tableIndiceSintetico, CLASSI_STILE.CLASSE_FONT_12_BOLD, codice, nome, punteggio, 1) ;
			cc.inserisciRighetta(tableIndiceSintetico, coloreScuro, 0.5f);
		
		}
		
		
        // prospetto indicatori elementari di affidabilità
		if(indicatoriElementariAffidabilitaOB != null) {
			
			cc.aggiungiCella(tableIndicatoreAffid, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD,
					TITOLO_IndElAff, "6",
					coloreBianco);
			
			cc.inserisciRighetta(tableIndicatoreAffid, coloreScuro, 0.5f);
			
			// The reliability section has a single header row, unlike the anomaly section, where
			// every non-empty group repeats its own header.
			addRowIntestazioneTabella(tableIndicatoreAffid);
			
			cc.inserisciRighetta(tableIndicatoreAffid, coloreScuro, 0.5f);
			
			List<IndicatoreAffidabilitaOutputBean> indicatoriList = indicatoriElementariAffidabilitaOB.getListaIndicatoriAffidabilita();
			// Keys are the indicator codes of every available detail; only the keys are queried
			// below, and those lookups match case exactly.
			Map<String, String> dettagliPresenti = new HashMap<>();
			
			List<DettaglioIndicatoreOutputBean> listaDettagliDisponibili = datiStampa.getEsitoOutputBean().getListaDettaglioIndicatori();
	        
	        for(DettaglioIndicatoreOutputBean dettaglio: listaDettagliDisponibili) {
		        	String codiceIndicatore = dettaglio.getCodiceIndicatore();
		        	String messaggio = "vedi dettaglio " + codiceIndicatore;
		        	dettagliPresenti.put(codiceIndicatore, messaggio);

	        }
	        
			// Each indicator gives one six-cell row, for example code "A1" with a detail whose
			// flagged variable is "3,50" prints A1, its description, its score, "vedi dettaglio",
			// "3,50", "vedi dettaglio".
			for (IndicatoreAffidabilitaOutputBean indicatore: indicatoriList ) {
	            String codice = indicatore.getCodice();
	            String descrizione = indicatore.getDescrizione();
	            // A missing score string becomes "", so the score cell never gets null.
	            String punteggio = "";
	            
	            if (indicatore.getPunteggioString() != null) {
	            	 punteggio = indicatore.getPunteggioString();
                }

	            
	            
	            String segnalazione = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
	            
	            String ulteriore= "";
	            
	            // Details are scanned with a case-insensitive code match; among matching variables
	            // the last one flagged wins, so flags on "1,00" then "2,00" print "2,00", and none
	            // leaves the cell empty.
	            for(DettaglioIndicatoreOutputBean dettaglio: listaDettagliDisponibili) {
	            	if(dettaglio.getCodiceIndicatore().equalsIgnoreCase(codice)) {
	            		List<VariabileDettaglioIndicatoreOutputBean> listDettaglioIndicatoreOutputBeans = dettaglio.getListaVariabileDettaglioIndicatore();
	            		
	            		for (VariabileDettaglioIndicatoreOutputBean variabile: listDettaglioIndicatoreOutputBeans) {
	                        if (variabile.isUltCompPos()) {
	                        	ulteriore = variabile.getValoreFormattato();
	                        }
	                    }
	            	}
	            }
	            // The detail column uses the same test as the alert column, so both show the same
	            // text.
	            String dettaglio = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
	            addRow(tableIndicatoreAffid, null, codice, descrizione, punteggio, segnalazione, ulteriore,dettaglio, 0);
	        }

		}
		
		// prospetto indicatori elementari di anomalia
		if(indicatoriElementariAnomaliaOB != null) {
			
			// The title passes "6", matching the six cells that each indicator row and header add.
			cc.aggiungiCella(tableIndicatoreAnomalia, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD,
					TITOLO_IndElAn, "6",
					coloreBianco);
			
			List<GruppoIndicatoriAnomaliaOutputBean> gruppoIndicatoriAnomaliaList = indicatoriElementariAnomaliaOB.getElencoGruppiIndicatori();
			
			Map<String, String> dettagliPresenti = new HashMap<>();
			
			List<DettaglioIndicatoreOutputBean> listaDettagliDisponibili = datiStampa.getEsitoOutputBean().getListaDettaglioIndicatori();
	        
			for(DettaglioIndicatoreOutputBean dettaglio: listaDettagliDisponibili) {
	        	String codiceIndicatore = dettaglio.getCodiceIndicatore();
	        	String messaggio = "vedi dettaglio " + codiceIndicatore;
	        	dettagliPresenti.put(codiceIndicatore, messaggio);
	         }
			
			// getListaIndicatoriAnomalia must be non-null, since size() is called on it; a group
			// with an empty list adds nothing at all, not even its title or header.
			for(GruppoIndicatoriAnomaliaOutputBean gruppo : gruppoIndicatoriAnomaliaList) {


					List<IndicatoreAnomaliaOutputBean> indicatoriAnomaliaList = gruppo.getListaIndicatoriAnomalia();
					
					if (indicatoriAnomaliaList.size() != 0) {
						
						// A null group name becomes "", so the title cell is still added and the
						// row layout is kept.
						String nomeGruppo = gruppo.getNomeGruppo() != null ? gruppo.getNomeGruppo() : "";
						
						creaBloccoIndicatori(tableIndicatoreAnomalia, nomeGruppo);
						
						for(IndicatoreAnomaliaOutputBean indicatore: indicatoriAnomaliaList) {
							String codice = indicatore.getCodice();
							String descrizione = indicatore.getDescrizione();
							String punteggio = "";
				            
				            if (indicatore.getPunteggioString() != null) {
				            	 punteggio = indicatore.getPunteggioString();
			                }
				            
				            String segnalazione = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
				            
				            String ulterioriComp = "";
				            
				            // Same lookup as in the reliability section: case-insensitive match,
				            // and the last flagged variable wins.
				            for(DettaglioIndicatoreOutputBean dettaglio: listaDettagliDisponibili) {
				            	if(dettaglio.getCodiceIndicatore().equalsIgnoreCase(codice)) {
				            		List<VariabileDettaglioIndicatoreOutputBean> listDettaglioIndicatoreOutputBeans = dettaglio.getListaVariabileDettaglioIndicatore();
				            		
				            		for (VariabileDettaglioIndicatoreOutputBean variabile: listDettaglioIndicatoreOutputBeans) {
				                        if (variabile.isUltCompPos()) {
				                        	ulterioriComp = variabile.getValoreFormattato();
				                        }
				                    }
				            	}
				            }
				            
				            String dettaglio = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
				            addRow(tableIndicatoreAnomalia, null, codice, descrizione, punteggio, segnalazione, ulterioriComp,dettaglio, 0);
				            
						}
					}
			}
			

		}
		
		// Sections always appear in this order: index, reliability indicators, anomaly indicators.
		tableGen.addCell(tableIndiceSintetico);
		tableGen.addCell(tableIndicatoreAffid);
		tableGen.addCell(tableIndicatoreAnomalia);

		return tableGen;
	}

	/**
	 * Opens one anomaly group: a title spanning six cells, a separator, the six column labels and
	 * another separator, so the indicator rows that follow line up under them.
	 */
	private void creaBloccoIndicatori(PdfPTable tableIndicatoreAnomalia , String titoloSezione) {
		
		
		cc.aggiungiCella(tableIndicatoreAnomalia, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, titoloSezione, "6", coloreBianco);
		
		cc.inserisciRighetta(tableIndicatoreAnomalia, coloreScuro, 0.5f);

		addRowIntestazioneTabella(tableIndicatoreAnomalia);
		
		cc.inserisciRighetta(tableIndicatoreAnomalia, coloreScuro, 0.5f);
		
	}
	
	/**
	 * Three plain cells in the default data style, then a separator and the spacing value passed
	 * to cc.inserisciInterlinea.
	 */
	private void addRow( PdfPTable tabDaCreare, String codice, String descr, String punteggio,  int interlinea) {
		
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descr, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, punteggio, "1", coloreChiaro);
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	    cc.inserisciInterlinea(interlinea, tabDaCreare);
	}
	
	/*questo metodo può essere utilizzato per creare una riga della tabella per l'indice sintetico di affidabilità
	 * con lo stile indicato*/
	private void addRow(PdfPTable tabDaCreare, CLASSI_STILE stile, String codice, String descr, String punteggio, int interlinea) {
		
	    cc.aggiungiCella(tabDaCreare, stile, codice, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, stile, descr, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, stile, punteggio, "1", coloreChiaro);
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	    cc.inserisciInterlinea(interlinea, tabDaCreare);
	}
	
	
	/*questo metodo può essere utilizzato per creare una riga della tabella per gli indicatori elementari
	 * di affidabilità e di anomalia*/
	private void addRow(PdfPTable tabDaCreare, CLASSI_STILE stile, String codice, String indice, String punteggio,
			String segnalazione, String ulteriori, String dettaglio, int interlinea) {

		// A null style falls back to the default data style for the first three cells only; the
		// last three always use the default style.
		CLASSI_STILE stileCella = (stile != null) ? stile : CLASSI_STILE.CLASSE_CELLA_DATO_ESITO;

		cc.aggiungiCella(tabDaCreare, stileCella, codice, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, stileCella, indice, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, stileCella, punteggio, "1", coloreChiaro);

		// A null alert becomes an empty cell, so the row still has six cells and later columns do
		// not shift.
		if (segnalazione != null) {
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, segnalazione, "1", coloreChiaro);
		} else {
			cc.inserisciCellaVuota(tabDaCreare);
		}

		// The further-components value has no null branch and is passed to cc as given.
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, ulteriori, "1", coloreChiaro);

		// A null detail likewise becomes an empty cell to keep the six-cell row.
		if (dettaglio != null) {
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, dettaglio, "1", coloreChiaro);
		} else {
			cc.inserisciCellaVuota(tabDaCreare);
		}

		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
		cc.inserisciInterlinea(interlinea, tabDaCreare);
	}

	
	/*questo metodo può essere utilizzato per creare la riga con l'intestazione per le tabelle degli indicatori
	 *  elementari*/
	private void addRowIntestazioneTabella(PdfPTable tabDaCreare) {

		// These labels must stay in the same order as the six cells of the nine-argument addRow,
		// or headers and data will not line up.
		String codiceLabel = "Codice Telematico";
	    String descrizioneLabel = "Descrizione";
	    String punteggioLabel = "Punteggio";
	    String segnalazioneLabel = "Segnalazione/ alert";
	    String ulterioriLabel = "Ulteriori componenti per massimizzare il punteggio del singolo indicatore";
	    String dettaglioLabel = "Dettaglio";
		
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codiceLabel, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizioneLabel, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, punteggioLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, segnalazioneLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, ulterioriLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, dettaglioLabel, "1", coloreChiaro);
		
	}
}
