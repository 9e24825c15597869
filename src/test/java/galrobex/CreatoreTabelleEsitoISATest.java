/*
 * Checks the ISA esito printout end to end. Esito beans are built by hand, printed through the
 * modello service or straight into a PDF document, and the text is read back and searched. One
 * helper builds an esito with every block filled. Other tests take just its IVA block, or drop
 * blocks, to show that a missing block removes its section. One test looks inside the iText table
 * tree to check that component tables carry both shades of the model colour.
 */
package galrobex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPRow;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import galrobex.esito.DettaglioIndicatoreOutputTable;
import galrobex.esito.MOCK_DatiTable;

import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.TestoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAffidabilitaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAnomaliaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.finanze.sogei.isa.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import model.DatiInStampaLocal;
import model.IDatiStampa;

import norvetia.impl.PdfEsitoISA;
import norvetia.impl.PdfEsitoISATest;

import org.junit.Test;

import svc.StampaModelloSvc;
import svc.StampaPdf;

public class CreatoreTabelleEsitoISATest {

	@Test
	public void esitoCompletoStampaOgniSezione() throws Exception {
		// The whole esito goes through the real print path with the raw-value context. Whitespace
		// is collapsed so that line breaks in the extracted text do not split the phrases searched
		// for.
		String testo = stampaEsito(esitoCompleto());

		// The inputs come back in Italian formatting. For example, valoreFormattato "1234.5" is
		// expected as "1.234,50", and the index score of 8.5 as "8,50". Nested details are
		// expected as an upper-case title with the code in brackets.
		StampaPdf.contiene(testo, "Esito del calcolo effettuato", "INDICE SINTETICO DI AFFIDABILITA'",
				"IIISAAFF", "8,50", "IIE00101", "vedi dettaglio", "527", "Gestione del magazzino", "IAN00201",
				"PROSPETTO ECONOMICO", "1.234,50", "vedi dettaglio IIE00101", "PROBABILITA' DI ASSEGNAZIONE AI MOB", "Probabilità di appartenenza",
				"Grande distribuzione", "25,00", "Volume d'affari", "220,00", "DETTAGLIO INDICATORI APPLICATI",
				"DETTAGLIO RICAVI PER ADDETTO [IIE00101]", "Storico del triennio", "Suggerimento per il contribuente",
				"DETTAGLIO DURATA DELLE SCORTE [IIE00401]", "DETTAGLIO SCORTE [SCORTE]", "DETTAGLIO DECUMULO [DECUMULO]");
		// un gruppo senza indicatori non stampa nulla; una segnalazione senza dettaglio cade
		assertFalse(testo.contains("Gruppo senza indicatori"));
		assertFalse(testo.contains("IZZ99999"));
	}

	@Test
	public void senzaEsitoSoloLAvviso() throws Exception {
		// No esito bean is given, so the test template prints only the notice that the calculation
		// is unavailable.
		byte[] pdf = StampaPdf.stampa(new PdfEsitoISATest(), StampaPdf.campi());
		String testo = StampaPdf.testo(pdf).replaceAll("\\s+", " ");
		// The footer "Pagina 1 di" directly follows the notice, so nothing else is printed between
		// them.
		assertTrue(testo.contains("Esito del calcolo effettuato Attenzione: calcolo non disponibile Pagina 1 di"));
		assertFalse(testo.contains("Documento prodotto"));
	}

	@Test
	public void leTabelleDeiComponentiHannoFiliEOmbreggiatura() throws Exception {
		EsitoOutputBean esito = new EsitoOutputBean();
		esito.setQuadroIva(esitoCompleto().getQuadroIva());
		// Only the IVA block is set, so the outer table holds just that component's table.
		IDatiStampa datiStampa = new DatiInStampaLocal(StampaPdf.chiave("10"), StampaPdf.GREZZO);
		datiStampa.setEsitoOutputBean(esito);

		PdfPTable tabellaIva = null;
		// Walks the cells of the outer table and keeps the last nested table with three columns,
		// which is taken to be the IVA one.
		for (Object riga : new CreatoreTabelleEsitoISA(datiStampa).getEsito(datiStampa).getRows()) {
			for (PdfPCell cella : ((PdfPRow) riga).getCells()) {
				// iText leaves null entries in a row's cell array for positions covered by a
				// spanning cell, so each cell is checked before use.
				if (cella != null && cella.getTable() != null && cella.getTable().getNumberOfColumns() == 3) {
					tabellaIva = cella.getTable();
				}
			}
		}
		assertNotNull(tabellaIva);
		// Both the light and the dark shade of the model colour must appear among the cell
		// backgrounds. A table in a single colour fails.
		Set<Color> colori = new HashSet<Color>();
		for (Object riga : tabellaIva.getRows()) {
			for (PdfPCell cella : ((PdfPRow) riga).getCells()) {
				if (cella != null) colori.add(cella.getBackgroundColor());
			}
		}
		assertTrue(colori.contains(datiStampa.getColoreModelloSvc().getColoreChiaro()));
		assertTrue(colori.contains(datiStampa.getColoreModelloSvc().getColoreScuro()));
	}

	@Test
	public void ilDettaglioDiProvaSiAggiungeAlDocumento() throws Exception {
		// Builds the document directly, without the print service, to check that the sample detail
		// table can be added on its own.
		IDatiStampa datiStampa = new DatiInStampaLocal(StampaPdf.chiave("10"), StampaPdf.GREZZO);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		Document document = new Document();
		PdfWriter.getInstance(document, os);
		document.open();
		document.add(new DettaglioIndicatoreOutputTable(datiStampa, new MOCK_DatiTable(" 2019")).getTabellaDettaglio());
		// Closing writes the end of the PDF. Text extraction needs this, so close must come before
		// toByteArray.
		document.close();

		String testo = StampaPdf.testo(os.toByteArray()).replaceAll("\\s+", " ");
		// The expected title ends with the year 2019, which is passed to the mock. The detail row
		// is expected to read "Valore massimo tra (B-A) e zero 527".
		StampaPdf.contiene(testo, "Sezione dettaglio indicatori applicati", "DETTAGLIO RICAVO PER ADDETTO 2019",
				"A Ricavi Dichiarati", "B Ricavi stimati", "D Ulteriori componenti", "Valore massimo tra (B-A) e zero 527",
				"A tale indicatore viene associato un punteggio");
	}

	@Test
	public void unBloccoMancanteToglieLaSuaSezione() throws Exception {
		EsitoOutputBean esito = new EsitoOutputBean();
		esito.setQuadroIva(esitoCompleto().getQuadroIva());
		// Sets the detail list to null rather than empty, so printing must tolerate a null list.
		esito.setListaDettaglioIndicatori(null);
		String testo = stampaEsito(esito);

		assertTrue(testo.contains("IVA") && testo.contains("Volume d'affari"));
		// The IVA block is present but the other four blocks are missing, so their headings must
		// be absent. The heading is passed as the assertion message to show which one appeared.
		for (String assente : new String[] { "INDICE SINTETICO", "PROSPETTO", "MOB", "DETTAGLIO INDICATORI" }) {
			assertFalse(assente, testo.contains(assente));
		}
	}

	private static String stampaEsito(EsitoOutputBean esito) throws Exception {
		// Uses the raw-value context, the model key of declaration code "10", the esito template
		// and the default field map. The PDF bytes are turned back into text with whitespace
		// collapsed.
		return StampaPdf.testo(StampaPdf.stampa(new StampaModelloSvc(StampaPdf.GREZZO), StampaPdf.GREZZO,
				StampaPdf.chiave("10"), new PdfEsitoISA(), StampaPdf.campi(), esito)).replaceAll("\\s+", " ");
	}

	/**
	 * Every block is filled, with edge cases mixed in: an empty anomaly group, a flagged code that
	 * has no detail, a section with a null title, and nested details.
	 */
	private static EsitoOutputBean esitoCompleto() {
		EsitoOutputBean esito = new EsitoOutputBean();

		QuadroIndicatoreSinteticoAffidabilitaOutputBean isa = new QuadroIndicatoreSinteticoAffidabilitaOutputBean();
		// The score is set both as text ("8.5" here) and as a BigDecimal on the next lines. The
		// other indicators get only the text.
		IndicatoreAffidabilitaOutputBean indice = affidabilita("IIISAAFF", "Indice sintetico", "8.5");
		indice.setNome("Indice sintetico di affidabilita'");
		indice.setPunteggio(new BigDecimal("8.5"));
		isa.setISA(indice);
		SezioneIndicatoriElementariAffidabilitaOutputBean elementari = new SezioneIndicatoriElementariAffidabilitaOutputBean();
		elementari.getListaIndicatoriAffidabilita().add(affidabilita("IIE00101", "Ricavi per addetto", "7"));
		elementari.getListaIndicatoriAffidabilita().add(affidabilita("IIE00201", "Valore aggiunto per addetto", "10"));
		isa.setSezioneIndicatoriElementariAffidabilita(elementari);
		SezioneIndicatoriElementariAnomaliaOutputBean anomalie = new SezioneIndicatoriElementariAnomaliaOutputBean();
		GruppoIndicatoriAnomaliaOutputBean gruppo = new GruppoIndicatoriAnomaliaOutputBean();
		gruppo.setNomeGruppo("Gestione del magazzino");
		gruppo.getListaIndicatoriAnomalia().add(anomalia("IAN00101", "Durata delle scorte"));
		gruppo.getListaIndicatoriAnomalia().add(anomalia("IAN00201", "Incidenza dei costi"));
		// This group gets no indicators. The first test checks that its name is never printed.
		GruppoIndicatoriAnomaliaOutputBean gruppoVuoto = new GruppoIndicatoriAnomaliaOutputBean();
		gruppoVuoto.setNomeGruppo("Gruppo senza indicatori");
		anomalie.getElencoGruppiIndicatori().addAll(Arrays.asList(gruppo, gruppoVuoto));
		isa.setSezioneIndicatoriElementariAnomalia(anomalie);
		esito.setQuadroIndicatoreSintetico(isa);

		QuadroProspettoEconomicoOutputBean prospetto = new QuadroProspettoEconomicoOutputBean();
		SezioneProspettoEconomicoOutputBean sezione = new SezioneProspettoEconomicoOutputBean();
		VariabileProspettoEconomicoOutputBean ricavi = new VariabileProspettoEconomicoOutputBean();
		ricavi.setCodice("ICI00101");
		ricavi.setNome("Ricavi dichiarati");
		ricavi.setValoreFormattato("1234.5");
		// IIE00101 matches the first detail below, while IZZ99999 matches none. The list is
		// fixed-size.
		ricavi.setSegnalazioneIndicatore(Arrays.asList("IIE00101", "IZZ99999"));
		VariabileProspettoEconomicoOutputBean costo = new VariabileProspettoEconomicoOutputBean();
		costo.setCodice("ICI00201");
		costo.setNome("Costo del venduto");
		costo.setValoreFormattato("20");
		sezione.getListaVariabili().addAll(Arrays.asList(ricavi, costo));
		prospetto.getElencoSezioni().add(sezione);
		esito.setQuadroProspettoEconomico(prospetto);

		QuadroProbabilitaAssegnazioneMoBOutputBean mob = new QuadroProbabilitaAssegnazioneMoBOutputBean();
		// The values are given already formatted with a comma, and the test expects them printed
		// unchanged.
		mob.getProbabilitaAssegnazioneMobBean().add(probabilita("1", "Commercio tradizionale", "75,00"));
		mob.getProbabilitaAssegnazioneMobBean().add(probabilita("2", "Grande distribuzione", "25,00"));
		esito.setQuadroProbabilitaAssegnazioneMoB(mob);

		QuadroIvaOutputBean iva = new QuadroIvaOutputBean();
		iva.getElencoSezioni().add(sezioneIva("Volume d'affari", "IAI00101", "1.000,00"));
		// A section with a null title. Its variables are still expected, for example "220,00".
		iva.getElencoSezioni().add(sezioneIva(null, "IAI00201", "220,00"));
		esito.setQuadroIva(iva);

		DettaglioIndicatoreOutputBean ricaviPerAddetto = dettaglio("Ricavi per addetto", "IIE00101");
		// Variable D has no sub-detail. Its text is overridden from the helper's "100" to "527",
		// and ultCompPos is set, to match the "527" checked in the first test.
		VariabileDettaglioIndicatoreOutputBean ulteriori = variabile("D", null);
		ulteriori.setValoreFormattato("527");
		ulteriori.setUltCompPos(true);
		ricaviPerAddetto.getListaVariabileDettaglioIndicatore().addAll(Arrays.asList(variabile("A", null), ulteriori));
		ricaviPerAddetto.setTestoDettaglioStorico(testo("Storico del triennio"));
		ricaviPerAddetto.setSuggerimento(testo("Suggerimento per il contribuente"));
		DettaglioIndicatoreOutputBean scorte = dettaglio("Durata delle scorte", "IIE00401");
		// Variables A and B each carry a detail bean of their own. These are expected as
		// "DETTAGLIO SCORTE [SCORTE]" and "DETTAGLIO DECUMULO [DECUMULO]".
		scorte.getListaVariabileDettaglioIndicatore().add(variabile("A", dettaglio("Scorte", "SCORTE")));
		scorte.getListaVariabileDettaglioIndicatore().add(variabile("B", dettaglio("Decumulo", "DECUMULO")));
		esito.getListaDettaglioIndicatori().addAll(Arrays.asList(ricaviPerAddetto, scorte));
		return esito;
	}

	private static IndicatoreAffidabilitaOutputBean affidabilita(String codice, String descrizione, String punteggio) {
		IndicatoreAffidabilitaOutputBean indicatore = new IndicatoreAffidabilitaOutputBean();
		indicatore.setCodice(codice);
		indicatore.setDescrizione(descrizione);
		// Only the text score is set. Anomaly indicators always get "1".
		indicatore.setPunteggioString(punteggio);
		return indicatore;
	}

	private static IndicatoreAnomaliaOutputBean anomalia(String codice, String descrizione) {
		IndicatoreAnomaliaOutputBean indicatore = new IndicatoreAnomaliaOutputBean();
		indicatore.setCodice(codice);
		indicatore.setDescrizione(descrizione);
		indicatore.setPunteggioString("1");
		return indicatore;
	}

	private static ProbabilitaAssegnazioneMobOutputBean probabilita(String progressivo, String descrizione, String valore) {
		ProbabilitaAssegnazioneMobOutputBean probabilita = new ProbabilitaAssegnazioneMobOutputBean();
		// The code is the fixed prefix plus the progressivo, so "1" gives "IMB00001".
		probabilita.setCodice("IMB0000" + progressivo);
		probabilita.setProgressivo(progressivo);
		probabilita.setDescrizione(descrizione);
		probabilita.setValoreFormattato(valore);
		return probabilita;
	}

	private static SezioneIvaOutputBean sezioneIva(String titolo, String codice, String valore) {
		SezioneIvaOutputBean sezione = new SezioneIvaOutputBean();
		sezione.setTitoloSezione(titolo);
		// Two variables per section, with codes codice plus 0 and 1, for example IAI001010 and
		// IAI001011. Every section therefore has more than one row, and both use the same value.
		for (int i = 0; i < 2; i++) {
			VariabileIvaOutputBean variabile = new VariabileIvaOutputBean();
			variabile.setCodice(codice + i);
			variabile.setNome("Variabile " + codice);
			variabile.setValoreFormattato(valore);
			sezione.getListaVariabili().add(variabile);
		}
		return sezione;
	}

	private static DettaglioIndicatoreOutputBean dettaglio(String titolo, String codice) {
		DettaglioIndicatoreOutputBean dettaglio = new DettaglioIndicatoreOutputBean();
		dettaglio.setTitolo(titolo);
		dettaglio.setCodiceIndicatore(codice);
		// The description is derived from the title, for example "Descrizione di Scorte".
		dettaglio.setTestoDettaglioIndicatore("Descrizione di " + titolo);
		return dettaglio;
	}

	private static VariabileDettaglioIndicatoreOutputBean variabile(String lettera, DettaglioIndicatoreOutputBean dettaglio) {
		VariabileDettaglioIndicatoreOutputBean variabile = new VariabileDettaglioIndicatoreOutputBean();
		variabile.setVariabileDiAppoggio(lettera);
		variabile.setNome("Variabile " + lettera);
		// Every variable gets "100". Callers that need another value overwrite it afterwards, as
		// done for D.
		variabile.setValoreFormattato("100");
		variabile.setDettaglioVariabile(dettaglio);
		return variabile;
	}

	private static TestoOutputBean testo(String testo) {
		TestoOutputBean bean = new TestoOutputBean();
		bean.setTesto(testo);
		return bean;
	}
}
