/*
 * Prints a template through StampaModelloSvc the way the driver does, by calling getPdf and then
 * close, and reads the result back. Builder helpers supply a fixed context, a position key where
 * only the declaration model varies, and a field map made from code-value pairs. Printing goes to
 * an in-memory stream whose bytes are returned. The reading helpers open those bytes with the PDF
 * reader to get the text of every page, the page count, and the total that was written into the
 * footer template.
 */
package svc;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ChiavePosizione;
import model.Contesto;
import model.DatiInStampaLocal;
import model.IDatiStampa;
import model.IPdfDaStampare;
import model.NomeClasseEstrattore;
import model.TipoApplicazioneChiamante;

/**
 * Stampa dei test come la fa il driver (getPdf e close) e lettura del pdf prodotto.
 */
public class StampaPdf {

	/**
	 * Shared context for every print: web caller with the value extractor.
	 */
	public static final Contesto GREZZO = new Contesto(TipoApplicazioneChiamante.WEB, NomeClasseEstrattore.ESTRATTORE_VALORE);

	public static ChiavePosizione chiave(String modelloDichiarazione) {
		// Model code, fiscal code and year stay the same, so printed headers are predictable;
		// tests pass "10" or "11" as the declaration model.
		return new ChiavePosizione("AM01U", "12345678901", "101100", "1", "2019", modelloDichiarazione, "");
	}

	public static Map<String, String> campi(String... codiciValori) {
		Map<String, String> campi = new HashMap<String, String>();
		// Arguments are read as code, value pairs. An odd count throws on the last code, a
		// repeated code keeps its last value, and no arguments give an empty map.
		for (int i = 0; i < codiciValori.length; i += 2) {
			campi.put(codiciValori[i], codiciValori[i + 1]);
		}
		return campi;
	}

	public static byte[] stampa(IPdfDaStampare template, Map<String, String> campi) throws Exception {
		// Default print: a new service, the shared context, model "10" and no outcome bean.
		return stampa(new StampaModelloSvc(GREZZO), GREZZO, chiave("10"), template, campi, null);
	}

	public static byte[] stampa(StampaModelloSvc svc, Contesto contesto, ChiavePosizione chiave, IPdfDaStampare template,
			Map<String, String> campi, EsitoOutputBean esito) throws Exception {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		IDatiStampa datiStampa = new DatiInStampaLocal(chiave, contesto);
		// The outcome is set on the print data before getPdf so the template can read it; null
		// means no calculation outcome.
		datiStampa.setEsitoOutputBean(esito);
		// Closing the document returned by getPdf completes the output, so the stream is read only
		// after close.
		svc.close(svc.getPdf(os, chiave, campi, template, datiStampa).getMyDocument());
		return os.toByteArray();
	}

	/**
	 * Ogni testo atteso compare nel testo; il messaggio dell'errore e' quello che manca.
	 */
	public static void contiene(String testo, String... attesi) {
		for (String atteso : attesi) {
			assertTrue(atteso, testo.contains(atteso));
		}
	}

	/**
	 * Testo di tutte le pagine. Il totale del piede sta in un template e non compare qui.
	 */
	public static String testo(byte[] pdf) throws IOException {
		PdfReader reader = new PdfReader(pdf);
		StringBuilder testo = new StringBuilder();
		// Pages are numbered from 1. A newline after each page keeps the last line of one page
		// apart from the first line of the next.
		for (int pagina = 1; pagina <= reader.getNumberOfPages(); pagina++) {
			testo.append(new PdfTextExtractor(reader).getTextFromPage(pagina)).append('\n');
		}
		return testo.toString();
	}

	/**
	 * Il totale delle pagine scritto alla chiusura nel template del piede della prima pagina.
	 */
	public static int totalePagine(byte[] pdf) throws IOException {
		PdfReader reader = new PdfReader(pdf);
		PdfDictionary xobject = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
		for (Object nome : xobject.getKeys()) {
			PRStream stream = (PRStream) xobject.getAsStream((PdfName) nome);
			if (PdfName.FORM.equals(stream.get(PdfName.SUBTYPE))) {
				// Takes the first "(digits) Tj" text operation in a form XObject on page 1, e.g.
				// "(3) Tj" gives 3. If no form holds one, the method returns -1.
				Matcher totale = Pattern.compile("\\((\\d+)\\)\\s*Tj").matcher(new String(PdfReader.getStreamBytes(stream), "ISO-8859-1"));
				if (totale.find()) return Integer.parseInt(totale.group(1));
			}
		}
		return -1;
	}

	public static int pagine(byte[] pdf) throws IOException {
		return new PdfReader(pdf).getNumberOfPages();
	}
}
