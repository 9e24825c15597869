/*
 * Builds the full ISA PDF by running three parts in order on one document: the model pages from
 * PdfModello, the table from PdfDatiPrecalcolati, then the table from PdfEsitoISA on a new page.
 * The file name is the base name unchanged.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

public class PdfIsa extends PdfSdsTemplateAbstract{

	PdfModello modello = new PdfModello();
	PdfDatiPrecalcolati datiPrec = new PdfDatiPrecalcolati();
	PdfEsitoISA esito = new PdfEsitoISA();
	
	

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		
		
		modello.stampa(document, datiStampa, writer);
		datiPrec.stampa(document, datiStampa, writer);
		// Puts the esito table on its own page; PdfModello already ends with newPage, so the data
		// table also starts on a fresh page.
		document.newPage();
		esito.stampa(document, datiStampa, writer);

		
	}

	@Override
	public String getFileName(ChiavePosizione chiave) {
		return super.creaNomeFile(chiave);
	}

}
