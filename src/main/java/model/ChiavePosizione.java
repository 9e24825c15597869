/*
 * Holds the key of one declaration position: model code, upper-cased tax code, activity code,
 * progressive number and year, plus values derived from them. The filling constructors run the
 * same setters in the same order. They set the year before the declaration model because
 * setModelloDichiarazione reads it back through getAnnoInt. The declaration description and
 * tipoReddito come from ModelloDichiarazioneSvc. The activity description is filled only later,
 * when impostaDescrizioneCodiceAttivata is given a ModelloType.
 */
package model;

import common.Utility;

import it.mef.sogei.isa.a2019.lib.codici.CodiceCampo;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

import svc.ModelloDichiarazioneSvc;

public class ChiavePosizione {

    String codiceModello;
    String codiceFiscale;
    String codiceAttivita;
    String codiceAttivitaDescrizione;
    String progressivo;
    String anno;//parametro di input
    String modelloDichiarazione_valore;
    String modelloDichiarazione_descr;
    String tipoReddito;
    String annoModello;//anno del modello
    String annoImposta;//anno di imposta (anno del modello - 1)
    String protocolloDichiarazione="";
    String versioneGerico="";
    
    /**
     * Reads each part from the field map by CodiceCampo constant name. A missing tax code, year or
     * model entry is null and makes the setters below throw, and the protocol stays empty.
     */
    public ChiavePosizione(Map<String, String> map) {

        String codiceStudio = map.get(CodiceCampo.CHICOMOD.name());
        String codiceFiscale = map.get(CodiceCampo.CHICFDIC.name());
        String codiceAttivita = map.get(CodiceCampo.Y0100101.name());
        String progressivo = map.get(CodiceCampo.numeroDocumento.name());
        String anno = map.get(CodiceCampo.CHIANNOM.name());

        String modelloDichiarazione_valore = map.get(CodiceCampo.CHIMODIC.name());
        String modelloDichiarazione_descr = "";
        String protocollo = "";

        setCodiceModello(codiceStudio);
        setCodiceFiscale(codiceFiscale);
        setCodiceAttivita(codiceAttivita);
        setProgressivo(progressivo);
        // The year must be stored first, because setModelloDichiarazione calls getAnnoInt to
        // choose the name prefix.
        setAnno(anno);
        setModelloDichiarazione(modelloDichiarazione_valore,anno);
    }

    /**
     * The description argument is not stored, since setModelloDichiarazione always rebuilds it,
     * and the protocol keeps its empty default.
     */
    public ChiavePosizione(String codiceStudio, String codiceFiscale, String codiceAttivita, String progressivo,
            String anno, String modelloDichiarazione_valore, String modelloDichiarazione_descr) {

        setCodiceModello(codiceStudio);
        setCodiceFiscale(codiceFiscale);
        setCodiceAttivita(codiceAttivita);
        setProgressivo(progressivo);
        setAnno(anno);
        setModelloDichiarazione(modelloDichiarazione_valore,anno);

    }

    /**
     * Same steps as the seven-argument form, then stores the protocol; ChiavePosizioneBuilder uses
     * this one.
     */
    public ChiavePosizione(String codiceStudio, String codiceFiscale, String codiceAttivita, String progressivo,
            String anno, String modelloDichiarazione_valore, String modelloDichiarazione_descr,String protocollo) {

        setCodiceModello(codiceStudio);
        setCodiceFiscale(codiceFiscale);
        setCodiceAttivita(codiceAttivita);
        setProgressivo(progressivo);
        setAnno(anno);
        setModelloDichiarazione(modelloDichiarazione_valore,anno);
        setProtocolloDichiarazione(protocollo);
    }
    
    /**
     * Leaves every field null except protocolloDichiarazione and versioneGerico, which start
     * empty, so getAnnoInt throws NumberFormatException on such an instance.
     */
    public ChiavePosizione() {
		
	}

	public String getCodiceModello() {
        return codiceModello;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public String getCodiceAttivita() {
        return codiceAttivita;
    }

    public String getProgressivo() {
        return progressivo;
    }

    public String getAnno() {
        return anno;
    }
    public int getAnnoInt() {
        return Integer.parseInt(anno);
    }
    
    public String getModelloDichiarazione_valore() {
        return modelloDichiarazione_valore;
    }

    public String getModelloDichiarazione_descr() {
        return modelloDichiarazione_descr;
    }

	public void setModelloDichiarazione_descr(String modelloDichiarazione_descr) {
		this.modelloDichiarazione_descr = modelloDichiarazione_descr;
	}
     public String getTipoReddito() {
    	 return tipoReddito;
     }
     
     public String getCodiceAttivitaDescrizione() {
         return codiceAttivitaDescrizione;
     }
     public String getAnnoModello() {
         return annoModello;
     }
     public String getAnnoImposta() {
         return annoImposta;
     }
     public void setCodiceAttivitaDescrizione(String codiceAttivitaDescrizione) {
         this.codiceAttivitaDescrizione = codiceAttivitaDescrizione;
     }

     
     /**
      * Picks the prefix by threshold: 2017 gives "REDDITI", 2016 or less gives "UNICO".
      * setModelloDichiarazione passes the model year from getAnnoInt, not annoImposta.
      */
     public String getNomeModelloUnico( int annoImposta) {  

         return annoImposta>2016?"REDDITI":"UNICO";
     }
     
     /**
      * Builds the description as prefix, then year, then the service text, e.g. year "2019" gives
      * "REDDITI2019" followed by that text; tipoReddito is looked up with the normalised value.
      */
     private void setModelloDichiarazione(String modelloDichiarazione,String anno) {
       
    	 // Normalises through Double and truncates: "3", "3.0" and "03" all become "3", "2.9"
    	 // becomes "2"; a null or non-numeric value throws.
    	 modelloDichiarazione_valore = Integer.toString((new Double(modelloDichiarazione)).intValue());
    	 StringBuilder sb = new StringBuilder();
         sb.append( getNomeModelloUnico(getAnnoInt()));
         sb.append(anno);
         sb.append(new ModelloDichiarazioneSvc().getDescrizioneModelloDichiarazione(Integer.parseInt(modelloDichiarazione_valore)));
         modelloDichiarazione_descr =sb.toString();
    	
    	 tipoReddito = new ModelloDichiarazioneSvc().getTipoRedditoFromModelloDichiarazione(modelloDichiarazione_valore);
    }
     
    private void setCodiceModello(String codiceStudio) {
        this.codiceModello = codiceStudio;
    }

    /**
     * The tax code is kept upper-case, so getCf and file names see "ABC" for "abc"; a null code
     * throws NullPointerException.
     */
    private void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale.toUpperCase();
    }

    private void setCodiceAttivita(String codiceAttivita) {
        this.codiceAttivita = codiceAttivita;
    }

    private void setProgressivo(String progressivo) {
        this.progressivo = progressivo;
    }

    private void setAnno(String anno) {
        this.anno = anno;
        this.annoModello = anno;
        
        // annoImposta is one less than the model year, so "2019" gives "2018"; a non-integer year
        // throws NumberFormatException.
        this.annoImposta = Integer.toString(Integer.parseInt(anno)-1);
        
    }

    private void setTipoReddito(String tipoReddito) {
        this.tipoReddito = tipoReddito;
    }
    
    public String getVersioneGerico() {
		return versioneGerico;
	}

	public void setVersioneGerico(String versioneGerico) {
		this.versioneGerico = versioneGerico;
	}

	private void setProtocolloDichiarazione(String protocolloD) {
    	this.protocolloDichiarazione = protocolloD;
    }
	
    public String getProtocolloDichiarazione() {
		return protocolloDichiarazione;
	}

	/**
	 * Fills codiceAttivitaDescrizione by passing the stored activity code and the XML's activity
	 * list to Utility.
	 */
	public void impostaDescrizioneCodiceAttivata(ModelloType myXml) {
        String codiceAttivitaDescrizione = new Utility().getDescrCodiceAttivita(getCodiceAttivita(), myXml.getAttivita());
        setCodiceAttivitaDescrizione(codiceAttivitaDescrizione);      
    }
}
