/*
 * Groups a field code, an id and a model type; getFormattedValue returns an empty string whatever
 * they hold.
 */
package formatter.model;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;

public class PrintModel {
	
	String codice;
	String id;
	ModelType modelType;
	
	
	public PrintModel(String codice, String id,ModelType modelType) {
		this.codice = codice;
		this.id = id;
		this.modelType = modelType;
	}
	
	public String getFormattedValue() {
		return "";
	}

}
