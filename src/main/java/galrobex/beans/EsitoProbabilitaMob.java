/*
 * Builds the organisational-model (MoB) probability table: a bold header with four labels, then
 * one row per probability bean giving its code, progressive number, description and right-aligned
 * formatted probability. Rows follow the order of the quadro's list. getTable stores the new table
 * in a field and returns it.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;

public class EsitoProbabilitaMob extends ComponenteEsitoPdf {
	
	/**
	 * Holds the table from the latest getTable call and is overwritten on every call.
	 */
	private PdfPTable myPdfPTable = null;

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		myPdfPTable = creaProspetto(datiStampa);
		return myPdfPTable;
	}
	
	private PdfPTable creaProspetto(IDatiStampa datiStampa) {

		
		// The four header labels must match, in order, the four cells each addRow adds.
		PdfPTable tabDaCreare = new PdfPTable(tab4ColonneMob);
		
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "MoB", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Modello organizzativo", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Probabilità di appartenenza", "1", coloreChiaro);
		
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
		
		QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMobOutputBean = datiStampa.getEsitoOutputBean()
			.getQuadroProbabilitaAssegnazioneMoB();
		
		// The quadro and its list are used without null checks; an empty list leaves only the
		// header and separator.
		for(ProbabilitaAssegnazioneMobOutputBean probabilita : quadroProbabilitaAssegnazioneMobOutputBean.getProbabilitaAssegnazioneMobBean()) {
			String codice = probabilita.getCodice();
			String mobNumber = probabilita.getProgressivo();
			String descr = probabilita.getDescrizione();
			String prob = probabilita.getValoreFormattato();
			
			addRow(tabDaCreare, codice, mobNumber, descr, prob);
		}
		
        // PdfPTable.completeRow pads any unfinished last row with default cells so it is still
        // rendered.
        tabDaCreare.completeRow();

		return tabDaCreare;
	}
	
	/**
	 * Adds the four cells (the probability in the right-aligned style) followed by a separator
	 * line.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String mobN, String modelloOrg, String prob) {
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, mobN, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, modelloOrg, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, prob, "1", coloreChiaro);
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	}
	
	

}
