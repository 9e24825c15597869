/*
 * Value handler that returns unformatted values from the field map. Codes go through the parent's
 * getValue, which drops zero padding from integers. Cells whose model format is "CAP" or
 * "Decimale" are the exception and get the raw trimmed string. Combo values come back unchanged.
 */
package model;

import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.TagType;

import java.util.Map;

/**
 * Il setter delegato all'estrazione del valore, estrae il valore non formattato
 */
public class EstrattoreValore extends GestoreValoriStampa {

	public EstrattoreValore(Map<String, String> map) {
		super(map);
	}

	/**
	 * The tag is ignored; the value goes through the parent's getValue, so "007" becomes "7".
	 */
	@Override
	public String getValue(String codice, TagType tag) throws Exception {
		return getValue(codice);
	}

	/**
	 * se Formato="Decimale" o "CAP" ritorna il valore non trattato
	 */
	@Override
	public String getValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String annoDic) throws Exception {
		// Only ModelCellType tags yield a value, and any other tag returns the empty string. The
		// increment and year are ignored; e.g. format "CAP" keeps "00100", while other formats
		// turn it into "100".
		String out="";
		if (tag instanceof ModelCellType) {
			String formato = ((ModelCellType) tag).getModel().getFormato();

			if(casiParticolari(formato) ) {
				out=getUnformattedValue(codice, incrementoCodicePerMultiplo, tag, annoDic);
			}else {
				out=getValue(codice);
			}
		}
		return out;
	}

	@Override
	public
	String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio)  {
		return valore;
	}
	
	
	

	@Override
	public
	String getUnformattedValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String annoDic)
			throws Exception {
		return getValueNonTrattato(codice);
	}
	
	/**
	 * Matches case-sensitively, so "decimale" is not special; a null format throws
	 * NullPointerException.
	 */
	private boolean casiParticolari(String formatoInput) {
		boolean esito=false;
		if(formatoInput.equals(TipoModelDaNonElaborare.CAP.getValue() )
				|| formatoInput.equals(TipoModelDaNonElaborare.DECIMALE.getValue())){
			esito = true;
		}
		return esito;
	}
	/**
	 * Format names whose values pass through unchanged; the private getValue is reachable from the
	 * enclosing class because the enum is nested.
	 */
	enum TipoModelDaNonElaborare{
		CAP("CAP"),
		DECIMALE("Decimale");

		String value="";
		TipoModelDaNonElaborare(String v){
			this.value=v;
		}
		private String getValue(){
			return this.value;
		}
		
		private boolean appartieneAllaLista(String formato) {
			boolean esito = false;
			
			if(formato.equals(CAP.getValue() )
					|| formato.equals(DECIMALE.getValue())){
				esito = true;
			}

			return esito;
		}
	}
}
