/*
 * Default IDatiStampa: holds what a PDF template needs to print one position. That is the key, the
 * model XML, the field values, the template, a debug flag, a value handler, the outcome bean and a
 * ColoreModelloSvc built from the key's model code. completaDatiStampa fills most of these on the
 * instance it receives; until then getForms and getValoriCampi have nothing to work with.
 * impostaSezioneChiave and elaboraDatiStampa do nothing here.
 */
package model;

import common.ColoreModelloSvc;
import common.Utility;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.sogei.isa.lib.xml.modello.v1.FormsType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

public class DatiInStampaGenerale implements IDatiStampa {

	ModelloType modelloXml;
	Map<String, String> valoriCampi;
	ChiavePosizione chiave;
	String codiceModello;
	Map<String, ModelType> modelChiave;
	ColoreModelloSvc coloreModello = null;
	boolean debugMode;
	IPdfDaStampare templateInStampa;
	IGestoreValoriStampa gestoreValoriStampa;
	EsitoOutputBean esitoOutputBean = null;
	
	/**
	 * The context is not read here; the colour service is built from the key's model code at
	 * construction.
	 */
	public DatiInStampaGenerale(ChiavePosizione chiaveP, Contesto contesto) 
	{
		this.chiave = chiaveP;
		this.codiceModello = chiave.getCodiceModello();
		setColoreModello(chiave.getCodiceModello());
	}
	@Override
	public void setEsitoOutputBean(EsitoOutputBean esitoOutBean) 
	{
		this.esitoOutputBean = esitoOutBean;
	}
	@Override
	public EsitoOutputBean getEsitoOutputBean() {
		return esitoOutputBean;
	}
	@Override
	public void setTemplateInStampaProperty(IPdfDaStampare template) 
	{
		this.templateInStampa = template;
	}
	
	@Override
	public IGestoreValoriStampa getGestoreValoriStampa() {
		return this.gestoreValoriStampa;
	}
	@Override
	public void setGestoreValoriStampa(GestoreValoriStampa gestoreValoriStampa) {
		this.gestoreValoriStampa = gestoreValoriStampa;
	}
	@Override
	public ChiavePosizione getCampiChiave() {
		return chiave;
	}
	

	/**
	 * Only the key is replaced. codiceModello and the colour service keep the values taken from
	 * the constructor's key, while getCf reads the new one.
	 */
	@Override
	public void setChiave(ChiavePosizione chiaveNew) 
	{
		this.chiave = chiaveNew;
	}
	/**
	 * Fills the instance passed in, not necessarily this one. Values and XML are set before
	 * impostaSezioneChiave so that hook can read them. The value handler from Utility is built
	 * over the same map that getValoriCampi returns.
	 */
	@Override
	public void completaDatiStampa(IDatiStampa datiStampaV2,Map<String, String> hashcampi_P, ModelloType modelloXml,IPdfDaStampare pdfSdsTemplate,Contesto contesto,boolean debugMode) 
	{
		datiStampaV2.setModelloXml(modelloXml);
		datiStampaV2.setValoriCampi(hashcampi_P);
	
		datiStampaV2.setTemplateInStampaProperty(pdfSdsTemplate);
		datiStampaV2.setDebug(debugMode);
		datiStampaV2.impostaSezioneChiave();
		datiStampaV2.setGestoreValoriStampa(new Utility().inizializzaGestoreValoriDaContesto(contesto, hashcampi_P));
		
	}
	@Override
	public void impostaSezioneChiave() {

	}

	/**
	 * Writes "-" into the given map for Y00301 and Y00501 when absent or equal to eleven zeros;
	 * "0" or "00000000001" stays as it is. The map must be mutable.
	 */
	@Override
	public void applicaCablatureRichieste(Map<String, String> map) 
	{
		String Y00301="Y00301";
		String Y00501="Y00501";
		if(!map.containsKey(Y00301) || map.get(Y00301).equals("00000000000"))
			map.put(Y00301, "-");
		if(!map.containsKey(Y00501) || map.get(Y00501).equals("00000000000"))
			map.put(Y00501, "-");
	}

	@Override
	public void setModelloXml(ModelloType xml) {
		this.modelloXml = xml;
	}

	@Override
	public void setDebug(boolean debug) {
		this.debugMode= debug;

	}
	/**
	 * @return the debugMode
	 */
	@Override
	public boolean getDebugMode() {
		return debugMode;
	}

	@Override
	public Map<String, String> getValoriCampi() {
		return valoriCampi;
	}

	@Override
	public void setValoriCampi(Map<String, String> map) {
		this.valoriCampi = map;
	}

	/**
	 * Throws NullPointerException until setModelloXml has stored a model.
	 */
	@Override
	public FormsType getForms() {
		return modelloXml.getForms();
	}

	@Override
	public String getCf() {
		return this.chiave.getCodiceFiscale();
	}
	@Override
	public Map<String, ModelType> getModelChiave() {
		return this.modelChiave;
	}

	@Override
	public String getCodiceModello() {
		return this.codiceModello;
	}

	@Override
	public void elaboraDatiStampa(IDatiStampa datiStampa) {
		
	}
	@Override
	public ModelloType getModelloType() {
		
		return this.modelloXml;
	}
	
	@Override
	public void setColoreModello(String codiceStudio)
	{
		coloreModello = new ColoreModelloSvc(codiceStudio);
	}
	
	@Override
	public ColoreModelloSvc getColoreModelloSvc()
	{
		return coloreModello;
	}
}
