/*
 * Lays out a one-column iText table describing a single indicator: two centered titles, the
 * indicator's explanatory text, then a nested three-column table. That table lists each variable's
 * key letter, its name with description and its value, and ends with the calculation note. All
 * content comes from a MOCK_DatiTable, while the model code picks the light background color. The
 * whole table is built in the constructor, and getTabellaDettaglio only returns it.
 */
package galrobex.esito;

import com.lowagie.text.pdf.PdfPTable;

import common.ColoreModelloSvc;

import java.awt.Color;
import java.util.List;

import misc.DimensioniTabelle;
import misc.MyColor;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;

import galrobex.CreatoreCelleV4;

public class DettaglioIndicatoreOutputTable implements DimensioniTabelle {
		
	
	PdfPTable dettaglio = null;
	/**
	 * One column at full relative width, so each added cell fills a whole row.
	 */
	float[] tabEsterna = { 100 };
	CreatoreCelleV4 cc = new CreatoreCelleV4();
	ColoreModelloSvc coloreModelloSvc = null;
	
	
	public DettaglioIndicatoreOutputTable(IDatiStampa datiStampa, MOCK_DatiTable datiT) {
		creaDettaglioIndicatore(datiStampa, datiT);
	}
	
	
	public PdfPTable getTabellaDettaglio(){
		return dettaglio;
	}


	private void creaDettaglioIndicatore( IDatiStampa datiStampa, MOCK_DatiTable datiT) {
		Color coloreSfondo = new ColoreModelloSvc(datiStampa.getCodiceModello()).getColoreChiaro();
		
		dettaglio = new PdfPTable(tabEsterna);
		
		String s = "";
		String titolo = "Sezione dettaglio indicatori applicati";
		cc.aggiungiCella(dettaglio, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO, titolo, coloreSfondo);

		s = "DETTAGLIO".concat(" ").concat(datiT.titolo);
		cc.aggiungiCella(dettaglio, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO, s, coloreSfondo);
		

		cc.inserisciInterlinea(2, dettaglio);

		s = datiT.getTestoDettaglioIndicatore();
		cc.aggiungiCella(dettaglio, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, s, coloreSfondo);
		cc.inserisciInterlinea(2, dettaglio);
		
		
		// ----tabella interna
		PdfPTable tabDettaglioIndice = new PdfPTable(new float[] { 5, 80, 15 });
		// The empty cell sits above the narrow key-letter column of the 5/80/15 inner table.
		cc.inserisciCellaVuota(tabDettaglioIndice);
		s = "DESCRIZIONE";
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD, s, coloreSfondo);
		s = "VALORE";
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD, s, coloreSfondo);

		cc.inserisciRighetta(tabDettaglioIndice, MyColor.NERO, 2);

		
		List<MOCK_DatiTable.Variabile> variabili = datiT.getVariabili();
		// The counter is incremented before the test, so the first row gets 2 and the light color,
		// the second gets 3 and white, alternating from there.
		int indiceRigaPerColore = 1;
		for (MOCK_DatiTable.Variabile variabile : variabili ) {
			indiceRigaPerColore++;


			// Alterno colore alle righe
			if (indiceRigaPerColore % 2 == 0) {
				coloreSfondo = new ColoreModelloSvc(datiStampa.getCodiceModello()).getColoreChiaro();
			} else {
				coloreSfondo = Color.WHITE;
			}
			
			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getVarAppoggio(), coloreSfondo);
			
			
			// Name and description share one cell on two lines; an empty description leaves a
			// blank second line.
			s = variabile.getNome().concat("\n").concat(variabile.getDescrizione());
			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, s, coloreSfondo);

			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getValore(), coloreSfondo);
			
		}
		cc.inserisciRighetta(tabDettaglioIndice, MyColor.NERO, 2);
		cc.inserisciInterlinea(3, tabDettaglioIndice);
		

		// This cell keeps the color set by the last variable row; with the four fixed variables
		// the counter ends at 5, so it is white.
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, datiT.getTestoDettaglioCalcolo(), "3", coloreSfondo);

		// ---Fine tabella interna
		dettaglio.addCell(tabDettaglioIndice);
	}
	
}
