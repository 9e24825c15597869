/*
 * Holds relative column widths and the light and dark colors shared by PDF result components. The
 * colors stay null until init(CreatoreTabelleEsitoISA) copies them from its argument, because the
 * constructor only calls the empty init().
 */
package galrobex.beans;

import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;

import misc.DimensioniTabelle;

import model.IDatiStampa;

import galrobex.CreatoreTabelleEsitoISA;

public class ComponenteEsitoPdf implements IComponenteEsitoPdf, DimensioniTabelle {
	float tabGenerale[]=LARGHEZZA_COLONNE_BASE;
	/**
	 * Each width array sums to 100, so its entries work as percentage weights, e.g.
	 * 10+53.5+18+0.5+18.
	 */
	float tab1Colonne[]={100f};
	float tab3ColonneISA[]={12f,74f,14f};
	float tab3Colonne[]={10f,75f,15f};
	float tab4Colonne[]={10f,55f,10f,25f};
	float tab5ColonneProspettoEconomico[]={10f,53.5f,18f,0.5f,18f};
	float tab4ColonneMob[]={10f,8f,64f,18f};
	float tab5Colonne[]={10f,45f,10f,25f,10f};
	float tab6Colonne[]={10f,41f,10f,14f,15f,10f};

	Color coloreChiaro = null, coloreScuro = null, coloreBianco = Color.WHITE; 
	
	// costruttore
	public ComponenteEsitoPdf() {
		init();
	}
	
	public PdfPTable getTable(IDatiStampa datiStampa) {
		return myTable;
	}

	public void init(CreatoreTabelleEsitoISA creatoreTabelleEsitoISA) {
		coloreChiaro = creatoreTabelleEsitoISA.getColoreChiaro();
		coloreScuro = creatoreTabelleEsitoISA.getColoreScuro();
	}
	
	public void init() {
		
	}
}
