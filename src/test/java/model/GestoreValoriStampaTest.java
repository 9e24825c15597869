/*
 * Checks how field values reach the printed model. With the raw-value context, values are printed
 * nearly as stored. With the interpreting context, InterpreteValore formats them by cell format
 * and replaces combobox values with their descriptions. The test also checks sample-value
 * generation, the Italian formatter, region lookup, leading-zero stripping and half-even rounding.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.DECIMALI;
import common.FormatterPdfSds;

import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.OptionType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import norvetia.impl.PdfModello;

import org.junit.Test;

import svc.StampaModelloSvc;
import svc.StampaPdf;

import test.PosizioneTest;

public class GestoreValoriStampaTest {

	@Test
	public void ilContestoDecideSeIValoriSonoGrezziOFormattati() throws Exception {
		// Each value tests one rule: a large integer, a decimal with a point, leading zeros, a CAP
		// and a combobox code.
		Map<String, String> campi = StampaPdf.campi("F0100101", "1234567", "F0100801", "12.5", "A0100101", "007",
				"F0100501", "00100", "F0100301", "2", "A0100301", "002.50");

		String grezzo = stampa(StampaPdf.GREZZO, campi);
		// Raw context: "007" loses its zeros and prints as 7, while the CAP "00100" and the
		// decimal "002.50" stay as written.
		StampaPdf.contiene(grezzo, "A01 Dipendenti a tempo pieno 7 0", "TUIR 1234567", "ricarico 12.5",
				"principale 00100", "vendita 002.50 mq", "contabilita' 2");

		String formattato = stampa(new Contesto(TipoApplicazioneChiamante.ISA, NomeClasseEstrattore.INTERPRETE_VALORE), campi);
		// Interpreting context: "1234567" becomes "1.234.567", "12.5" becomes "12,50" and "002.50"
		// becomes "2,50". The CAP is kept, and combobox value 2 prints its description.
		StampaPdf.contiene(formattato, "A01 Dipendenti a tempo pieno 7 0,00", "TUIR 1.234.567", "ricarico 12,50",
				"principale 00100", "vendita 2,50 mq", "contabilita' Semplificata");
	}

	@Test
	public void valoriDiProvaPerOgniCellaDelModello() throws Exception {
		PosizioneTest posizione = new PosizioneTest();
		// Generates a sample value for every cell of the AM01U model, including cells of included
		// grids, as the checks below show.
		posizione.genera("AM01U", "2019");
		Map<String, String> campi = posizione.getCampi();

		assertEquals("3", campi.get("F0100101"));
		assertEquals("100", campi.get("A0100102"));
		assertEquals("Lista", campi.get("F0100301"));
		assertEquals("00100", campi.get("F0100501"));
		// celle della grid inclusa
		assertEquals("AAABBB99C88D765E", campi.get("Y00301"));
		assertEquals("11111", campi.get("Y0100101"));
	}

	@Test
	public void formatterConSeparatoriItaliani() throws Exception {
		FormatterPdfSds formatter = new FormatterPdfSds(DECIMALI.due);
		assertEquals("1.234,50", formatter.formatta("1234.5"));
		// A string that already has a comma is returned unchanged.
		assertEquals("123,5", formatter.formatta("123,5"));

		// System.out is swapped to capture what the formatter's main prints. It is restored in
		// finally so a failure cannot leave output redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console));
		try {
			FormatterPdfSds.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(console.toString().contains("123456789 --> 123.456.789,00"));
		assertTrue(console.toString().contains("123PROVA --> 123PROVA"));
	}

	@Test
	public void regioniDaCodice() {
		RegioniSvc regioni = new RegioniSvc();
		assertEquals("Lazio", regioni.getNomeRegioneDaCodice(12));
		assertEquals("Sardegna", regioni.getNomeRegioneDaCodice("20"));
		// An unknown code and an empty code both give "".
		assertEquals("", regioni.getNomeRegioneDaCodice(21));
		assertEquals("", regioni.getNomeRegioneDaCodice(""));
	}

	@Test
	public void zeriInizialiSoloSeIlNumeroStaInUnIntero() {
		EstrattoreValore estrattore = new EstrattoreValore(StampaPdf.campi("A", "007", "B", "012345678901", "C", "-05"));
		assertEquals("7", estrattore.getValue("A"));
		// Twelve digits do not fit in an int, so the zeros stay. A missing key ("D") gives "0".
		assertEquals("012345678901", estrattore.getValue("B"));
		assertEquals("-05", estrattore.getValue("C"));
		assertEquals("0", estrattore.getValue("D"));
	}

	@Test
	public void capEDecimaleRestanoGrezzi() throws Exception {
		EstrattoreValore estrattore = new EstrattoreValore(StampaPdf.campi("C", "00100"));
		// In EstrattoreValore, CAP and Decimale cells keep the leading zeros and Numerico drops
		// them.
		assertEquals("00100", estrattore.getValue("C", 0, cella("CAP"), "2019"));
		assertEquals("00100", estrattore.getValue("C", 0, cella("Decimale"), "2019"));
		assertEquals("100", estrattore.getValue("C", 0, cella("Numerico"), "2019"));
	}

	@Test
	public void comboboxSenzaOpzionePerIlValore() {
		ComboboxType combo = new ComboboxType();
		OptionType opzione = new OptionType();
		opzione.setValue("1");
		opzione.setDescrizione("Ordinaria");
		combo.getOption().add(opzione);
		InterpreteValore interprete = new InterpreteValore(StampaPdf.campi());
		assertEquals("Ordinaria", interprete.getDescrizioneCombo("1", combo, "2019", "AM01U"));
		// With no option for "3", the value itself is returned.
		assertEquals("3", interprete.getDescrizioneCombo("3", combo, "2019", "AM01U"));
	}

	@Test
	public void arrotondamentoAlPari() {
		// 0.125 and 0.375 are exact in binary, so these are true ties. Ties go to the even digit:
		// 0,12, 0,38 and 2.
		assertEquals("0,12", new FormatterPdfSds(DECIMALI.due).formatta(0.125));
		assertEquals("0,38", new FormatterPdfSds(DECIMALI.due).formatta(0.375));
		assertEquals("2", new FormatterPdfSds(DECIMALI.zero).formatta(2.5));
	}

	private static String stampa(Contesto contesto, Map<String, String> campi) throws Exception {
		// Prints the model template with no esito. Only runs of spaces are collapsed, so line
		// breaks stay in the text.
		return StampaPdf.testo(StampaPdf.stampa(new StampaModelloSvc(contesto), contesto, StampaPdf.chiave("10"),
				new PdfModello(), campi, null)).replaceAll(" +", " ");
	}

	private static ModelCellType cella(String formato) {
		// A minimal cell with only a format, enough for the format checks in getValue.
		ModelType model = new ModelType();
		model.setFormato(formato);
		ModelCellType cella = new ModelCellType();
		cella.setModel(model);
		return cella;
	}
}
