/*
 * Drives the printing service end to end and checks what lands in the PDF. Most tests build a
 * field map and a position key through StampaPdf, print one template (the full ISA, its test
 * variant, the model only, or the precomputed data only), then search the extracted text, page
 * count or footer total. One test runs the command-line driver and reads the file it writes.
 * Another gives the service a border manager to check cell outlines and the console trace. The
 * border manager is a static field on StampaModelloSvc shared by every test, so it is reset after
 * each one.
 */
package svc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;

import exception.AggiornaCodiceCampoException;

import galrobex.CreatoreCelleV4;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import misc.GestoreBordo;

import model.DatiInStampaLocal;

import norvetia.impl.PdfDatiPrecalcolati;
import norvetia.impl.PdfIsa;
import norvetia.impl.PdfIsaTest;
import norvetia.impl.PdfModello;

import org.junit.After;
import org.junit.Test;

import test.TestClassStampaXMLdaRisorseISA;

public class StampaModelloSvcTest {

	/**
	 * Puts a border manager with borders off back into the static field after every test, so a
	 * border setting left by one test cannot change the output of the next.
	 */
	@After
	public void spegniBordo() {
		StampaModelloSvc.gestoreBordo = new GestoreBordo(false);
	}

	@Test
	public void ilDriverStampaIlModelloCompletoInOutput() throws Exception {
		File file = new File("output/AM01U_2019_12345678901_tr1.pdf");
		// Removing any old file first means the read below only succeeds if this run of the driver
		// wrote it; otherwise readAllBytes throws and the test fails.
		file.delete();
		TestClassStampaXMLdaRisorseISA.main(new String[] { "AM01U" });
		byte[] pdf = Files.readAllBytes(file.toPath());
		String testo = StampaPdf.testo(pdf);

		// The A01 row is matched with the exact spacing the text extractor produces between label
		// and values, so layout changes in that row break this check.
		StampaPdf.contiene(testo, "CODICE FISCALE", "1 2 3 4 5 6 7 8 9 0 1", "Modello AM01U", "QUADRO A",
				"A01 Dipendenti a tempo pieno           9       100", "Y03 Partita IVA della societa' partecipante",
				"QUADRO B", "QUADRO C", "QUADRO F", "Altri elementi contabili", "F03 Regime di contabilita' Lista",
				"DATI FORNITI", "Dato fornito Modifica Dato modificato", "Esito del calcolo effettuato",
				"Attenzione: calcolo non disponibile", "Documento prodotto in data: ", "Pagina 3 di");
		// tipo reddito 1 (modello 10): niente quadro G; il quadro X non e' attivo
		assertFalse(testo.contains("QUADRO G"));
		assertFalse(testo.contains("QUADRO X"));
		// Both the real page count and the total written into the footer template must be 3; they
		// come from different places in the PDF, so a mismatch shows the footer total was written
		// wrongly.
		assertEquals(3, StampaPdf.pagine(pdf));
		assertEquals(3, StampaPdf.totalePagine(pdf));
	}

	@Test
	public void pdfIsaTestStampaLeStessePagineSenzaData() throws Exception {
		// PdfIsaTest is expected to print the same three pages as the full template but without
		// the production-date line, and to name its file with a _TEST.pdf ending.
		byte[] pdf = StampaPdf.stampa(new PdfIsaTest(), StampaPdf.campi());
		String testo = StampaPdf.testo(pdf);

		assertTrue(testo.contains("QUADRO A") && testo.contains("DATI FORNITI") && testo.contains("Pagina 3 di"));
		assertFalse(testo.contains("Documento prodotto"));
		assertEquals(3, StampaPdf.totalePagine(pdf));
		assertTrue(new PdfIsaTest().getFileName(StampaPdf.chiave("10")).endsWith("_TEST.pdf"));
	}

	@Test
	public void modelloEDatiPrecalcolatiSiStampanoDaSoli() throws Exception {
		// The model template and the precomputed-data template are each checked to print only
		// their own section: quadri without the supplied-data table, and the reverse.
		String modello = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi()));
		assertTrue(modello.contains("Modello AM01U") && modello.contains("QUADRO F"));
		assertFalse(modello.contains("DATI FORNITI"));

		String precalcolati = StampaPdf.testo(StampaPdf.stampa(new PdfDatiPrecalcolati(), StampaPdf.campi()));
		assertTrue(precalcolati.contains("DATI FORNITI") && precalcolati.contains("Spese per lavoro dipendente"));
		assertFalse(precalcolati.contains("QUADRO A"));
	}

	@Test
	public void conIlBordoLeCelleHannoIlFiloRossoELUrlEStampato() throws Exception {
		byte[] senzaBordo = StampaPdf.stampa(new PdfModello(), StampaPdf.campi());
		// "1 0 0 RG" is the PDF operator that sets the stroke colour to red; with borders off it
		// must not appear in page 1's content.
		assertFalse(new String(new PdfReader(senzaBordo).getPageContent(1), "ISO-8859-1").contains("1 0 0 RG"));

		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Standard output is captured to read the XML-loading trace, and restored in finally so a
		// failing print cannot leave it redirected for later tests.
		System.setOut(new PrintStream(console));
		byte[] pdf;
		try {
			StampaModelloSvc svc = new StampaModelloSvc(StampaPdf.GREZZO, new GestoreBordo(true));
			pdf = StampaPdf.stampa(svc, StampaPdf.GREZZO, StampaPdf.chiave("10"), new PdfModello(), StampaPdf.campi(), null);
		} finally {
			System.setOut(out);
		}
		assertTrue(new String(new PdfReader(pdf).getPageContent(1), "ISO-8859-1").contains("1 0 0 RG"));
		assertTrue(console.toString().contains("[lettura Xml]: ") && console.toString().contains("/am01u/AM01U.xml"));
	}

	@Test
	public void partiteIvaAssentiOZeroStampanoTrattino() throws Exception {
		// Y03 is left out of the map and Y05 is all zeros; both must print as a dash.
		String testo = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi("Y00501", "00000000000")));
		assertTrue(testo.contains("Y03 Partita IVA della societa' partecipante") && riga(testo, "Y03").endsWith("-"));
		assertTrue(riga(testo, "Y05").endsWith("-"));

		testo = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi("Y00301", "12345678901")));
		assertTrue(riga(testo, "Y03").endsWith("12345678901"));
	}

	@Test
	public void quadroMultiploStampaUnaCopiaPerUnitaCompilata() throws Exception {
		String nessuna = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi("B0100001", "0")));
		// A unit count of zero still prints one copy of the quadro.
		assertEquals(1, conta(nessuna, "B01 Superficie"));

		// la seconda copia legge i codici spostati dell'incremento del xml (10): B0101101
		String due = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi("B0100001", "2", "B0101101", "4321")));
		assertEquals(2, conta(due, "B01 Superficie"));
		assertTrue(due.contains("vendita - n: 2") && due.contains("4321"));

		// piu' unita' delle occorrenze (3): sono stampate tutte
		String quattro = StampaPdf.testo(StampaPdf.stampa(new PdfModello(), StampaPdf.campi("B0100001", "4")));
		assertEquals(4, conta(quattro, "B01 Superficie"));
		assertTrue(quattro.contains("vendita - n: 4"));
	}

	@Test
	public void incrementoDalXmlOppureContatoDaiCodici() throws Exception {
		// quadro C senza incremento: due righi, la seconda copia parte da C0100301
		String testo = StampaPdf.testo(StampaPdf.stampa(new PdfModello(),
				StampaPdf.campi("C0100001", "2", "C0100301", "5678", "B0100001", "2", "B0100401", "8765")));
		assertTrue(testo.contains("5678"));
		// quadro B con incremento 10: la seconda copia non legge B0100401
		assertFalse(testo.contains("8765"));
	}

	@Test
	public void leFormSiStampanoSeAttiveEDelTipoRedditoDellaChiave() throws Exception {
		// modello 11: lavoro autonomo, tipo reddito 2
		byte[] pdf = StampaPdf.stampa(new StampaModelloSvc(StampaPdf.GREZZO), StampaPdf.GREZZO, StampaPdf.chiave("11"),
				new PdfModello(), StampaPdf.campi(), null);
		String testo = StampaPdf.testo(pdf);
		assertTrue(testo.contains("QUADRO G") && testo.contains("QUADRO A"));
		assertFalse(testo.contains("QUADRO F"));
		assertFalse(testo.contains("QUADRO X"));
	}

	@Test
	public void datiPrecalcolatiConIValoriPredefiniti() throws Exception {
		String testo = StampaPdf.testo(StampaPdf.stampa(new PdfDatiPrecalcolati(), StampaPdf.campi(
				"IDF00101", "1500", "IDF00102", "0", "IDF00202", "1")));
		// modificabile true: modifica non indicata, dato modificato assente "0"
		assertEquals("1500 non modificato 0", valoriDopo(testo, "Spese per lavoro dipendente"));
		// modificabile false: in bianco, ma "Modificato" se il flag vale 1
		assertEquals("0 Modificato", valoriDopo(testo, "Giornate retribuite ai dipendenti"));
		// notnull senza dato fornito: in bianco
		assertEquals("0", valoriDopo(testo, "Contributi previdenziali versati"));

		// When only IDF00301 is supplied, the other two columns of that row print as 0.
		testo = StampaPdf.testo(StampaPdf.stampa(new PdfDatiPrecalcolati(), StampaPdf.campi("IDF00301", "700")));
		assertEquals("700 0 0", valoriDopo(testo, "Contributi previdenziali versati"));
	}

	@Test(expected = AggiornaCodiceCampoException.class)
	public void unCodiceSenzaNumeroDiRigoNonSiSposta() throws Exception {
		// The code B01XX101 has letters where a row number is expected, so the cell creator must
		// throw instead of shifting it for the later copy.
		ModelType model = new ModelType();
		model.setFormato("Numerico");
		ModelCellType cella = new ModelCellType();
		cella.setCodice("B01XX101");
		cella.setModel(model);
		new CreatoreCelleV4().stampaOggettoXmlNellaCella(cella, new PdfPTable(1),
				new DatiInStampaLocal(StampaPdf.chiave("10"), StampaPdf.GREZZO), 10, 1, null, null);
	}

	/**
	 * Returns the first line that starts with the prefix, trimmed, or null. A test that then calls
	 * endsWith on null fails with an exception instead of an assertion.
	 */
	private static String riga(String testo, String inizio) {
		for (String riga : testo.split("\n")) {
			if (riga.startsWith(inizio)) return riga.trim();
		}
		return null;
	}

	/**
	 * The description must match a whole line exactly. The following line is returned with runs of
	 * spaces collapsed, e.g. "700   0   0" becomes "700 0 0".
	 */
	private static String valoriDopo(String testo, String descrizione) {
		List<String> righe = Arrays.asList(testo.split("\n"));
		return righe.get(righe.indexOf(descrizione) + 1).trim().replaceAll(" +", " ");
	}

	private static int conta(String testo, String cercato) {
		// The search text is used as a regex. Limit -1 keeps trailing empty pieces, so a match at
		// the very end still counts: "aXbX" split on "X" gives three pieces, so two matches.
		return testo.split(cercato, -1).length - 1;
	}
}
