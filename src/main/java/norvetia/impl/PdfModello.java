/*
 * Prints the filled-in model: a header with logo, then every form whose tipoReddito matches the
 * one in the key, then a page break. stampa must run first, because it creates the builder that
 * stampaModelloCompilato reads from the field. A form with no tipoReddito is printed for any key.
 * The file name gets the prefix "modello_".
 */
package norvetia.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.sogei.isa.lib.xml.modello.v1.FormType;
import it.mef.sogei.isa.lib.xml.modello.v1.FormsType;

import java.math.BigInteger;

import model.ChiavePosizione;
import model.IDatiStampa;
import model.PdfSdsTemplateAbstract;

import galrobex.CreatoreStruttureV3;
import galrobex.ICreatoreStrutture;

public class PdfModello extends PdfSdsTemplateAbstract {
	
	ICreatoreStrutture creatoreStrutture;

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		// Must come before stampaModelloCompilato, which uses this field; without it that method
		// would work on a null builder.
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaIntestazionePaginaConLogoModello(document,datiStampa);
		stampaModelloCompilato(document, datiStampa, writer);
	}
	
	private void stampaModelloCompilato(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		String tipoRedditoDaChiave=datiStampa.getCampiChiave().getTipoReddito();
		FormsType myForms=datiStampa.getForms();
		// Forms are printed in the order the list gives them.
		for(FormType myForm: myForms.getForm()){
			BigInteger tipoRedditoDaForm= myForm.getTipoReddito();
		 	if(isFormCongruenteTipoRedditoChiave(tipoRedditoDaChiave,tipoRedditoDaForm)){
		 		creatoreStrutture.stampaQuadro(document,myForm,datiStampa,writer);
		 	}
		}
		// Ends with a page break so whatever follows starts on a new page.
		document.newPage();
	}
	
	
	private boolean isFormCongruenteTipoRedditoChiave( String tipoRedditoDaChiave, BigInteger tipoRedditoDaForm){
		// A form without tipoReddito matches every key.
		if(tipoRedditoDaForm==null){
			return true;
		}
		// tipoReddito sul tag form e di tipo bigInteger
		String tipoRedditoFormStringValue = tipoRedditoDaForm.toString();
		// Compares text: a BigInteger 1 becomes "1" and matches a key of "1", but a key of "01"
		// does not match; a null key value throws NullPointerException here.
		if(tipoRedditoDaChiave.equalsIgnoreCase(tipoRedditoFormStringValue)){ // se sono uguali
			return true; // stampa
		}
		return false;
	}


	@Override
	public String getFileName(ChiavePosizione chiave) {
		return "modello_".concat(super.creaNomeFile(chiave));
	}

}
