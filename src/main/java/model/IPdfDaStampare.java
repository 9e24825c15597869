/*
 * A PDF template that writes one position into an iText Document, names its file from a key, and
 * reports whether timestamps are disabled.
 */
package model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public interface IPdfDaStampare {
	void stampa(Document documento, IDatiStampa datiStampa, PdfWriter writer) throws Exception;
	String getFileName(ChiavePosizione chiave);
	boolean isTimeStampDisabilitato();
}
