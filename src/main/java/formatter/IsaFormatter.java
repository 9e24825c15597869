/*
 * Holds an input value map and a map from field codes to model types. formattaValore looks up a
 * field's model type and formats the mapped value with zero decimals through FormatterPdfSds. It
 * does this only when the model type's format equals the Numerico constant's name; in every other
 * case it returns null.
 */
package formatter;

import common.DECIMALI;
import common.FORMATI_MODEL_TYPE;
import common.FormatterPdfSds;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;

import java.util.Map;

public class IsaFormatter {
	Map<String,Object> mapObject = null;
	Map<String,ModelType> mapModel = null;
	Map<String,String> mapOutput = null;
	
	public IsaFormatter (Map<String,Object> mapIn,Map<String,ModelType> mapModel){
		this.mapObject = mapIn;
		this.mapModel = mapModel;
		mapOutput = elaboraMap();
		
	}
	private Map<String,String> elaboraMap(){
		Map<String,String> mapOut = null;
		
		return mapOut;
	}
	
	private String formattaValore(String codiceCampo) {
		String out = null;
		String formatoModel = "";
		FormatterPdfSds formatter = null;
		ModelType modelType =  mapModel.containsKey(codiceCampo) ?  mapModel.get(codiceCampo) : null;
		if (modelType != null) {
			formatoModel = modelType.getFormato();
			if (!formatoModel.equals("")) {
				if (formatoModel.equals(FORMATI_MODEL_TYPE.Numerico.name()))  {
					formatter = new FormatterPdfSds(DECIMALI.zero);
					// The cast unboxes a Double; a value of another boxed type throws
					// ClassCastException, and a null value throws NullPointerException.
					out = formatter.formatta( (double) mapObject.get(codiceCampo) );
					
					
				}
				
			}
				
		
		
		}
		return out;
	}

}
