/*
 * Turns a CLASSI_STILE key into iText rendering settings for PDF cells and text: font family, size
 * and style, a wrap flag, horizontal and vertical alignment, left padding of text, background
 * colours and borders. Every method is static, and only the two border getters depend on outside
 * state, reading the shared StampaModelloSvc.gestoreBordo at each call. getLabelFont combines the
 * three font getters into a new Font. Each key-taking method except getCellBorder returns a
 * default for a null key, and unlisted keys fall to each switch's default.
 */
package styleclass;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;

import java.awt.Color;

import misc.MyColor;

import svc.StampaModelloSvc;

public class GestioneStyleClass {

	public static final Color AZZURRO_CHIARO = MyColor.AZZURRO_CHIARO;

	public static Font getLabelFont(CLASSI_STILE classeCella) {
		// Example: CLASSE_TITOLO_SEZIONE gives Helvetica, size 8, bold; a null key gives
		// Helvetica, 10, normal.
		return new Font(getLabelFontName(classeCella), getLabelFontSize(classeCella), getLabelFontStyle(classeCella));
	}

	public static int getLabelFontName(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return Font.HELVETICA ;

		// Every key, null included, yields Helvetica; the two listed cases fall into default.
		switch (classeCella) {
		
		case CLASSE_NOME_MODELLO_PRINCIPALE:
		case CLASSE_NOME_STUDIO_PRINCIPALE:

		default:
			return Font.HELVETICA;
		}
	}

	public static int getLabelFontSize(CLASSI_STILE classeCella) {

		// Sizes are in points; null and unlisted keys get 10, and CLASSE_UNITA is the smallest at
		// 4.
		if ( classeCella == null ) return 10;

		switch (classeCella) {

		case CLASSE_NOME_MODELLO_PRINCIPALE:
		case CLASSE_NOME_STUDIO_PRINCIPALE:
			return 20;

		case CLASSE_CELLA_COPERTINA:
		case CLASSE_CELLA_COPERTINA_BOLD:
		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V:
		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:
			return 10;

		case CLASSE_TITOLO_SEZIONE :
			return 8;

		case CLASSE_TITOLO_COLONNA :
			return 6;

		case CLASSE_UNITA : 
			return 4;

		case CLASSE_UNITA_PERCENTO : 
			return 6 ;

		case CLASSE_UNITA_IMPORTO : 
			return 8 ;

		case CLASSE_CODICE_RIGO : 
			return 8 ;

		case CLASSE_DICITURA_RIGO : 
			return 8 ;

		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_5 : 
		case CLASSE_TEXTFIELD_6 : 
		case CLASSE_TEXTFIELD_11_VALUTA : 
		case CLASSE_TEXTFIELD_30 : 
		case CLASSE_TEXTFIELD_60 : 
		case CLASSE_TEXTFIELD_DECIMALE :
		case CLASSE_CHECKBOX :
		case CLASSE_COMBOBOX :
			return 8;

		// All esito keys from here down fall through to the single return of 8.
		case CLASSE_TITOLO_SEZIONE_ESITO :
		case CLASSE_TITOLO_SEZIONE_ESITO_W :

		case CLASSE_CELLA_DATO_ESITO :
		case CLASSE_CELLA_DATO_ESITO_ALL_DX :
		case CLASSE_CELLA_DATO_ESITO_ALL_SX :

		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD :
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO :

		case CLASSE_CELLA_DATO_ESITO_BOLD :
		case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H :

		case CLASSE_CELLA_DATO_ESITO_CENTRATO_H :
			return 8;

		case CLASSE_NOME_QUADRO :
			return 11;

		case CLASSE_NOME_QUADRO_ISA :
			return 9;

		case CLASSE_NOME_QUADRO_ISA_MINI :
			return 7;
			
		case CLASSE_CELLA_COPERTINA_TITOLO :
			return 16 ;

		case CLASSE_DESCRIZIONE_QUADRO :
			return 6;
			
		case CLASSE_FONT_12_BOLD	:
			return 12;
			
		case CLASSE_FONT_11_BOLD	:
			return 11;

		default : 
			return 10;
		}
	}

	/**
	 * Returns iText style bits. CLASSE_NOME_MODELLO_PRINCIPALE stays normal, while
	 * CLASSE_NOME_STUDIO_PRINCIPALE falls through to bold.
	 */
	public static int getLabelFontStyle(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return Font.NORMAL;

		switch (classeCella) {

		case CLASSE_NOME_MODELLO_PRINCIPALE:
			return Font.NORMAL;

		case CLASSE_NOME_STUDIO_PRINCIPALE:

		case CLASSE_CELLA_COPERTINA_BOLD:
		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V:
		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:

		case CLASSE_TITOLO_SEZIONE :
		case CLASSE_CODICE_RIGO : 

		case CLASSE_TITOLO_SEZIONE_ESITO :
		case CLASSE_TITOLO_SEZIONE_ESITO_W :

		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD :
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO :
		
		case CLASSE_CELLA_DATO_ESITO_BOLD :
		case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H :

		case CLASSE_NOME_QUADRO :
		case CLASSE_NOME_QUADRO_ISA :
		case CLASSE_NOME_QUADRO_ISA_MINI :
		case CLASSE_CELLA_COPERTINA_TITOLO :
		
		case CLASSE_FONT_12_BOLD :
		case CLASSE_FONT_11_BOLD :
			return Font.BOLD;

		default : 
			return Font.NORMAL;
		}
	}

	/**
	 * Only the row code and the text-field keys are kept on one line (no wrap); the other keys wrap.
	 */
	public static boolean getWrapping(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return false;

		// Returns true only for CLASSE_CODICE_RIGO and the seven CLASSE_TEXTFIELD keys; checkbox,
		// combobox, null and every other key give false.
		switch (classeCella) {
		case CLASSE_CODICE_RIGO : 

		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_5 : 
		case CLASSE_TEXTFIELD_6 : 
		case CLASSE_TEXTFIELD_11_VALUTA : 
		case CLASSE_TEXTFIELD_30 : 
		case CLASSE_TEXTFIELD_60 : 
		case CLASSE_TEXTFIELD_DECIMALE :
			return true;

		default : 
			return false;
		}
	}

	/**
	 * Input fields, CLASSE_ALLINEAMENTO_DESTRA and the ALL_DX esito keys align right; column
	 * titles, centred esito keys, ISA quadro names and the cover title centre; ALL_SX keys,
	 * CLASSE_ALLINEAMENTO_SINISTRA, textarea, null and unlisted keys align left.
	 */
	public static int getHAlign(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return Element.ALIGN_LEFT;

		switch (classeCella) {
		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_5 : 
		case CLASSE_TEXTFIELD_6 : 
		case CLASSE_TEXTFIELD_11_VALUTA : 
		case CLASSE_TEXTFIELD_30 : 
		case CLASSE_TEXTFIELD_60 : 
		case CLASSE_TEXTFIELD_DECIMALE :
		case CLASSE_CHECKBOX :
		case CLASSE_COMBOBOX :

		case CLASSE_CELLA_DATO_ESITO_ALL_DX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD :
		case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX :

		case CLASSE_ALLINEAMENTO_DESTRA :
			return Element.ALIGN_RIGHT ;

		case CLASSE_TITOLO_COLONNA :
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H:
		case CLASSE_CELLA_DATO_ESITO_CENTRATO_H:
			return Element.ALIGN_CENTER;
			
		case CLASSE_NOME_QUADRO_ISA:
		case CLASSE_NOME_QUADRO_ISA_MINI:
		case CLASSE_CELLA_COPERTINA_TITOLO :
		return Element.ALIGN_CENTER;

		case CLASSE_CELLA_DATO_ESITO_ALL_SX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX :
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD :
		case CLASSE_ALLINEAMENTO_SINISTRA :
		case CLASSE_TEXTAREA :
			return Element.ALIGN_LEFT ;

		default : 
			return Element.ALIGN_LEFT;
		}
	}

	public static int getVAlign(CLASSI_STILE classeCella) {
		// Null and unlisted keys, including CLASSE_TEXTFIELD_5, _6, _30 and _60, get a plain 0
		// rather than a named Element constant.
		if ( classeCella == null ) return 0 ;

		switch (classeCella) {

		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V :
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V :
		// This horizontally centred key is also centred vertically.
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H :
			return Element.ALIGN_MIDDLE  ;


		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:
		case CLASSE_UNITA : 
		case CLASSE_UNITA_PERCENTO : 
		case CLASSE_UNITA_IMPORTO : 
		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_11_VALUTA : 
		case CLASSE_TEXTFIELD_DECIMALE :
		case CLASSE_CHECKBOX :
		case CLASSE_COMBOBOX :
		case CLASSE_TEXTAREA : 
			return Element.ALIGN_BOTTOM ;
			
			
		case CLASSE_NOME_QUADRO_ISA:		
		case CLASSE_NOME_QUADRO_ISA_MINI:
			return Element.ALIGN_MIDDLE  ;
			
		default : 
			return 0 ;
		}
	}

	public static String formattaTesto(CLASSI_STILE classeCella, String testo) {
		// Stays -1 only until the switch, which either sets a target width in characters or
		// returns testo unchanged.
		int lunghezza = -1 ; 

		if ( classeCella == null ) return testo;

		switch (classeCella) {

		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_5 : 
		case CLASSE_TEXTFIELD_6 : 
			lunghezza = 6 ;
			break;

		case CLASSE_TEXTFIELD_11_VALUTA : 
			lunghezza = 12 ;
			break;

		case CLASSE_TEXTFIELD_30 : 
			lunghezza = 31 ;
			break;

		case CLASSE_TEXTFIELD_60 : 
			lunghezza = 61 ;
			break;

		case CLASSE_TEXTFIELD_DECIMALE : 
			lunghezza = 3 ;
			break;

		case CLASSE_CHECKBOX :
		case CLASSE_COMBOBOX :
			lunghezza = 1 ;
			break;

		default : 
			return testo;
		}

		StringBuilder sbTesto = new StringBuilder() ;
		// A null testo for a padded key appends "null" here and then throws NullPointerException
		// at testo.length().
		sbTesto.append(testo);

		// Prepends two spaces for each character the text falls short of lunghezza; text at or
		// over that length is unchanged. Example: CLASSE_TEXTFIELD_11_VALUTA with "1234" loops 12
		// - 4 = 8 times, adding 16 spaces.
		for(int i = 0 ; i < (lunghezza - testo.length()) ; i++)
			sbTesto.insert(0,"  ");

		return sbTesto.toString();

	}

	public static Color getChunkBGColor(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return null;

		// White behind the text chunk of input fields only; null for a null key and every other
		// key.
		switch (classeCella) {

		case CLASSE_TEXTFIELD_3 : 
		case CLASSE_TEXTFIELD_5 : 
		case CLASSE_TEXTFIELD_6 : 
		case CLASSE_TEXTFIELD_11_VALUTA : 
		case CLASSE_TEXTFIELD_30 : 
		case CLASSE_TEXTFIELD_60 : 
		case CLASSE_TEXTFIELD_DECIMALE : 
		case CLASSE_CHECKBOX :
		case CLASSE_COMBOBOX :
			return Color.white;

		default : 
			return null;
		}
	}

	public static Color getCellColor(CLASSI_STILE classeCella) {
		if ( classeCella == null ) return null;

		// Esito section-title keys get orange or green fills and the textarea white; everything
		// else, null included, gets null.
		switch (classeCella) {
		case CLASSE_TITOLO_SEZIONE_ESITO :
			return Color.orange;

		case CLASSE_TITOLO_SEZIONE_ESITO_W :
			return Color.green;

		case CLASSE_TEXTAREA :
			return Color.white;

		default : 
			return null;
		}
	}


	public static float getTablesWidthPercentage() {
		// Tables span the full available width.
		return 100.0f ;
	}


	public static int getDefaultCellBorder() {
		// Read from the shared static gestoreBordo at each call, so changes to it affect cells
		// styled afterwards.
		return StampaModelloSvc.gestoreBordo.getBorderValue() ;
	}

	public static int getCellBorder(CLASSI_STILE classeCella) {
		
		// No null check here: a null key throws NullPointerException at this switch. Esito section
		// titles get only a top border; every other key uses the shared border value.
		switch (classeCella) {
		case CLASSE_TITOLO_SEZIONE_ESITO :
		case CLASSE_TITOLO_SEZIONE_ESITO_W :
			return Rectangle.TOP ;
		
		default : 
			return StampaModelloSvc.gestoreBordo.getBorderValue();
		}		
				
	}

}
