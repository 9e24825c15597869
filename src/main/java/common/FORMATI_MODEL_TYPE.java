/*
 * Names the field formats; the same names are matched as strings by
 * TIPO_DATO.getTIPO_DATOdaFormato.
 */
package common;

public enum FORMATI_MODEL_TYPE {
		Alfanumerico, AlfanumericoSingolaLinea, CAP, Casella, CodiceAttivita, CodiceCatastale, 
		CodiceFiscale, CodiceStudio, Decimale, Importo, ImportoSegno, Lista, Numerico, Percentuale, 
		Provincia, UpperCaseLettersModel
	}
