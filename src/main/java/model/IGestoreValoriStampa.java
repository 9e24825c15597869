/*
 * Reads printable values by field code: plain, per tag, with an increment and declaration year as
 * extra parameters, raw, or as a combo description; every method may throw Exception.
 */
package model;

import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.TagType;

public interface IGestoreValoriStampa 
{
	String getValue(String codice)throws Exception;
	String getValue(String codice,TagType tag)throws Exception;
	String getValue(String codice,int incrementoCodicePerMultiplo,TagType tag,String annoDic)throws Exception;
	String getUnformattedValue(String codice, int incrementoCodicePerMultiplo, TagType tag,String annoDic) throws Exception;
	String getDescrizioneCombo(String valoreDef, ComboboxType s, String anno, String codiceStudio) throws Exception;
}
