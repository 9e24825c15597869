/*
 * Command-line run that prints one ISA model as a PDF from sample data. avvia builds a print
 * service (with a border handler when cell borders are on), a fixed key for the year "2019" and a
 * field map from PosizioneTest. It then renders PdfIsa into memory, closes the document and writes
 * the bytes under output/. Any failure is printed and the method returns normally.
 */
package test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import misc.GestoreBordo;

import model.ChiavePosizione;
import model.Contesto;
import model.DatiInStampaLocal;
import model.IDatiStampa;
import model.IPdfDaStampare;
import model.NomeClasseEstrattore;
import model.ScatolaCinese;
import model.TipoApplicazioneChiamante;

import svc.StampaModelloSvc;

import norvetia.impl.PdfIsa;

public class TestClassStampaXMLdaRisorseISA extends TestClass {
	/**
	 * When true, avvia hands a GestoreBordo to the service.
	 */
	boolean stampaBordoCellaAbilitato = false;
	
	public TestClassStampaXMLdaRisorseISA() {
		
	}
	
	public TestClassStampaXMLdaRisorseISA(boolean stampaBordoCella) {
		stampaBordoCellaAbilitato=stampaBordoCella;
	}
	
	/**
	 * Avvio: il codice del modello e, facoltativa, una parola qualsiasi che abilita il bordo delle
	 * celle. Scrive il pdf nella cartella output.
	 */
	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("uso: TestClassStampaXMLdaRisorseISA <codiceModello> [bordo]");
			return;
		}
		// Any second argument turns borders on, whatever its text; the written file is never
		// opened.
		new TestClassStampaXMLdaRisorseISA(args.length > 1).avvia(args[0], false);
	}

	public void avvia(String codiceModelloIsa, boolean aperturaFile) {
		String anno = "2019";
		Contesto contesto = new Contesto(TipoApplicazioneChiamante.WEB, NomeClasseEstrattore.ESTRATTORE_VALORE);
		StampaModelloSvc stampaSdsSvc = null;
		if (stampaBordoCellaAbilitato) {
		stampaSdsSvc = new StampaModelloSvc(contesto, new GestoreBordo(stampaBordoCellaAbilitato));
		} else {
			stampaSdsSvc = new StampaModelloSvc(contesto);
		}
		
		String codiceStudio=codiceModelloIsa;
		String codiceFiscale="AAABBB99D88E777F";
		// Overwrites the first value, so the key always uses this one.
		codiceFiscale="12345678901";
		String codiceAttivita="101100";
		String progressivo="1";
		String modelloDichiarazione_valore="10";
		String modelloDichiarazione_descr="";
		ChiavePosizione chiaveStudio_P=new ChiavePosizione(codiceStudio,codiceFiscale,codiceAttivita,progressivo,anno,modelloDichiarazione_valore,modelloDichiarazione_descr);
		
		
				try {
					// Sample values for every model cell of this code, read for the same year as
					// the key.
					Map<String, String> hashcampi_P = super.creaHashmapFittizia(codiceStudio, anno);
					IPdfDaStampare pdfSdsTemplate = new PdfIsa();

					// The path is relative to the working directory; the output folder is created.
					String pathOut="output/"+pdfSdsTemplate.getFileName(chiaveStudio_P);
					new File(pathOut).getParentFile().mkdirs();
					
			         ByteArrayOutputStream os = new ByteArrayOutputStream();
			         IDatiStampa datiStampa = new DatiInStampaLocal(chiaveStudio_P, contesto);
			         ScatolaCinese sc = stampaSdsSvc.getPdf(os, chiaveStudio_P, hashcampi_P, pdfSdsTemplate, datiStampa);
			         // The bytes are read only after close, so whatever close writes ends up in
			         // the file.
			         stampaSdsSvc.close(sc.getMyDocument());
			         byte[] output = os.toByteArray();
			         
					super.scriviFileSuDisco(pathOut, output, aperturaFile);
				} catch (Exception e) {
					e.printStackTrace();
				}

	}
}
