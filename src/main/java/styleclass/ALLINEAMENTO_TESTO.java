/*
 * Short names for iText horizontal alignment constants, read through the public value field.
 */
package styleclass;

import com.lowagie.text.Element;

public enum ALLINEAMENTO_TESTO {

	sx(Element.ALIGN_LEFT),
	centro(Element.ALIGN_CENTER),
	dx(Element.ALIGN_RIGHT);

	public int value;

	ALLINEAMENTO_TESTO(int valore) {
		value = valore;

	}
}
