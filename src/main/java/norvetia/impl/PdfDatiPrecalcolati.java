/*
 * Adds to the document, at its current position, the table that
 * CreatoreStruttureV3.getDatiPrecalcolatiV2 builds from the print data.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

import galrobex.CreatoreCelleV4;
import galrobex.CreatoreStruttureV3;
import galrobex.ICreatoreCelle;

public class PdfDatiPrecalcolati extends PdfSdsTemplateAbstract {

	ICreatoreCelle creatoreCelle = new CreatoreCelleV4();


	@Override
	public String getFileName(ChiavePosizione chiave) {
		// Null means this part has no file name of its own; PdfIsa uses it only as one piece of
		// its output.
		return null;
	}

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		PdfPTable datiPrecalcolati = new CreatoreStruttureV3(datiStampa).getDatiPrecalcolatiV2(datiStampa);
		// PdfIsa calls this right after the model pages.
		document.add(datiPrecalcolati);
	}

}
