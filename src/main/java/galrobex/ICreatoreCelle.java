package galrobex;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import common.ColoreModelloSvc;

import it.mef.sogei.isa.lib.xml.modello.v1.CellType;
import it.mef.sogei.isa.lib.xml.modello.v1.TagType;

import java.awt.Color;

import model.IDatiStampa;

import styleclass.ALLINEAMENTO_TESTO;
import styleclass.CLASSI_STILE;

/**
 *
 * Classe - ICreatoreCelle
 *
 * Creatore di singole celle di tabelle
 *
 */
public interface ICreatoreCelle
{
	 /**
	  * Border flags: 0 means no border, 1 means the border is printed.
	  */
	 public static final int NO_BORDO           = 0;
	 public static final int BORDO_DA_STAMPARE = 1;

   public void inserisciRighetta(
       final PdfPTable table,
       final Color colore,
       final float altezza);

   /**
    * The count comes first and the table second, the reverse of the other methods.
    */
   public void inserisciInterlinea(
       final int numeroInterlinee,
       final PdfPTable table);

   public void inserisciCellaVuota(final PdfPTable table);

   public void inserisciCellaVuota(
       final PdfPTable table,
       final String colspan);

   public void inserisciCellaVuota(
       final PdfPTable table,
       final String colspan,
       final Color coloreSfondo);

	 /**
	  * Colspan and text are both Strings, so swapping them still compiles. Colspan here is a
	  * String, while stampaOggettoXmlNellaCella takes an int.
	  */
	 public void aggiungiCella(
			 PdfPTable tabella,
       final String colspan,
       final String testo,
       final Color coloreSfondo);


	 public void aggiungiCella(
			 PdfPTable tabella,
			 final CLASSI_STILE COSTANTE_STILE,
	     final String testo,
	     final Color coloreSfondo);

	 public void aggiungiCella(
			 PdfPTable tabella,
	     final CLASSI_STILE COSTANTE_STILE,
	     final String testo,
	     final String colspan,
	     final Color coloreSfondo);

	 public void aggiungiCella(
			 PdfPTable tabella,
	     final CLASSI_STILE COSTANTE_STILE,
	     final String testo,
	     final String colspan,
	     final Color coloreSfondo,
	     final Color coloreTesto);

	 /**
	  * Takes a prebuilt Phrase instead of plain text, with the same style, colspan and colour
	  * options.
	  */
	 public void aggiungiCella(
			 PdfPTable tabella,
	     final CLASSI_STILE stile,
	     final Phrase frase,
	     final String colspan,
	     final Color coloreSfondo,
	     final Color coloreTesto);

	 /**
	  * Legge via reflection un oggetto di tipo {@link TagType} e lo inserisce in una cella
	  */
	 public void stampaOggettoXmlNellaCella(final TagType oggetto,
			 PdfPTable tabella,
	     final IDatiStampa datiStampa,
	     final int incrementoCodicePerMultiplo,
	     final int colspan,
	     final Color sfondo,
	     final ALLINEAMENTO_TESTO allineamento) throws Exception;

	 /**
	  * Stampa all'interno della tabella passata un oggetto di tipo {@link  CellType }
	  */
	 public void stampaCellType(final CellType cella,
			 final PdfPTable table,
	     final IDatiStampa stampa,
	     final int incrementoCodicePerMultiplo) throws Exception;

	 /**
	  * Stampa all'interno della tabella passata un oggetto di tipo {@link  CellType }
	  */
   public void stampaCellType(final CellType cella,
	   final PdfPTable table,
	   final IDatiStampa stampa,
	   final int incrementoCodicePerMultiplo,
	   final float[] colori) throws Exception;

   /**
    * Crea una cella contenitore
    */
	 public PdfPCell creaCellaContenitore(
			 final String colspan,
			 PdfPTable tabella);

	 /**
	  * Set del colore standard
	  */
	 public void setColoreModelloScv(final ColoreModelloSvc coloreModelloSvc);

	}
