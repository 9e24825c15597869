/*
 * Builds the PDF table that reports the outcome of the ISA calculation. getEsito reads the light
 * and dark colours from the print data, adds a title row, then adds one titled block for each
 * section of the outcome bean that is present. Each block is drawn by a separate component, which
 * receives this object through conColori. If there is no outcome bean, only the title and a
 * warning are returned.
 */
package galrobex;

import com.lowagie.text.pdf.PdfPTable;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;

import java.awt.Color;
import java.util.List;

import misc.DimensioniTabelle;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;
import styleclass.GestioneStyleClass;

import galrobex.beans.EsitoDettaglioIndicatore;
import galrobex.beans.EsitoIndiceSintetico;
import galrobex.beans.EsitoIva;
import galrobex.beans.EsitoProbabilitaMob;
import galrobex.beans.EsitoProspettoEconomico;
import galrobex.beans.IComponenteEsitoPdf;
import galrobex.test.EsitoFakeTestBuilder;

/**
*
* CreatoreTabelleEsitoISA
*
* Creazione della tabella con l'esito del calcolo
*/

public class CreatoreTabelleEsitoISA extends CreatoreStruttureV3 implements DimensioniTabelle
{
	  float[] tabGenerale = LARGHEZZA_COLONNE_BASE;
	  float[] tab3Colonne = new float[] { 10f, 55f, 40f };
	  float[] tab4Colonne = new float[] { 10f, 55f, 10f, 25f };
	  /**
	   * Both colours stay null until getEsito sets them, so the getters and the components' init
	   * return null if called before it.
	   */
	  Color coloreChiaro  = null;
	  Color coloreScuro   = null;

	  /**
	   * The cell creator used for every title, spacer and rule added to the tables below.
	   */
	  ICreatoreCelle cc = new CreatoreCelleV4();

    /**
     * Costruttore standard
     *
     * @param datiStampa
     */
    public CreatoreTabelleEsitoISA (IDatiStampa datiStampa)
    {
    	// The constructor sets no colours; they are taken from the IDatiStampa passed to getEsito,
    	// not from this one.
    	super(datiStampa);
    }

    public Color getColoreChiaro()
    {
    	return coloreChiaro;
    }

    public Color getColoreScuro()
    {
    	return coloreScuro;
    }

    /**
     * Passa al componente dell'esito i colori impostati da getEsito
     */
    private <T extends IComponenteEsitoPdf> T conColori(T componente)
    {
    	// init runs before the caller's getTable, so every component is initialised with this
    	// creator while getEsito has already set the colours.
    	componente.init(this);
    	return componente;
    }

    public PdfPTable getEsito(IDatiStampa datiStampa)
    {
    	final String PROSPETTO_ECONOMICO      = "Prospetto Economico";
    	final String PROBABILITA_ASSEGNAZIONE = "Probabilita' di assegnazione ai MoB";
    	final String INDICATORI               = "Indice Sintetico di Affidabilita'";
    	final String IVA                      = "IVA";
    	final String DETTAGLIO_INDICATORI     = "Dettaglio indicatori applicati";

   		// The colours must be read before any conColori call below, since the components are
   		// handed this object and its colours.
   		coloreChiaro = datiStampa.getColoreModelloSvc().getColoreChiaro();
   		coloreScuro  = datiStampa.getColoreModelloSvc().getColoreScuro();

   		PdfPTable tableBase = new PdfPTable(LARGHEZZA_COLONNE_BASE);
   		tableBase.setWidthPercentage( GestioneStyleClass.getTablesWidthPercentage() );
   		tableBase.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
   		// In iText, addCell(PdfPTable) wraps the nested table in the default cell, so every
   		// section table added below gets this border and the light background.
   		tableBase.getDefaultCell().setBackgroundColor(coloreChiaro);

   		// *****************************************************
   		// Crea l'intestazione
   		// *****************************************************
   		String s = "Esito del calcolo effettuato";
   		// The colspan is given as a string; "2" makes the title span two columns, in white text on
   		// the dark colour.
   		cc.aggiungiCella(tableBase,
   				CLASSI_STILE.CLASSE_CELLA_COPERTINA_TITOLO,
   				s,
   				"2",
   				coloreScuro,
   				Color.WHITE );
   		cc.inserisciInterlinea(3, tableBase);

			// *****************************************************
			// Esito vuoto oppure fake oppure reale
			// *****************************************************
			boolean creazioneEsitoDiTest = false;
   		// The flag is fixed at false, so the outcome always comes from datiStampa here; with true
   		// a fake outcome from EsitoFakeTestBuilder would be printed instead.
   		EsitoOutputBean esito = creazioneEsitoDiTest
   			? new EsitoFakeTestBuilder().getEsitoFinto()
   			: datiStampa.getEsitoOutputBean();

   		// *****************************************************
   		// Se questa cella e' presente, allora vuol dire che
   		// l'esito non e' disponibile
   		// *****************************************************
			if (esito==null)
			{
				s = "Attenzione: calcolo non disponibile";
	   		// With no outcome the table holds only the title, the spacers and this warning, and no
	   		// section is attempted.
	   		cc.aggiungiCella(tableBase,
	   				CLASSI_STILE.CLASSE_CELLA_COPERTINA_BOLD,
	   				s,
	   				"2",
	   				coloreScuro,
	   				Color.WHITE);
	   		return tableBase;
			}

			QuadroProspettoEconomicoOutputBean                  prospettoEconomicoOB          = null;
      QuadroProbabilitaAssegnazioneMoBOutputBean          assegnazioneMobOB             = null;
      QuadroIndicatoreSinteticoAffidabilitaOutputBean     indicatoreSinteticoAffidabilitaOB = null;
      QuadroIvaOutputBean                                 ivaOB = null;
      List<DettaglioIndicatoreOutputBean>                 listaDettaglioIndicatori = null;

   		// *****************************************************
   		// Ottengo i vari elementi dell'esito
   		// *****************************************************
			if (esito != null)
			{
				// Prospetto Economico
				prospettoEconomicoOB = esito.getQuadroProspettoEconomico();

				// Probabilita assegnazione MOB
				assegnazioneMobOB = esito.getQuadroProbabilitaAssegnazioneMoB();

				// Indice sintetico
				indicatoreSinteticoAffidabilitaOB = esito.getQuadroIndicatoreSintetico();

				// IVA
				ivaOB = esito.getQuadroIva();

				// Dettaglio indicatori
				listaDettaglioIndicatori = esito.getListaDettaglioIndicatori();
			}

   		// *****************************************************
   		// Indice Sintetico di Affidabilita'
   		// *****************************************************
   			if (indicatoreSinteticoAffidabilitaOB != null)
   			{
   				// Sections are printed in a fixed order: index, economic statement, MoB
   				// probability, VAT, details. This differs from the order the beans are read above.
   				// Each section has a side title, a content cell and three spacer lines.
   				creaCellaLateraleConTitoloQuadro( tableBase,
   						cc,
   						"Indice Sintetico di Affidabilita'",
   						"");
   				// The null check only decides whether the section appears; the component is given
   				// the whole datiStampa, not the bean checked above.
   				tableBase.addCell( conColori(new EsitoIndiceSintetico()).getTable(datiStampa)  );
   				cc.inserisciInterlinea(3, tableBase );
   			}

   		// *****************************************************
   		// Prospetto Economico
   		// *****************************************************
   			if (prospettoEconomicoOB != null)
   			{
	   			creaCellaLateraleConTitoloQuadro( tableBase,
	   					cc,
	   					PROSPETTO_ECONOMICO,
	   					"");
	   			tableBase.addCell( conColori(new EsitoProspettoEconomico()).getTable(datiStampa)  );
	   			cc.inserisciInterlinea(3, tableBase );
   			}

   		// *****************************************************
   		// Probabilita di assegnazione al MOB
   		// *****************************************************
   			if (assegnazioneMobOB != null)
   			{
   				creaCellaLateraleConTitoloQuadro( tableBase,
   						cc,
	   					PROBABILITA_ASSEGNAZIONE,
	   					"");
	   			tableBase.addCell( conColori(new EsitoProbabilitaMob()).getTable(datiStampa)  );
	   			cc.inserisciInterlinea(3, tableBase );
   			}

   		// *****************************************************
   		// Quadro Iva
   		// *****************************************************
   			if (ivaOB != null)
   			{
   				// VAT alone adds a spacer before its title, so after a preceding section there are
   				// six spacer lines instead of three.
   				cc.inserisciInterlinea(3, tableBase );
   				creaCellaLateraleConTitoloQuadro( tableBase,
   						cc,
   						IVA,
   						"");
   				tableBase.addCell( conColori(new EsitoIva()).getTable(datiStampa)  );
   				cc.inserisciInterlinea(3, tableBase );
   			}

		// *****************************************************
		// Dettaglio Indicatori
		// *****************************************************
			if (listaDettaglioIndicatori != null)
			{
   				// An empty but non-null list still prints the title and heading with no indicator
   				// rows, and this last section adds no trailing spacer.
   				creaCellaLateraleConTitoloQuadro( tableBase,
   						cc,
   						DETTAGLIO_INDICATORI,
   						"");

   				// A single column with weight 100 takes the whole width, so each indicator fills a
   				// full row.
   				float[] unaColonna = new float[] { 100f };
   				PdfPTable dettaglioTable = new PdfPTable(unaColonna);

   				String titolo = "Sezione di dettaglio degli indicatori applicati nel calcolo";
   		    cc.aggiungiCella(dettaglioTable,
   		    		CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD,
   		    		titolo,
   		    		coloreChiaro );
   		    // A thin rule in the dark colour, 0.5 units high, separates the heading from the
   		    // indicator rows.
   		    cc.inserisciRighetta(dettaglioTable,coloreScuro,.5f);
   		    cc.inserisciInterlinea(2, dettaglioTable);

   		    for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatori)
   		    {
   		    	// Each indicator gets a new component fed with its own bean; completeRow pads any
   		    	// unfinished row so the next indicator starts on a new row.
   		    	dettaglioTable.addCell( conColori(new EsitoDettaglioIndicatore()).getTable(dettaglio) );
   		    	dettaglioTable.completeRow();
   		    }

   		    // The detail table enters the base table through the default cell, so it also gets the
   		    // light background.
   		    tableBase.addCell(dettaglioTable);

			}


   		// The same table is returned whichever sections were present.
   		return tableBase;

		}

}
