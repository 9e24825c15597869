/*
 * Checks ChiavePosizione, the key of one position. Covered are the cover page built from it, both
 * ways of building it from a field map, the file name each template derives from it, and its
 * handling of unknown, old-year and non-numeric declaration codes.
 */
package model;

import static org.junit.Assert.assertEquals;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import io.ReaderXML;

import it.mef.sogei.isa.a2019.lib.codici.CodiceCampo;

import java.util.Map;

import norvetia.impl.PdfCopertinaISA;
import norvetia.impl.PdfEsitoISA;
import norvetia.impl.PdfEsitoISATest;
import norvetia.impl.PdfIsa;
import norvetia.impl.PdfIsaTest;
import norvetia.impl.PdfModello;

import org.junit.Test;

import svc.StampaPdf;

public class ChiavePosizioneTest {

	@Test
	public void laCopertinaStampaLoghiEDatiDellaChiave() throws Exception {
		// Prints the cover with the default field map. That map gives model AM01U, fiscal code
		// 12345678901, activity 101100, progressivo 1 and declaration PF.
		byte[] pdf = StampaPdf.stampa(new PdfCopertinaISA(), StampaPdf.campi());
		String testo = StampaPdf.testo(pdf);

		StampaPdf.contiene(testo, "Modello AM01U", "Codice Fiscale 12345678901", "Codice Attività 101100",
				"Progressivo 1", "Modello Dichiarazione REDDITI2019 PF");
		// i due loghi e l'immagine del modello, poi la pagina si chiude
		PdfReader reader = new PdfReader(pdf);
		// Page 1 must hold exactly four image XObjects.
		assertEquals(4, reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT).size());
		// One page is printed, and the total written in the footer is also one.
		assertEquals(1, StampaPdf.pagine(pdf));
		assertEquals(1, StampaPdf.totalePagine(pdf));
	}

	@Test
	public void laChiaveDallaMappaDeiCampi() throws Exception {
		// The map is keyed by the CodiceCampo names. The fiscal code is in lower case and the
		// declaration code is "11.0", to check how each is normalised.
		Map<String, String> campi = StampaPdf.campi(CodiceCampo.CHICOMOD.name(), "AM01U", CodiceCampo.CHICFDIC.name(),
				"rssmra80a01h501u", CodiceCampo.Y0100101.name(), "101100", CodiceCampo.numeroDocumento.name(), "2",
				CodiceCampo.CHIANNOM.name(), "2019", CodiceCampo.CHIMODIC.name(), "11.0");

		// The constructor and the builder must give the same key from the same map.
		for (ChiavePosizione chiave : new ChiavePosizione[] { new ChiavePosizione(campi),
				new ChiavePosizioneBuilder().getChiavePosizione(campi) }) {
			// The fiscal code is read in upper case.
			assertEquals("RSSMRA80A01H501U", chiave.getCodiceFiscale());
			// The tax year is one less than the model year: 2019 gives 2018.
			assertEquals("2018", chiave.getAnnoImposta());
			// "11.0" is cut to "11".
			assertEquals("11", chiave.getModelloDichiarazione_valore());
			// Code 11 maps to " PF" and tipo reddito "2" in the ModelloDichiarazioneSvc table. The
			// description is then "REDDITI" plus the year plus " PF".
			assertEquals("REDDITI2019 PF", chiave.getModelloDichiarazione_descr());
			assertEquals("2", chiave.getTipoReddito());
			// The activity description is empty until it is set from the model's xml. Activity
			// 101100 is found there.
			chiave.impostaDescrizioneCodiceAttivata(new ReaderXML().getModelloType("AM01U", "2019"));
			assertEquals("Lavorazione e conservazione di carne (escluso volatili)", chiave.getCodiceAttivitaDescrizione());
		}
	}

	@Test
	public void iNomiDeiFilePerTemplate() {
		ChiavePosizione chiave = StampaPdf.chiave("10");
		// The names follow the pattern of optional prefix, model, year, fiscal code and "_tr" plus
		// tipo reddito. Code 10 gives tipo reddito 1, and test templates add "_TEST".
		assertEquals("AM01U_2019_12345678901_tr1.pdf", new PdfIsa().getFileName(chiave));
		assertEquals("AM01U_2019_12345678901_tr1_TEST.pdf", new PdfIsaTest().getFileName(chiave));
		assertEquals("modello_AM01U_2019_12345678901_tr1.pdf", new PdfModello().getFileName(chiave));
		assertEquals("esitoAM01U_2019_12345678901_tr1.pdf", new PdfEsitoISA().getFileName(chiave));
		assertEquals("esitoAM01U_2019_12345678901_tr1_TEST.pdf", new PdfEsitoISATest().getFileName(chiave));
	}

	@Test
	public void modelloDiDichiarazioneSconosciutoEAnniFinoAl2016() {
		// Code 99 is not in the table, so the suffix and tipo reddito are both "", leaving
		// "REDDITI2019".
		ChiavePosizione sconosciuto = new ChiavePosizione("AM01U", "12345678901", "101100", "1", "2019", "99", "");
		assertEquals("REDDITI2019", sconosciuto.getModelloDichiarazione_descr());
		assertEquals("", sconosciuto.getTipoReddito());

		ChiavePosizione unico = new ChiavePosizione("AM01U", "12345678901", "101100", "1", "2016", "30", "");
		// For the 2016 model year the prefix is "UNICO" instead of "REDDITI". Code 30 adds " SC".
		assertEquals("UNICO2016 SC", unico.getModelloDichiarazione_descr());
	}

	@Test(expected = NumberFormatException.class)
	public void unModelloDiDichiarazioneNonNumericoFallisce() {
		// A declaration code that is not a number makes the constructor throw
		// NumberFormatException.
		new ChiavePosizione("AM01U", "12345678901", "101100", "1", "2019", "PF", "");
	}
}
