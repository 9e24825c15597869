package model;

import common.DECIMALI;
import common.FORMATI_MODEL_TYPE;
import common.FormatterPdfSds;

import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.OptionType;
import it.mef.sogei.isa.lib.xml.modello.v1.TagType;

import java.util.Map;

/**
 * Il setter delegato all'interpretazione del valore, restituisce il valore formattato
 */
public class InterpreteValore extends GestoreValoriStampa {

	public InterpreteValore(Map<String, String> map) {
		super(map);
	}

	@Override
	public String getValue(String codice, TagType tag) throws Exception {
		return getValue(codice, 0, tag, null);
	}

	/**
	 * Numerico, Importo e ImportoSegno senza decimali, Percentuale e Decimale con due decimali,
	 * separatori italiani; CAP come scritto, gli altri formati come getValue(codice).
	 */
	@Override
	public String getValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String annoDic) throws Exception {
		String out = "";
		if (tag instanceof ModelCellType) {
			String formato = ((ModelCellType) tag).getModel().getFormato();
			out = formato.equals(FORMATI_MODEL_TYPE.CAP.name()) ? getValueNonTrattato(codice) : getValue(codice);
			if (formato.equals(FORMATI_MODEL_TYPE.Numerico.name()) || formato.equals(FORMATI_MODEL_TYPE.Importo.name())
					|| formato.equals(FORMATI_MODEL_TYPE.ImportoSegno.name())) {
				out = new FormatterPdfSds(DECIMALI.zero).formatta(out);
			} else if (formato.equals(FORMATI_MODEL_TYPE.Percentuale.name()) || formato.equals(FORMATI_MODEL_TYPE.Decimale.name())) {
				out = new FormatterPdfSds(DECIMALI.due).formatta(out);
			}
		}
		return out;
	}

	/**
	 * La descrizione dell'opzione della combobox che ha il valore del campo, altrimenti il valore.
	 */
	@Override
	public String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio) {
		for (OptionType opzione : tag.getOption()) {
			if (opzione.getValue().equals(valore)) {
				return opzione.getDescrizione();
			}
		}
		return valore;
	}

	@Override
	public String getUnformattedValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String annoDic)
			throws Exception {
		return getValueNonTrattato(codice);
	}
}
