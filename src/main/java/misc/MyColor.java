/*
 * Shared java.awt.Color constants, kept as interface fields so implementing classes such as
 * PdfSdsTemplateAbstract use them unqualified; GestoreBordo draws borders with ROSSO and NERO.
 */
package misc;

import java.awt.Color;

public interface MyColor {
	public static final Color AZZURRO_CHIARO = new Color(0xd8eff5);
	public static final Color AZZURRO_SCURO = new Color(0x20c0db);

	public static final Color NERO = Color.black;
	public static final Color GRIGIO = Color.gray;
	public static final Color GRIGIO_SCURO = Color.darkGray;

	public static final Color ROSSO = Color.red;

	public static final Color VERDE_CHIARO = new Color(209, 218, 208);
	public static final Color VERDE_SCURO = new Color(0, 103, 56);
}
