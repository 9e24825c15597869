/*
 * Builds iText table cells for the model printout and adds them to a caller's PdfPTable:
 * full-width spacer rows, empty cells, plain text cells and cells showing the label, model and
 * combobox tags of the model xml. Text cells go through creaCella, where the style class picks
 * font, alignment, wrapping, colors and border through GestioneStyleClass, after the shared
 * StampaModelloSvc.gestoreBordo has set the border. Each aggiungiCella overload fills in one
 * default and calls the next, ending at the Phrase version. Field values come from the IDatiStampa
 * value manager, with codes shifted for each copy of a repeated quadro.
 */
package galrobex;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import common.ColoreModelloSvc;

import exception.AggiornaCodiceCampoException;

import it.mef.sogei.isa.lib.xml.modello.v1.CellElementType;
import it.mef.sogei.isa.lib.xml.modello.v1.CellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.LabelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.TagType;

import java.awt.Color;

import javax.xml.bind.JAXBElement;

import misc.MyColor;

import model.IDatiStampa;

import styleclass.ALLINEAMENTO_TESTO;
import styleclass.CLASSI_STILE;
import styleclass.GestioneStyleClass;
import styleclass.POSIZIONE;

import svc.StampaModelloSvc;

/**
 *
 * Classe - CreatoreCelleV4
 *
 * Creatore di singole celle di tabelle: font, allineamenti, testo, colori e bordo di ogni cella
 * vengono da GestioneStyleClass per la sua classe di stile
 *
 */
public class CreatoreCelleV4 implements ICreatoreCelle
{
	/**
	 * Stays null until setColoreModelloScv is called; until then creaCellaContenitore leaves the
	 * container cell without the light background.
	 */
	ColoreModelloSvc coloreModelloSvc = null;

	/**
	 * Riga su tutte le colonne, alta altezza punti, del colore indicato e senza bordo
	 */
	@Override
	public void inserisciRighetta(final PdfPTable table, final Color colore, final float altezza)
	{
		// The fixed height makes the coloured row exactly altezza points tall, whatever its
		// content.
		PdfPCell cell = creaCellaRiga(table, altezza);
		cell.setBackgroundColor(colore);
		table.addCell(cell);
	}

	/**
	 * Spazio verticale: riga vuota su tutte le colonne, alta numeroInterlinee punti, con lo sfondo
	 * della tabella
	 */
	@Override
	public void inserisciInterlinea(final int numeroInterlinee, final PdfPTable table)
	{
		// The count of line spaces is used directly as the height in points, so 3 gives a 3-point
		// gap.
		PdfPCell cell = creaCellaRiga(table, numeroInterlinee);
		cell.setBackgroundColor(table.getDefaultCell().getBackgroundColor());
		table.addCell(cell);
	}

	private PdfPCell creaCellaRiga(final PdfPTable table, final float altezza)
	{
		PdfPCell cell = new PdfPCell();
		// Spanning every column makes the cell fill one whole row by itself.
		cell.setColspan(table.getNumberOfColumns());
		cell.setFixedHeight(altezza);
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	@Override
	public void inserisciCellaVuota(final PdfPTable table)
	{
		inserisciCellaVuota(table, "1");
	}

	@Override
	public void inserisciCellaVuota(final PdfPTable table, final String colspan)
	{
		// Without an explicit colour the empty cell takes the background of the table's default
		// cell.
		inserisciCellaVuota(table, colspan, table.getDefaultCell().getBackgroundColor());
	}

	@Override
	public void inserisciCellaVuota(final PdfPTable table, final String colspan, final Color coloreSfondo)
	{
		PdfPCell cell = new PdfPCell();
		// The colspan is parsed with Integer.parseInt, so a null or non-numeric string throws
		// NumberFormatException.
		cell.setColspan(Integer.parseInt(colspan));
		cell.setBackgroundColor(coloreSfondo);
		StampaModelloSvc.gestoreBordo.settaBordo(cell);
		table.addCell(cell);
	}

	@Override
	public void aggiungiCella(PdfPTable tabella, final String colspan, final String testo, final Color coloreSfondo)
	{
		// Text added without a style class is printed with CLASSI_STILE.NULL.
		aggiungiCella(tabella, CLASSI_STILE.NULL, testo, colspan, coloreSfondo);
	}

	@Override
	public void aggiungiCella(PdfPTable tabella, final CLASSI_STILE COSTANTE_STILE, final String testo, final Color coloreSfondo)
	{
		aggiungiCella(tabella, COSTANTE_STILE, testo, "1", coloreSfondo);
	}

	@Override
	public void aggiungiCella(PdfPTable tabella, final CLASSI_STILE COSTANTE_STILE, final String testo, final String colspan,
			final Color coloreSfondo)
	{
		// Black is the default text colour for all the text overloads.
		aggiungiCella(tabella, COSTANTE_STILE, testo, colspan, coloreSfondo, MyColor.NERO);
	}

	@Override
	public void aggiungiCella(PdfPTable tabella, final CLASSI_STILE COSTANTE_STILE, final String testo, final String colspan,
			final Color coloreSfondo, final Color coloreTesto)
	{
		aggiungiCella(tabella, COSTANTE_STILE, creaFrase(COSTANTE_STILE, testo), colspan, coloreSfondo, coloreTesto);
	}

	@Override
	public void aggiungiCella(PdfPTable tabella, final CLASSI_STILE stile, final Phrase frase, final String colspan,
			final Color coloreSfondo, final Color coloreTesto)
	{
		// Sets the colour on the font of every chunk, so the given text colour replaces the one
		// the style's font carried.
		for (Object chunk : frase.getChunks()) {
			((Chunk) chunk).getFont().setColor(coloreTesto);
		}
		// Unlike the other overloads, this one takes a null colspan as 1.
		tabella.addCell(creaCella(stile, frase, (colspan == null) ? 1 : Integer.parseInt(colspan), coloreSfondo));
	}

	/**
	 * Label: il suo testo; model e combobox: il valore del campo, con il codice spostato
	 * dell'incremento della copia del quadro multiplo. Sfondo e allineamento, se indicati,
	 * prevalgono su quelli dello stile.
	 */
	@Override
	public void stampaOggettoXmlNellaCella(final TagType oggetto, PdfPTable tabella, final IDatiStampa datiStampa,
			final int incrementoCodicePerMultiplo, final int colspan, final Color sfondo,
			final ALLINEAMENTO_TESTO allineamento) throws Exception
	{
		// Any tag that is neither a label nor a model cell keeps a null text and the NULL style,
		// and prints as an empty cell.
		String testo = null;
		CLASSI_STILE stile = CLASSI_STILE.NULL;

		if (oggetto instanceof LabelType) {
			testo = ((LabelType) oggetto).getTesto();
			stile = getStileLabel(oggetto.getStyleClass());
		} else if (oggetto instanceof ModelCellType) {
			ModelCellType cella = (ModelCellType) oggetto;
			String anno = datiStampa.getCampiChiave().getAnno();
			// With a non-zero increment, a code without three digits in characters 3 to 5 throws
			// here and stops the whole cell.
			String codice = aggiornaCodiceCampo(cella.getCodice(), incrementoCodicePerMultiplo);
			testo = datiStampa.getGestoreValoriStampa().getValue(codice, incrementoCodicePerMultiplo, oggetto, anno);
			if (oggetto instanceof ComboboxType) {
				// A combobox is also a model cell, so its raw value is read first and then swapped
				// for the description of the chosen option.
				testo = datiStampa.getGestoreValoriStampa().getDescrizioneCombo(testo, (ComboboxType) oggetto, anno,
						datiStampa.getCodiceModello());
				stile = CLASSI_STILE.CLASSE_COMBOBOX;
			} else {
				stile = getStileModel(cella.getModel().getFormato());
			}
		}

		// A null sfondo lets creaCella fall back to the style's cell colour.
		PdfPCell cell = creaCella(stile, creaFrase(stile, testo), colspan, sfondo);
		if (allineamento != null) {
			// The given alignment is applied after creaCella, so it replaces the horizontal
			// alignment of the style.
			cell.setHorizontalAlignment(allineamento.value);
		}
		tabella.addCell(cell);
	}

	@Override
	public void stampaCellType(final CellType cella, final PdfPTable table, final IDatiStampa stampa,
			final int incrementoCodicePerMultiplo) throws Exception
	{
		// A null colour array prints the inner cells without a background unless debug mode is on.
		stampaCellType(cella, table, stampa, incrementoCodicePerMultiplo, null);
	}

	/**
	 * Una cella con piu' elementi: una tabella con una colonna per posizione, ogni elemento nella
	 * sua; i posti vuoti sono filler e un elemento si estende sui filler che lo seguono.
	 *
	 * @param colori sfondo RGB (0-1) delle celle interne, null senza sfondo
	 */
	@Override
	public void stampaCellType(final CellType cella, final PdfPTable table, final IDatiStampa stampa,
			final int incrementoCodicePerMultiplo, final float[] colori) throws Exception
	{
		POSIZIONE[] posizioni = POSIZIONE.values();
		MiniCellaInterna[] celleInterne = new MiniCellaInterna[posizioni.length];

		for (JAXBElement<? extends CellElementType> elemento : cella.getCellElement()) {
			// Each element goes into the slot of its position; two elements with the same position
			// leave only the later one.
			MiniCellaInterna miniCella = new MiniCellaInterna(elemento.getValue());
			celleInterne[miniCella.getPosizione().ordinal()] = miniCella;
		}

		MiniCellaInterna ultimoElemento = null;
		for (int i = 0; i < posizioni.length; i++) {
			if (celleInterne[i] == null) {
				// An empty slot becomes a filler; if an element comes before it, the slot's column
				// goes to that element's colspan instead. With one element in the second of three
				// positions, the first slot prints as an empty filler and the element spans the
				// second and third.
				celleInterne[i] = new MiniCellaInterna(null, posizioni[i]);
				celleInterne[i].setCellaFiller();
				if (ultimoElemento != null) {
					ultimoElemento.setColspanAssegnato(ultimoElemento.getColspanAssegnato() + 1);
					celleInterne[i].rimuoviCellaFiller();
				}
			} else {
				ultimoElemento = celleInterne[i];
			}
		}

		// One column per position, so the fillers and element colspans together fill exactly
		// posizioni.length columns.
		PdfPTable tabellaInterna = new PdfPTable(posizioni.length);
		tabellaInterna.setWidthPercentage(100);
		// The colour components are floats between 0 and 1, and the array needs at least three
		// entries.
		Color sfondo = (colori == null) ? null : new Color(colori[0], colori[1], colori[2]);

		for (MiniCellaInterna miniCella : celleInterne) {
			// The alignment is looked up by the position's name, so each POSIZIONE name must also
			// exist in ALLINEAMENTO_TESTO, or valueOf throws IllegalArgumentException.
			miniCella.setAllineamentoTesto(ALLINEAMENTO_TESTO.valueOf(miniCella.getPosizione().name()));
			// In debug mode each inner cell shows its own debug colour instead of the requested
			// background.
			Color sfondoCella = stampa.getDebugMode() ? miniCella.getDebugBackGroundColor() : sfondo;

			if (miniCella.isCellaFiller()) {
				inserisciCellaVuota(tabellaInterna, "1", sfondoCella);
			} else if (!miniCella.isCellaNull()) {
				stampaOggettoXmlNellaCella(miniCella.getTag(), tabellaInterna, stampa, incrementoCodicePerMultiplo,
						miniCella.getColspanAssegnato(), sfondoCella, miniCella.getAllineamentoTesto());
			}
		}

		PdfPCell cellaContenitore = new PdfPCell(tabellaInterna);
		// The container takes the colspan of the xml cell, 1 when none is given.
		cellaContenitore.setColspan((cella.getColSpan() == null) ? 1 : cella.getColSpan().intValue());
		StampaModelloSvc.gestoreBordo.settaBordo(cellaContenitore);
		table.addCell(cellaContenitore);
	}

	/**
	 * Cella che contiene la tabella di una grid, sullo sfondo chiaro del modello
	 */
	@Override
	public PdfPCell creaCellaContenitore(final String colspan, PdfPTable tabella)
	{
		PdfPCell cell = new PdfPCell(tabella);
		// The colspan is parsed, so it must be a numeric string.
		cell.setColspan(Integer.parseInt(colspan));
		if (coloreModelloSvc != null) {
			cell.setBackgroundColor(coloreModelloSvc.getColoreChiaro());
		}
		StampaModelloSvc.gestoreBordo.settaBordo(cell);
		return cell;
	}

	@Override
	public void setColoreModelloScv(final ColoreModelloSvc coloreModelloSvc)
	{
		this.coloreModelloSvc = coloreModelloSvc;
	}

	/**
	 * Sposta il codice del campo dell'incremento: i caratteri 3-5 sono il numero del rigo, per cui
	 * "B0100101" con incremento 12 diventa "B0101301".
	 */
	private String aggiornaCodiceCampo(String codice, int incremento) throws AggiornaCodiceCampoException
	{
		// A zero increment returns the code unchanged without checking it, null included.
		if (incremento == 0) {
			return codice;
		}
		if (codice.length() < 6 || !codice.substring(3, 6).matches("[0-9]{3}")) {
			throw new AggiornaCodiceCampoException("Codice campo non aggiornabile: " + codice);
		}
		// For "B0100101" the digits "001" plus 12 give 13, which becomes "013" and the code
		// "B0101301"; a total above 999 gives four digits and a longer code.
		int rigo = Integer.parseInt(codice.substring(3, 6)) + incremento;
		return codice.substring(0, 3) + String.format("%03d", rigo) + codice.substring(6);
	}

	/**
	 * Testo della cella nel font dello stile, allineato con gli spazi e con lo sfondo del testo
	 * dello stile; un testo nullo stampa vuoto.
	 */
	private Phrase creaFrase(CLASSI_STILE stile, String testo)
	{
		Font font = GestioneStyleClass.getLabelFont(stile);
		// A null text is printed as an empty string after the style's formatting.
		Chunk chunk = new Chunk(GestioneStyleClass.formattaTesto(stile, (testo == null) ? "" : testo), font);
		Color sfondoTesto = GestioneStyleClass.getChunkBGColor(stile);
		// A background is set on the text only when the style defines one.
		if (sfondoTesto != null) {
			chunk.setBackground(sfondoTesto);
		}
		return new Phrase(chunk);
	}

	private PdfPCell creaCella(CLASSI_STILE stile, Phrase frase, int colspan, Color sfondo)
	{
		PdfPCell cell = new PdfPCell(frase);
		cell.setColspan(colspan);
		cell.setHorizontalAlignment(GestioneStyleClass.getHAlign(stile));
		cell.setVerticalAlignment(GestioneStyleClass.getVAlign(stile));
		// codici e valori dei campi restano su una riga
		cell.setNoWrap(GestioneStyleClass.getWrapping(stile));
		// A background passed by the caller wins over the style's cell colour.
		cell.setBackgroundColor((sfondo != null) ? sfondo : GestioneStyleClass.getCellColor(stile));
		StampaModelloSvc.gestoreBordo.settaBordo(cell);
		// The style's border is applied after the shared border manager, so the sides it sets are
		// the ones the cell keeps.
		cell.setBorder(GestioneStyleClass.getCellBorder(stile));
		return cell;
	}

	private CLASSI_STILE getStileLabel(String styleClass)
	{
		// String.valueOf turns a null style class into "null", which falls to the default instead
		// of throwing in the switch.
		switch (String.valueOf(styleClass)) {
		case "codice":
			return CLASSI_STILE.CLASSE_CODICE_RIGO;
		case "descrizione":
		case "dicitura":
			return CLASSI_STILE.CLASSE_DICITURA_RIGO;
		case "titoloColonna":
			return CLASSI_STILE.CLASSE_TITOLO_COLONNA;
		case "titoloSezione":
			return CLASSI_STILE.CLASSE_TITOLO_SEZIONE;
		case "unitaDiMisura":
			return CLASSI_STILE.CLASSE_UNITA;
		// Any other label class gets the NULL style.
		default:
			return CLASSI_STILE.NULL;
		}
	}

	private CLASSI_STILE getStileModel(String formato)
	{
		// A null format becomes "null" here and gets the default style.
		switch (String.valueOf(formato)) {
		case "Importo":
		case "ImportoSegno":
			return CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA;
		case "Numerico":
		case "CodiceAttivita":
			return CLASSI_STILE.CLASSE_TEXTFIELD_6;
		case "CAP":
			return CLASSI_STILE.CLASSE_TEXTFIELD_5;
		case "Percentuale":
			return CLASSI_STILE.CLASSE_TEXTFIELD_3;
		case "Decimale":
			return CLASSI_STILE.CLASSE_TEXTFIELD_DECIMALE;
		case "Casella":
			return CLASSI_STILE.CLASSE_CHECKBOX;
		case "Alfanumerico":
			return CLASSI_STILE.CLASSE_TEXTAREA;
		// Any format not listed, null included, uses the CLASSE_TEXTFIELD_30 style.
		default:
			return CLASSI_STILE.CLASSE_TEXTFIELD_30;
		}
	}
}
