/*
 * Contract for the print data handed to an IPdfDaStampare: position key, model XML and its forms,
 * field values, debug flag, colour service, outcome bean and the IGestoreValoriStampa that reads
 * values. completaDatiStampa fills a target instance from a field map, model XML, template and
 * Contesto. impostaSezioneChiave, applicaCablatureRichieste and elaboraDatiStampa are hooks an
 * implementation may use to adjust the data.
 */
package model;

import common.ColoreModelloSvc;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.sogei.isa.lib.xml.modello.v1.FormsType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

public interface IDatiStampa
{
	
	void impostaSezioneChiave();

	void applicaCablatureRichieste(Map<String, String> map);
	IGestoreValoriStampa getGestoreValoriStampa();
	ChiavePosizione getCampiChiave();
	void setGestoreValoriStampa(GestoreValoriStampa gestoreValoriStampa);
	void setTemplateInStampaProperty(IPdfDaStampare template);
	void setModelloXml(ModelloType xml);
	void setDebug(boolean debug);
	boolean getDebugMode();
	Map<String, String> getValoriCampi();
	void setValoriCampi(Map<String, String> map);
	FormsType getForms();
	String getCf();
	Map<String, ModelType> getModelChiave();
	String getCodiceModello();
	void setChiave(ChiavePosizione chiaveNew);
	ModelloType getModelloType();
	void elaboraDatiStampa(IDatiStampa datiStampa);
	void setColoreModello(String codiceStudio);
	ColoreModelloSvc getColoreModelloSvc();
	public void completaDatiStampa(IDatiStampa datiStampaV2,Map<String, String> hashcampi_P, ModelloType modelloXml,IPdfDaStampare pdfSdsTemplate,Contesto contesto,boolean debugMode) ;
	void setEsitoOutputBean(EsitoOutputBean esitoOutBean);
	EsitoOutputBean getEsitoOutputBean();
}
