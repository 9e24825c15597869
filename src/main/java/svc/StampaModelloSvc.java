package svc;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import event.OnEndPageEventHandler;

import io.ReaderXML;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;

import java.io.OutputStream;
import java.util.Map;

import misc.GestoreBordo;

import model.ChiavePosizione;
import model.Contesto;
import model.IDatiStampa;
import model.IPdfDaStampare;
import model.ScatolaCinese;
import model.SdsLibro;

/**
 * Servizio di stampa: apre il documento, legge l'xml del modello, completa i dati di stampa e fa
 * stampare il template.
 */
public class StampaModelloSvc {

	/**
	 * Bordo delle celle, letto da GestioneStyleClass per ogni cella.
	 */
	public static GestoreBordo gestoreBordo = new GestoreBordo(false);

	Contesto contesto;

	public StampaModelloSvc(Contesto contesto) {
		this.contesto = contesto;
	}

	/**
	 * Con il gestore del bordo abilitato le celle stampano il bordo e la lettura dell'xml e' in
	 * debug.
	 */
	public StampaModelloSvc(Contesto contesto, GestoreBordo gestoreBordoCelle) {
		this(contesto);
		gestoreBordo = gestoreBordoCelle;
	}

	/**
	 * Il documento resta aperto: close lo chiude e scrive la fine del pdf e il totale delle pagine.
	 */
	public ScatolaCinese getPdf(OutputStream os, ChiavePosizione chiave, Map<String, String> campi,
			IPdfDaStampare template, IDatiStampa datiStampa) throws Exception {

		SdsLibro document = new SdsLibro(chiave.getCodiceModello());
		PdfWriter writer = PdfWriter.getInstance(document, os);
		writer.setPageEvent(new OnEndPageEventHandler(document, template.isTimeStampDisabilitato(), null));
		document.open();

		boolean debug = gestoreBordo.isBordoDaVisualizzare();
		ModelloType modello = new ReaderXML(debug).getModelloType(chiave.getCodiceModello(), chiave.getAnno());
		chiave.impostaDescrizioneCodiceAttivata(modello);

		datiStampa.applicaCablatureRichieste(campi);
		datiStampa.completaDatiStampa(datiStampa, campi, modello, template, contesto, debug);
		datiStampa.elaboraDatiStampa(datiStampa);
		template.stampa(document, datiStampa, writer);

		return new ScatolaCinese(document, writer);
	}

	public void close(Document document) {
		document.close();
	}
}
