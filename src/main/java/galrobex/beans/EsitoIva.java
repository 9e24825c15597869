/*
 * Builds the IVA outcome table: a bold header row, then for each section of the IVA quadro an
 * optional title row followed by one row per variable with its code, name and right-aligned
 * formatted value. Sections and variables are printed in list order. getTable stores the new table
 * in a field and returns it.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;

import java.util.List;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;

public class EsitoIva extends ComponenteEsitoPdf {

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

		PdfPTable tabDaCreare = new PdfPTable(tab3Colonne);
		
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Valore", "1", coloreChiaro);
		
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

		
		QuadroIvaOutputBean quadroIVA = datiStampa.getEsitoOutputBean()
			.getQuadroIva();
		
		// getQuadroIva and getElencoSezioni are dereferenced directly, so both must be non-null.
		List<SezioneIvaOutputBean> sezioneIvaOutputBean =  quadroIVA
				.getElencoSezioni();
		
		
		for(SezioneIvaOutputBean sezione : sezioneIvaOutputBean) {
			
			String titoloSezione = sezione.getTitoloSezione();
			
			// A section without a title gets no title row; a titled one spans "3", the whole row.
			if(titoloSezione != null) {
				
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, titoloSezione, "3", coloreChiaro);
			}
			
			List<VariabileIvaOutputBean> listVariabili = sezione.getListaVariabili();
			
			for (VariabileIvaOutputBean variabileIva : listVariabili ) {
				
				
				String codice = variabileIva.getCodice();
			    String nome = variabileIva.getNome();
			    String valoreF = variabileIva.getValoreFormattato();
			    
			    addRow(tabDaCreare, codice, nome, valoreF);
				
			}
			
		}

        // PdfPTable.completeRow fills any unfinished last row with default cells so it is still
        // rendered.
        tabDaCreare.completeRow();

		return tabDaCreare;
	}
	
	/**
	 * Adds three cells (the value in the right-aligned style) and a separator line.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String descrizione, String valore) {
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizione, "1", coloreChiaro);
	    cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, "1", coloreChiaro);
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	}

}
