/*
 * Pairs an iText Document with its PdfWriter so both travel as one value, set once in the
 * constructor and then only read through getters.
 */
package model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public class ScatolaCinese {
	Document myDocument;
	PdfWriter myPdfWriter;

	public ScatolaCinese(Document myDocument, PdfWriter myPdfWriter) {
		super();
		this.myDocument = myDocument;
		this.myPdfWriter = myPdfWriter;
	}

	public Document getMyDocument() {
		return myDocument;
	}

	public PdfWriter getMyPdfWriter() {
		return myPdfWriter;
	}

}
