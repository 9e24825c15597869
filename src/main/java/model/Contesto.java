/*
 * Records the calling environment and the value-extractor class name, both as strings taken from
 * enums; isAmbienteWeb compares the environment with the WEB type ignoring case.
 */
package model;

public class Contesto 
{

	String nomeClasseEstrattore;
	String ambiente; //console/web
	
	
	public Contesto(TipoApplicazioneChiamante tipoApplicazioneChiamante, NomeClasseEstrattore classeEstrattore) 
	{
		this.ambiente = tipoApplicazioneChiamante.getTipoApplicazione();
		this.nomeClasseEstrattore = classeEstrattore.getClassName();
		
	}
	public String getNomeClasseEstrattore() {
		return nomeClasseEstrattore;
	}
	public String getAmbiente() {
		return ambiente;
	}
	public boolean isAmbienteWeb() 
	{
		return ambiente.equalsIgnoreCase(TipoApplicazioneChiamante.WEB.getTipoApplicazione());
	}
	
}
