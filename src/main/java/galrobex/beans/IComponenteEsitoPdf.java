/*
 * Contract for PDF result parts that build a table from print data; its fields are implicitly
 * static final and shared by every implementer.
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import model.IDatiStampa;

import galrobex.CreatoreCelleV4;
import galrobex.CreatoreTabelleEsitoISA;
import galrobex.ICreatoreCelle;

public interface IComponenteEsitoPdf {

	PdfPTable myTable = null;

	ICreatoreCelle cc = new CreatoreCelleV4();

	PdfPTable getTable(IDatiStampa datiStampa);

	void init();

	void init(CreatoreTabelleEsitoISA creatoreTabelle);

}
