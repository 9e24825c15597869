/*
 * Prints the same cover as PdfCopertina, passing the ISA instance to the builder as the last
 * argument.
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import model.IDatiStampa;

import galrobex.CreatoreStruttureV3;
import galrobex.ICreatoreStrutture;

public class PdfCopertinaISA extends PdfCopertina { //SPECIFICAMENTE PdfCopertina

	/**
	 * Hides PdfCopertina's field of the same name; stampa here sets only this one.
	 */
	ICreatoreStrutture creatoreStrutture = null;
	
	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaCopertina(datiStampa,document,writer, this);
	}

}
