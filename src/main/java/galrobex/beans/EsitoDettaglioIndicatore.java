/*
 * Renders one indicator detail as a single-column PDF table, in this order: a header with the
 * upper-cased title and bracketed code, the detail text, a nested table of variables, the
 * calculation text, and then the history and suggestion texts when they are present. Each section
 * is followed by a 0.5f separator in the dark color. Null strings become empty text rather than
 * being skipped. The colors come from the inherited fields, so init(CreatoreTabelleEsitoISA) must
 * run before getTable. One indicator code also nests the full details of its first two variables
 * by calling creaProspetto recursively.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;

import java.awt.Color;
import java.util.List;

import misc.MyColor;

import styleclass.CLASSI_STILE;

public class EsitoDettaglioIndicatore extends ComponenteEsitoPdf {

	/**
	 * Keeps the last table built; each getTable call overwrites it.
	 */
	PdfPTable myPdfPTable;
	
	public PdfPTable getTable(DettaglioIndicatoreOutputBean dettaglio) {
		myPdfPTable = creaProspetto(dettaglio);		
		return myPdfPTable;
	}

	private PdfPTable creaProspetto(DettaglioIndicatoreOutputBean dettaglio) {

		PdfPTable dettaglioIndicatoreTable;
		Color coloreSfondo = coloreChiaro;
		float dimTabEsterna[]= {100f};
		String tmp;
		dettaglioIndicatoreTable = new PdfPTable(dimTabEsterna);
		
		// DETTAGLIO: titolo e codice indicatore
		String titolo = dettaglio.getTitolo()!=null?dettaglio.getTitolo().toUpperCase():"";
		// Example: title "abc" and code "X1" give the header "DETTAGLIO ABC [X1]"; a null code
		// drops the brackets entirely.
		String codiceIndicatore = dettaglio.getCodiceIndicatore()!=null?" ["+dettaglio.getCodiceIndicatore()+"]":"";
		tmp = "DETTAGLIO "
				.concat(titolo)
				.concat(codiceIndicatore);
			cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, tmp, coloreSfondo);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
				
		// testoDettaglioIndicatore
			String testoDettaglioIndicatore = dettaglio.getTestoDettaglioIndicatore()!=null?dettaglio.getTestoDettaglioIndicatore().trim():"";
			tmp = testoDettaglioIndicatore;
			cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
		
		// area variabili da riportare in tabella
		List<VariabileDettaglioIndicatoreOutputBean> variabiliInd = dettaglio.getListaVariabileDettaglioIndicatore();
		// A null list skips both the variable table and the special case below; an empty list
		// still yields the nested header row.
		if (variabiliInd!=null) {
			dettaglioIndicatoreTable.addCell(creaProspettoDettaglioIndicatore(variabiliInd));
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
			// A null code becomes an empty string, so the comparison cannot throw and matches
			// nothing.
			String test = dettaglio.getCodiceIndicatore()!=null?dettaglio.getCodiceIndicatore():"";

			// Matched case-insensitively. This case needs at least two variables, since get(0) and
			// get(1) throw IndexOutOfBoundsException on a shorter list. Each variable's detail
			// goes back through this same method, so a null detail fails at its first getter.
			if ( test.equalsIgnoreCase("IIE00401")) { 
				// DuScorteVar rappresenta la variabileDettaglio delle scorte
				VariabileDettaglioIndicatoreOutputBean variabileDettaglioDuScorte = variabiliInd.get(0);
				// DecumuloVar rappresenta la variabileDettaglio del decumulo
				VariabileDettaglioIndicatoreOutputBean variabileDettaglioDecumulo = variabiliInd.get(1);
				
				dettaglioIndicatoreTable.addCell(creaProspetto(variabileDettaglioDuScorte.getDettaglioVariabile()));
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
				
				dettaglioIndicatoreTable.addCell(creaProspetto(variabileDettaglioDecumulo.getDettaglioVariabile()));
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
			}
		}

		// testoDettaglioCalcolo
		String testoDettaglioCalcolo = dettaglio.getTestoDettaglioCalcolo()!=null?dettaglio.getTestoDettaglioCalcolo().trim():"";
			tmp = testoDettaglioCalcolo;
			cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
		
		// testoDettaglioStorico	
		if (dettaglio.getTestoDettaglioStorico()!=null) {
			String testoDettaglioStorico = dettaglio.getTestoDettaglioStorico().getTesto()!=null?dettaglio.getTestoDettaglioStorico().getTesto():"";
			tmp = testoDettaglioStorico;
			cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
		}

		// suggerimento
		if (dettaglio.getSuggerimento()!=null) {
			String testoSuggerimento = dettaglio.getSuggerimento().getTesto()!=null?dettaglio.getSuggerimento().getTesto():"";
			tmp = testoSuggerimento;
			cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, 0.5f);
		}
		
		// Pads an unfinished last row with default cells so that it is rendered.
		dettaglioIndicatoreTable.completeRow();
		
		return dettaglioIndicatoreTable;
	}

	private PdfPTable creaProspettoDettaglioIndicatore(List<VariabileDettaglioIndicatoreOutputBean> variabiliIndicatore) {
		
		String lettera,nome,descr; 
		String valore;
		String tmp;
		int indiceRigaPerColore;
		Color coloreSfondo;

		// Columns are weighted 5/75/20: supporting variable, name plus description, and formatted
		// value.
		PdfPTable tabDettaglioIndice = new PdfPTable(new float []{5f,75f,20f});

		coloreSfondo=coloreChiaro;
		tmp = "";
			
		// Header row: a blank first cell, then the two titles on the light background, closed by a
		// black rule.
		cc.inserisciCellaVuota(tabDettaglioIndice);
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_SX,"DESCRIZIONE", coloreSfondo);
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_DX,"Valore", coloreSfondo);
		cc.inserisciRighetta(tabDettaglioIndice, MyColor.NERO, 0.5f);
		
		// CORPO della tabella - riga per riga	
		indiceRigaPerColore = 1;			
		for (VariabileDettaglioIndicatoreOutputBean variabile : variabiliIndicatore) {
			lettera 	= variabile.getVariabileDiAppoggio()!=null?variabile.getVariabileDiAppoggio():"";
			nome 		= variabile.getNome()!=null?variabile.getNome():"";
			descr 		= variabile.getDescrizione()!=null?variabile.getDescrizione():"";
			valore 		= variabile.getValoreFormattato()!=null?variabile.getValoreFormattato():"";
				// The counter starts at 1 and is incremented first, so the first data row (2) is
				// light, the second (3) white, and so on alternately.
				indiceRigaPerColore++;
				if ( indiceRigaPerColore % 2 == 0 ) {	
					coloreSfondo = coloreChiaro;
				} else {
					coloreSfondo = Color.WHITE;
				}
					cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_CENTRATO_H,lettera, coloreSfondo);
					// Name and description share one cell on two lines; if both are null, the cell
					// holds only the newline.
					tmp = nome.concat("\n").concat(descr);							
					cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX,tmp, coloreSfondo);
					cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX,valore, coloreSfondo);
		}
		// The interline, rule, interline sequence closes the nested table before completeRow pads
		// any partial row.
		cc.inserisciInterlinea(1, tabDettaglioIndice);
		cc.inserisciRighetta(tabDettaglioIndice, coloreScuro, 0.5f);
		cc.inserisciInterlinea(1, tabDettaglioIndice);
		tabDettaglioIndice.completeRow();

		return tabDettaglioIndice;
	}
	
}
