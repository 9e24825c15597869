/*
 * Prints a cover page by building a CreatoreStruttureV3 from the print data and passing it the
 * document, the writer and this object. The two hooks getTitoloCopertina and
 * aggiungiParteSpecifica here give an empty title and add nothing; subclasses may override them.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

import galrobex.CreatoreStruttureV3;
import galrobex.ICreatoreStrutture;

public class PdfCopertina extends PdfSdsTemplateAbstract{

	ICreatoreStrutture creatoreStrutture;

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		// A new builder is made on every call, so the field holds the one from the latest print.
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaCopertina(datiStampa,document,writer,this);
	}

	public String getTitoloCopertina(IDatiStampa datiStampa) {
		return "";
	}


	public void aggiungiParteSpecifica(IDatiStampa datiStampa, PdfPTable tabellaDatiChiave) {
	}

	@Override
	public String getFileName(ChiavePosizione chiave) {
		return null;
}}
