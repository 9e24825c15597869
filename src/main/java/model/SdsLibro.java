/*
 * Sets up an A4 iText document with fixed margins, optionally carrying a study code; both
 * constructors call setUpDocument after super().
 */
package model;

import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;

import java.io.IOException;
import java.net.MalformedURLException;

public class SdsLibro extends SdsStampa{
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	String codiceStudio = null;

	public SdsLibro(String codiceStudio) throws MalformedURLException, DocumentException, IOException {
		super();
		init(codiceStudio);
		setUpDocument();
	}

	public SdsLibro() throws MalformedURLException, DocumentException, IOException {
		super();
		setUpDocument();
	}
	
	public void setUpDocument() {
		this.setPageSize(PageSize.A4);
		// iText takes these as left, right, top, bottom, in points.
		this.setMargins(25, 30, 30, 25);
	}	
	
	private void init(String codiceStudio)
			throws MalformedURLException, DocumentException, IOException {
		this.codiceStudio = codiceStudio;
	}	
	
	
    public String getCodiceStudio() {
		return codiceStudio;
	}

}
