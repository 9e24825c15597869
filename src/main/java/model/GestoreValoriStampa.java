/*
 * Base value handler over a field map. Both lookups trim the stored value and fall back to "0" for
 * a missing code. getValue also drops zero padding from values that parse as int, while
 * getValueNonTrattato returns them as stored.
 */
package model;

import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;

import java.util.Map;

public abstract class GestoreValoriStampa implements IGestoreValoriStampa {

	protected String defaultValue = "0";
	protected Map<String, String> map;

	public GestoreValoriStampa(Map<String, String> myMap) {
		this.map = myMap;
	}

	@Override
	public String getValue(String codice) {
		String value = map.containsKey(codice) ? map.get(codice).trim() : defaultValue;
		if (isNumeric(value)) {
			// Only zero-padded ints are rewritten: "007" gives "7", "-05" stays, and
			// "012345678901" stays because it overflows int.
			if(value.startsWith("0")) {
				int intero = Integer.parseInt(value);
				value = Integer.toString(intero);
			}
		}
		return value;
	}
	public String getValueNonTrattato(String codice) {
		String value = map.containsKey(codice) ? map.get(codice).trim() : defaultValue;
	
		
		return value;
	}
	
	private boolean isNumeric(String value) {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	public abstract String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio)
			throws Exception;
}
