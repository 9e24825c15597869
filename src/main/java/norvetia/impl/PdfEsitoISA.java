/*
 * Adds the table from CreatoreTabelleEsitoISA to the document and names its file by putting
 * "esito" before the shared base name.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

import galrobex.CreatoreTabelleEsitoISA;

public class PdfEsitoISA extends PdfSdsTemplateAbstract {

	
	@Override
	public String getFileName(ChiavePosizione chiave) {
		String modifier = "esito";
		// concat appends the base name to the prefix: for a base name N the result is "esito"
		// followed by N.
		return modifier.concat(super.creaNomeFile(chiave));
	}

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {

		PdfPTable esito = new CreatoreTabelleEsitoISA(datiStampa).getEsito(datiStampa);
		document.add(esito);

	}

}
