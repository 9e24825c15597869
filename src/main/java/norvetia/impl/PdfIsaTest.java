/*
 * Same three-part print as PdfIsa, under a name ending in "_TEST.pdf" and with the timestamp flag
 * set to true.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

public class PdfIsaTest extends PdfSdsTemplateAbstract{

	PdfCopertinaISA copertina = new PdfCopertinaISA();
	PdfModello modello = new PdfModello();
	PdfDatiPrecalcolati datiPrec = new PdfDatiPrecalcolati();
	PdfEsitoISA esito = new PdfEsitoISA();
	
	

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		modello.stampa(document, datiStampa, writer);
		datiPrec.stampa(document, datiStampa, writer);
		// Same order as PdfIsa: model, data table, page break, esito table; changing the order
		// changes the page layout.
		document.newPage();
		esito.stampa(document, datiStampa, writer);

		
	}

	@Override
	public String getFileName(ChiavePosizione chiave) {
		// "_TEST" before the ".pdf" extension keeps this output apart from the PdfIsa file name.
		return super.creaNomeFile(chiave).replaceFirst("\\.pdf$", "_TEST.pdf");
	}
	
	@Override
	public boolean isTimeStampDisabilitato() {
		// Overrides the template's timestamp flag with true.
		return true;
	}


}
