package misc;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

/**
 * Decides whether cells draw a debug border. The flag can be switched on later but never back off.
 */
public class GestoreBordo {
	private final int BORDO_NO = Rectangle.NO_BORDER;
	private final int BORDO_SI = Rectangle.TOP;

	boolean daVisualizzare = false;

	/**
	 * @param bordoAbilitato - false valore preimpostato
	 */
	public GestoreBordo(boolean bordoAbilitato) {
		this.daVisualizzare = bordoAbilitato;
	}

	public void abilitaBordo() {
		this.daVisualizzare = true;
	}

	public boolean isBordoDaVisualizzare() {
		return daVisualizzare;
	}

	/**
	 *
	 * @return int Rectangle.TOP o Rectangle.NO_BORDER
	 */
	public int getBorderValue() {
		int out = BORDO_NO;
		if (this.daVisualizzare) {
			out = BORDO_SI;
		}
		return out;
	}

	/**
	 * 
	 * @param cella
	 */
	public void settaBordo(PdfPCell cella) {
		if (this.daVisualizzare) {
			// A visible border is a thin red top edge only, the same side getBorderValue reports.
			cella.setBorder(BORDO_SI);
			cella.setBorderColor(MyColor.ROSSO);
			cella.setBorderWidth(0.5f);
		} else {
			cella.setBorder(Rectangle.NO_BORDER);
		}
	}

	public void forzaScritturaBordo(PdfPCell cell) {
		// Clearing the mask first makes the four enableBorderSide calls produce exactly a full
		// black box, whatever the debug flag says.
		cell.setBorder(Rectangle.NO_BORDER);
		
		cell.enableBorderSide(Rectangle.LEFT);
		cell.enableBorderSide(Rectangle.RIGHT);
		cell.enableBorderSide(Rectangle.BOTTOM);
		cell.enableBorderSide(Rectangle.TOP);
		
		cell.setBorderColor(MyColor.NERO);
	}

}
