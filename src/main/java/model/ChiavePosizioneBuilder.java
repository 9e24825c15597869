/*
 * Builds a ChiavePosizione from a field map by reading the same CodiceCampo keys as the map
 * constructor and calling the eight-argument constructor. It passes an empty description, which
 * the constructor rebuilds anyway, and an empty protocol.
 */
package model;

import it.mef.sogei.isa.a2019.lib.codici.CodiceCampo;

import java.util.Map;

public class ChiavePosizioneBuilder 
{
	
	public ChiavePosizione getChiavePosizione(Map<String,String> mapCampi) 
	{
		 String codiceStudio = mapCampi.get(CodiceCampo.CHICOMOD.name());
	     String codiceFiscale = mapCampi.get(CodiceCampo.CHICFDIC.name());
	     String codiceAttivita = mapCampi.get(CodiceCampo.Y0100101.name());
	     String progressivo = mapCampi.get(CodiceCampo.numeroDocumento.name());
	     String anno = mapCampi.get(CodiceCampo.CHIANNOM.name());
	     String modelloDichiarazione_valore = mapCampi.get(CodiceCampo.CHIMODIC.name());
	     String modelloDichiarazione_descr = "";
	     String protocollo = "";
	     
		return new ChiavePosizione(codiceStudio, codiceFiscale,codiceAttivita,progressivo,anno,modelloDichiarazione_valore,modelloDichiarazione_descr,protocollo);
	}
     
}
