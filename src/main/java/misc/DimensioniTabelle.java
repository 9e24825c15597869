package misc;

/**
 * Each array gives relative column widths that add up to 100, and its length sets the column
 * count. For example, the CF/PIVA table has sixteen columns of 6.25 each.
 */
public interface DimensioniTabelle {
	/**
	 * [0] nome campo
	 * [1] valore campo
	 */
	public static final float[] LARGHEZZA_COLONNE_BASE = { 12f, 88f };
	/**
	 * [0] è la colonna riservata al bordo
	 * [1] colonna intestazione quadro
	 * [2] colonna titolo quadro
	 */
	public static float[] LARGHEZZA_COLONNE_INTESTAZIONE = { 12f, 30f, 58f };
	/**
	 * colonne di al max 5 figli (riquadri)
	 */
	public static float[] LARGHEZZA_COLONNE_INTESTAZIONE_ISA = { 12f, 17f, 71f };
	
	/**
	 * [0] bordo
	 * [1] nome verifica
	 * [2] descrizione
	 */
	public static float[] LARGHEZZA_COLONNE_INTESTAZIONE_BOX = { 12f, 30f, 58f };
	/**
	 * [0] commercialista
	 * [1] logo
	 */
	public static float[] LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO = { 50f, 50f };
	/**
	 * [0] bordo
	 * [1] testo
	 * [2] risultato
	 */
	public static float[] LARGHEZZA_COLONNE_COPERTINA = { 10f, 80f, 10f };
	/**
	 * [0] quadro
	 * [1] righi da compilare
	 */
	public static float[] LARGHEZZA_COLONNE_COPERTINA_RIEPILOGO_POSIZIONE = { 35f, 65f };
	/**
	 * una colonna per ogni carattere
	 */
	public static float[] LARGHEZZA_COLONNE_TAB_CF_PIVA = { 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f, 6.25f };
	
}
