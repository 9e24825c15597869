/*
 * Base for PDF templates. Subclasses implement stampa and getFileName, while the base supplies a
 * file-name builder from a ChiavePosizione, a check for whether the field map lacks the KFCALC
 * entry, and the timestamp flag.
 */
package model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import misc.DimensioniTabelle;
import misc.MyColor;

public abstract class PdfSdsTemplateAbstract implements DimensioniTabelle, MyColor, IPdfDaStampare {
	public boolean timestampDisabilitato = false;
	public String titolo;

	@Override
	public abstract void stampa(Document documento, IDatiStampa datiStampa, PdfWriter writer) throws Exception;

	/**
	 * Joins model code, year, trimmed tax code and tipoReddito. For example, model "M1", year
	 * "2019", tax code "ABC " and tipoReddito "2" give "M1_2019_ABC_tr2.pdf", and a null
	 * tipoReddito appends "null".
	 */
	public String creaNomeFile(ChiavePosizione chiave) {

		StringBuilder nome = new StringBuilder();

		nome.append(chiave.getCodiceModello());
		nome.append("_");
		nome.append(chiave.getAnno());
		nome.append("_");
		nome.append(chiave.getCodiceFiscale().trim());
		nome.append("_tr");
		nome.append(chiave.getTipoReddito());
		nome.append(".pdf");

		return nome.toString();

	}

	protected boolean isCalcolabile(DatiInStampaGenerale datiStampa) {
		return !datiStampa.getValoriCampi().containsKey("KFCALC");
	}
	@Override
	public boolean isTimeStampDisabilitato() {
		return timestampDisabilitato;
	}
	
	/**
	 * Formats the current local time as an underscore, then day, month and two-digit year, another
	 * underscore, then hours, minutes and seconds.
	 */
	private String creaTimeStamp() {
		Date data = new Date();
		Timestamp timestamp = new Timestamp(data.getTime());
		SimpleDateFormat sdf = new SimpleDateFormat("'_'ddMMyy_HHmmss");
		return sdf.format(timestamp);
	}
}
