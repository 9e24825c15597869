/*
 * Prints the same table as PdfEsitoISA under a name ending in "_TEST.pdf", and returns true from
 * isTimeStampDisabilitato.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

import galrobex.CreatoreTabelleEsitoISA;

public class PdfEsitoISATest extends PdfSdsTemplateAbstract {

	
	@Override
	public String getFileName(ChiavePosizione chiave) {
		// The $ anchor replaces only a trailing ".pdf"; a base name without that ending gets no
		// _TEST marker.
		String modifier = "esito";
		// Same name as PdfEsitoISA with "_TEST" added before the ".pdf" extension.
		return modifier.concat(super.creaNomeFile(chiave)).replaceFirst("\\.pdf$", "_TEST.pdf");
	}

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {

		PdfPTable esito = new CreatoreTabelleEsitoISA(datiStampa).getEsito(datiStampa);
		document.add(esito);

	}
	
	@Override
	public boolean isTimeStampDisabilitato() {
		// Overrides the template's timestamp flag with true.
		return true;
	}

}
