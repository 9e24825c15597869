/*
 * Subclass of DatiInStampaGenerale whose two overrides only delegate to the parent, so
 * completaDatiStampa and elaboraDatiStampa behave exactly as they do there.
 */
package model;

import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

public class DatiInStampaLocal extends DatiInStampaGenerale 
{

	public DatiInStampaLocal(ChiavePosizione chiave, Contesto contesto) 
	{
		super(chiave, contesto);
	}
	@Override
	public void completaDatiStampa(IDatiStampa datiStampaV2, Map<String, String> hashcampi_P, ModelloType modelloXml,
			IPdfDaStampare pdfSdsTemplate, Contesto contesto, boolean debugMode) {
		
		super.completaDatiStampa(datiStampaV2,hashcampi_P,modelloXml,pdfSdsTemplate,contesto,debugMode);
	}
	@Override
	public void elaboraDatiStampa(IDatiStampa datiStampa) {
	
		super.elaboraDatiStampa(datiStampa);
	}
	
}
