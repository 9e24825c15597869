/*
 * Declares the operations that write a PDF's cover, its page header with logo, and a form section
 * from an XML form description.
 */
package galrobex;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.sogei.isa.lib.xml.modello.v1.FormType;

import java.io.IOException;
import java.net.MalformedURLException;

import model.IDatiStampa;

import norvetia.impl.PdfCopertina;

/**
 * Classe ICreatoreStrutture - Crea strutture pdf
 */

public interface ICreatoreStrutture
{
	/**
	 * An interface field is implicitly static and final, so every implementer shares this single
	 * CreatoreCelleV4 instance.
	 */
	public ICreatoreCelle creatoreCelle = new CreatoreCelleV4();


	public void stampaCopertina(
			final IDatiStampa   datiStampa,
			Document documento,
			final PdfWriter writer,
			final PdfCopertina stampa
			) throws MalformedURLException, DocumentException, IOException;


	public void stampaIntestazionePaginaConLogoModello(
			Document documento,
			final IDatiStampa   datiStampa
			) throws DocumentException, MalformedURLException, IOException;


	/**
	 * Declared to throw Exception, so callers must handle any failure.
	 */
	public void stampaQuadro(Document documento,
			final FormType    form,
			final IDatiStampa datiStampa,
	    final PdfWriter writer) throws Exception ;


}
