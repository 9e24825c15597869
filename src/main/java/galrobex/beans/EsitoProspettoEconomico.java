/*
 * Builds a five-column iText table of economic-summary variables. It starts with a bold header
 * row, then adds one row per variable across every section, holding its code, name, a two-decimal
 * formatted value and the linked detail references. creaProspetto first indexes the indicator
 * codes that have a detail section. addRow then uses that index to turn a variable's alerts into
 * "vedi dettaglio" text. getTable rebuilds the table on each call and keeps the last one in a
 * field.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import common.DECIMALI;
import common.FormatterPdfSds;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;

public class EsitoProspettoEconomico extends ComponenteEsitoPdf {

	private PdfPTable myPdfPTable;

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		// Each call builds a new table and replaces the one stored before.
		myPdfPTable = creaProspetto(datiStampa);
		return myPdfPTable;
	}

	private PdfPTable creaProspetto(IDatiStampa datiStampa) {

		// The header has five cells: three labels, an empty cell, then the alert label, the same
		// layout each addRow call below repeats.
		PdfPTable tabDaCreare = new PdfPTable(tab5ColonneProspettoEconomico);

		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H, "Valore", "1", coloreChiaro);
		cc.inserisciCellaVuota(tabDaCreare);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Segnalazione/Alert", "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

		QuadroProspettoEconomicoOutputBean prospettoEconomicoOutputBean = datiStampa.getEsitoOutputBean()
				.getQuadroProspettoEconomico();// estrazione dei dati da inserire nella tabella
		List<DettaglioIndicatoreOutputBean> listaDettagliDisponibili = datiStampa.getEsitoOutputBean()
				.getListaDettaglioIndicatori(); // estrazione di tutti i codiciIndicatori che hanno un dettaglio
		// Maps each indicator code that has a detail to its display text, e.g. code "I01" gives
		// "vedi dettaglio I01"; a repeated code just overwrites the same text.
		Map<String, String> dettagliPresenti = new HashMap<>();
		for (DettaglioIndicatoreOutputBean dettaglio : listaDettagliDisponibili) {
			String codiceIndicatore = dettaglio.getCodiceIndicatore();
			String messaggio = "vedi dettaglio "+codiceIndicatore;
			dettagliPresenti.put(codiceIndicatore, messaggio);
		}

		for (SezioneProspettoEconomicoOutputBean sezione : prospettoEconomicoOutputBean.getElencoSezioni()) {
			
			for (VariabileProspettoEconomicoOutputBean variabile : sezione.getListaVariabili()) {
				String codice = variabile.getCodice();
				String nome = variabile.getNome();
				String valoreF = variabile.getValoreFormattato();
				// A new formatter is made per variable, and it rewrites the value already
				// formatted by the bean with two decimals.
				FormatterPdfSds myFormatter = new FormatterPdfSds(DECIMALI.due);
				valoreF = myFormatter.formatta(valoreF);
				List<String> segnalazioni = variabile.getSegnalazioneIndicatore();
				// Passing the map selects the overload that shows only alerts having a detail
				// entry.
				addRow(tabDaCreare, codice, nome, valoreF, segnalazioni, dettagliPresenti);

			}
		}
		
		
		// Pads an incomplete last row so iText still renders it.
		tabDaCreare.completeRow();
		
		return tabDaCreare;
	}

	/**
	 * Writes one five-cell row (code, description, right-aligned value, empty spacer, alert text)
	 * and then a separator line. Alerts with no key in dettagliDisponibili are dropped, so alerts
	 * ["I01","I02"] where only I01 has a detail give "vedi dettaglio I01 " with a trailing space.
	 * A null or empty list leaves the cell empty.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String descrizione, String valore,
			List<String> segnalazioni, Map<String, String> dettagliDisponibili) {
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizione, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, "1", coloreChiaro);
		String segnalazioniUnite = "";
		String messaggio;
		if (segnalazioni == null	|| segnalazioni.size() == 0 )
			messaggio = null;
		else {
			messaggio = null;
			for (String segnalazione : segnalazioni) {
				if(dettagliDisponibili.containsKey(segnalazione)){
					messaggio = dettagliDisponibili.get(segnalazione);
					segnalazioniUnite = segnalazioniUnite.concat(messaggio).concat(" ");
				}
			}
		}

		cc.inserisciCellaVuota(tabDaCreare);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, segnalazioniUnite, "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

	}

	
	
	/**
	 * Four-cell variant with no spacer that joins every non-null alert, e.g. ["A", null, "B"]
	 * gives "vedi dettaglio A B ", and leaves the cell empty when nothing remains.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String descrizione, String valore,
			List<String> segnalazioni) {
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizione, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, "1", coloreChiaro);
		String segnalazioniUnite = "";
		if (segnalazioni != null && segnalazioni.size() != 0) {
			for (String s : segnalazioni) {
				if (s != null)
					segnalazioniUnite = segnalazioniUnite.concat(s).concat(" ");
			}
		}
		String out = segnalazioniUnite.length() == 0 ? "" : "vedi dettaglio ".concat(segnalazioniUnite);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, out, "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

	}

}
