/*
 * Builds the PDF pages for a model print with iText: a cover, page headers, the form sections and
 * a table of precalculated values. Their content comes from the JAXB-bound XML model types and the
 * field values held in IDatiStampa. stampaQuadro walks a form's grids, whether written inline or
 * loaded from include references, and lays each grid out as a nested table next to a side title
 * cell. Multiple grids are repeated as many times as a count field says, with field codes shifted
 * by a per-copy offset. This class handles structure, column widths and titles, and hands the
 * content of individual cells to creatoreCelle. The shared field coloreModello supplies the dark
 * and light colours; every printing method that reads it needs it set first, either by the
 * constructor, by stampaIntestazionePaginaConLogoModello, by either header builder or by
 * getDatiPrecalcolatiV2.
 */
package galrobex;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import common.ColoreModelloSvc;
import common.Utility;

import elaborazionixml.GridColumnsConstraitsBuilder;

import io.PathBuilder;
import io.ReaderXML;

import it.mef.sogei.isa.lib.xml.modello.v1.CellElementType;
import it.mef.sogei.isa.lib.xml.modello.v1.CellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ChildrenType;
import it.mef.sogei.isa.lib.xml.modello.v1.ColumnConstraintsType;
import it.mef.sogei.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.sogei.isa.lib.xml.modello.v1.FormType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridConstraintsType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridType;
import it.mef.sogei.isa.lib.xml.modello.v1.IncludeType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.RowType;
import it.mef.sogei.isa.lib.xml.modello.v1.TitoloType;

import java.awt.Color;
import java.io.IOException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

import misc.DimensioniTabelle;
import misc.MyColor;

import model.IDatiStampa;

import styleclass.CLASSI_STILE;
import styleclass.GestioneStyleClass;

import galrobex.precalcolata.PrecalcolatePrintModelBean;
import galrobex.precalcolata.PrecalcolateTableRow;

import norvetia.impl.PdfCopertina;

/**
 * Implements ICreatoreStrutture for the model print and takes column-width constants such as
 * LARGHEZZA_COLONNE_BASE from DimensioniTabelle, and colour constants from MyColor.
 */
public class CreatoreStruttureV3  implements ICreatoreStrutture 
												,DimensioniTabelle
												,MyColor
{
	String codiceCampoNumeroQuadriMultipliValorizzati = "B0100001";


	/**
	 * Source of the dark colour (rules, title backgrounds, CF label) and the light colour (default
	 * cell background, CF grid tail). It stays null until one of the setters or builders assigns
	 * it, and code that reads it before then throws.
	 */
	ColoreModelloSvc coloreModello = null;
	
	
	protected BaseFont helv;

	/**
	 * 
	 * 
	 * @param c
	 */
	public void setColoreModello(ColoreModelloSvc c) {
		this.coloreModello = c;
		
	}	
	
	/**
	 * With a null datiStampa the colour service stays unset, so
	 * stampaIntestazionePaginaConLogoModello or a header builder must run before stampaQuadro,
	 * which reads coloreModello at its first step.
	 */
	public CreatoreStruttureV3(IDatiStampa datiStampa) {
		
		if (datiStampa != null) this.setColoreModello(datiStampa.getColoreModelloSvc());
		
	}	
	
	
	
	
	/**
	 * 
	 * @param document
	 * @param datiStampa
	 * @throws DocumentException 
	 * @throws IOException 
	 * @throws MalformedURLException 
	 */
	@Override
	public void stampaIntestazionePaginaConLogoModello(Document document, IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		
		// Refreshes the colours from this datiStampa so that the header and the form sections
		// printed afterwards use the current model's palette.
		this.setColoreModello(datiStampa.getColoreModelloSvc());
		
		PdfPTable header = this.creaHeaderPaginaIsa(datiStampa);
		document.add(header);
		
	}	
	
	
	/**
	 * 
	 * @param datiStampa
	 * @param document
	 * @param writer
	 * @param tipoCopertina
	 * @throws DocumentException 
	 * @throws IOException 
	 * @throws MalformedURLException 
	 */
	@Override
	public void stampaCopertina(IDatiStampa datiStampa, Document document, PdfWriter writer,PdfCopertina tipoCopertina) throws MalformedURLException, DocumentException, IOException {
	
		// The cover is one table added whole; the page break after it makes the first form section
		// start on a new page.
		PdfPTable copertina = this.creaCopertina2(datiStampa, writer, document, tipoCopertina);
		document.add(copertina);
		document.newPage();
		
	}	
	
	
	/**
	 * 
	 * @param document
	 * @param formQuadro
	 * @param datiStampa
	 * @throws Exception
	 */
	@Override
	public void stampaQuadro(Document document, FormType formQuadro, IDatiStampa datiStampa, PdfWriter writer)  throws Exception {
		
		// An inactive form adds nothing at all to the document, not even its title rule.
		boolean formAttiva 						= formQuadro.isFormAttiva();

		if (formAttiva) {
		
			List<GridType> gridDelQuadro 		= new ArrayList<>();
			
			// Titoli picks the quadro name and the panel description out of the form's title list
			// by style class; a missing one stays an empty string.
			Titoli titoliForm					= new Titoli(formQuadro.getTitolo());	
			
			String annoModello 					= datiStampa.getCampiChiave().getAnnoModello();		
			
			PdfPTable tabellaFormBase			= new PdfPTable(LARGHEZZA_COLONNE_BASE);			
				
			// The form opens with a dark rule of width 1 across the base table, then the side
			// title cell for the form itself.
			creatoreCelle.inserisciRighetta(tabellaFormBase,coloreModello.getColoreScuro(), 1 );
		
			
			creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle,titoliForm.getTitoloQuadro(),titoliForm.getTitoloPannello());					
						
			// The form title already stands beside the first grid, so that grid must not get a
			// second title cell; this flag is cleared after the first pass of the loop.
			boolean titoloFormAppenaStampato 	= true;
			
			List<Object> listaSottoTag 			= formQuadro.getIncludeOrGrid();	
			
			boolean debug						= datiStampa.getDebugMode();

			// Grids are resolved in document order, and include references are loaded from files
			// for the model year, so the output follows the XML sequence.
			gridDelQuadro 						= this.ricostruisciListaGrid(listaSottoTag, annoModello,debug);
			
			for (GridType myGrid: gridDelQuadro) {
										
				
				// From the second grid onward, the slot beside the grid holds the grid's own title
				// when it has one, or an empty cell otherwise. This keeps every row of the base
				// table filled up to its full column count.
				if (! (titoloFormAppenaStampato)) {

					if (myGrid.getTitolo()!=null) {
												
						Titoli titoliGrid = new Titoli(myGrid.getTitolo());					
						this.creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle,titoliGrid.getTitoloQuadro(),titoliGrid.getTitoloPannello());					
						
					} else {

						this.creatoreCelle.inserisciCellaVuota(tabellaFormBase);
					}
					
				}
				
				titoloFormAppenaStampato 		= false;
				
				// decide se la grid va stampata una o piu' volte
				int occorrenzeGrid				= (myGrid.getOccorrenze()==null) ? 1 : myGrid.getOccorrenze().intValue();
				
				// A grid with no occorrenze attribute counts as 1 and takes the single branch;
				// only grids declared with more than one occurrence go through the multiple-copy
				// logic.
				if (occorrenzeGrid>1) {				
					
					// The number of copies printed comes from the field values, not from
					// occorrenze; it is at least 1 and may be larger than occorrenze.
					int unitaLocaleValorizzate 	= this.determinaNumeroQuadriMultipliDaStampareV2( myGrid,  datiStampa);					
					
					// Copy 0 sits beside the title already printed; every later copy gets its own
					// dark rule and a repeated form title numbered from 2, for example " - n: 2"
					// for index 1.
					for (int indiceGridMultipla=0; indiceGridMultipla < unitaLocaleValorizzate; indiceGridMultipla++) {
						
						if (indiceGridMultipla != 0) {
							creatoreCelle.inserisciRighetta(tabellaFormBase,coloreModello.getColoreScuro(), 1 );
							String nome         = titoliForm.getTitoloQuadro();
							String descrizione  = titoliForm.getTitoloPannello();

							creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle, nome, descrizione.concat(" - n: ").concat(Integer.toString(indiceGridMultipla+1)));
							
						}
						
						// Recomputed for each copy, although it depends only on the grid; it is
						// the number of field codes one copy spans.
						int incrementoCodiceCampoPerMultiplo = this.determinaNumeroCampiPerIncrementoCodiceDelMultiplo(myGrid, datiStampa);
						
						// Each copy reads fields shifted by span × index. With a span of 12, the
						// third copy (index 2) uses offset 24, so its cells look up codes 24
						// positions further on.
						int offSet = incrementoCodiceCampoPerMultiplo * indiceGridMultipla;
												
						// The offset is passed down to the cell printing, which uses it to read
						// the copy's own values.
						PdfPTable tabellaGrid = this.stampaGrid(document, myGrid, datiStampa,offSet);
	
						// The grid table is wrapped in a container cell, and completeRow pads the
						// row so that the next title cell starts a new row.
						PdfPCell cell= creatoreCelle.creaCellaContenitore("1",tabellaGrid);
						
						tabellaFormBase.addCell(cell);					
						tabellaFormBase.completeRow();													
					}
					
				} else { //*** grid singolo!
					
						// Offset 0 means the grid's field codes are read exactly as written in the
						// XML.
						PdfPTable tabellaGrid = this.stampaGrid(document, myGrid, datiStampa,0);
						tabellaGrid.setWidthPercentage(100);
						
						// The cell builder is given the current colours before it builds the
						// container cell.
						creatoreCelle.setColoreModelloScv(datiStampa.getColoreModelloSvc());
						PdfPCell cell;
												
						cell = creatoreCelle.creaCellaContenitore("1",tabellaGrid);
						
						tabellaFormBase.addCell(cell);
						tabellaFormBase.completeRow();
					
				}
			}
			// Pads any partly filled last row so that iText renders it; a PdfPTable drops
			// incomplete rows.
			tabellaFormBase.completeRow();							
			// With split-late enabled, a row that does not fit on the rest of a page moves to the
			// next page before iText splits it, so a grid tends to stay next to its title.
			tabellaFormBase.setSplitLate(true);			
			document.add(tabellaFormBase);			
		} //*** if form attiva

		
	} // *** 	

	/**
	 * 
	 * @param myGrid
	 * @param datiStampa
	 */
	private int determinaNumeroCampiPerIncrementoCodiceDelMultiplo(GridType myGrid, IDatiStampa datiStampa) {
		
		int incremento=0;
		
		// An explicit incremento attribute in the XML wins. Otherwise the span is derived from the
		// first and last field codes of the grid. If the GridType class loaded at run time has no
		// getIncremento method, the call throws NoSuchMethodError, which is caught so the same
		// code-counting fallback runs.
		try {

			BigInteger incrementoXml = myGrid.getIncremento();

			if (incrementoXml != null) {

				incremento = incrementoXml.intValue();

			} else {

				// Attribuisce il valore di incremento dai codici campo presenti nel quadro
				incremento = this.determinaIncrementoContandoLeRighe2019(myGrid);
			}

		} catch (NoSuchMethodError e) {

			// attributo incremento non disponibile: usa i codici campo presenti nel quadro
			incremento = this.determinaIncrementoContandoLeRighe2019(myGrid);

		}

		return incremento;
		
		
	}

	/**
	 * 
	 * @param myGrid
	 * @return
	 */
	private int determinaIncrementoContandoLeRighe2018(GridType myGrid) {


		String ultimoCodiceLetto = "";

	
		List<RowType> righePresentiNelQuadro = myGrid.getChildren().getRow();
		
		for (RowType rowType : righePresentiNelQuadro) {
			
			List<CellType> cellTypePerRiga = rowType.getCell();
				
				for (CellType cell : cellTypePerRiga) {
					
					List<JAXBElement<? extends CellElementType>> listaCellElement = cell.getCellElement();
					
					for (JAXBElement<? extends CellElementType> jaxbElement : listaCellElement) {
						
						if (jaxbElement.getValue() instanceof ModelCellType) {
							
							ultimoCodiceLetto =  ((ModelCellType)jaxbElement.getValue()).getCodice();
						
						}
							
						
					}
					
				}
				
				
			}
	
		String n = ultimoCodiceLetto.substring(3,6).trim();
		int incremento = Integer.parseInt(n);
		return incremento;

	}
	
	/**
	 * 
	 * @param myGrid
	 * @return
	 */
	private int determinaIncrementoContandoLeRighe2019(GridType myGrid) {

		// The grid must contain at least one model cell, because primoCodiceLetto stays null
		// otherwise and substring on it fails.
		String ultimoCodiceLetto 	= "";
		String primoCodiceLetto 	= null;

		List<RowType> righePresentiNelQuadro = myGrid.getChildren().getRow();
		
		for (RowType rowType : righePresentiNelQuadro) {
			
			List<CellType> cellTypePerRiga = rowType.getCell();
			
					
			for (CellType cell : cellTypePerRiga) {
						
						List<JAXBElement<? extends CellElementType>> listaCellElement = cell.getCellElement();
						
						for (JAXBElement<? extends CellElementType> jaxbElement : listaCellElement) {
							
							if ( jaxbElement.getValue() instanceof ModelCellType ) {
								
								// Only the first model cell found in row, cell and element order
								// sets primoCodiceLetto; every later one overwrites
								// ultimoCodiceLetto.
								if (primoCodiceLetto == null) {
									primoCodiceLetto =  ((ModelCellType)jaxbElement.getValue()).getCodice();
								}
								ultimoCodiceLetto =  ((ModelCellType)jaxbElement.getValue()).getCodice();
								
							}
								
							
						}
						
					}
					
			
				
				
			}
			
		// Characters 3–5 of each code are taken as the field number, so codes need at least six
		// characters with digits there.
		String primoCampo 		= primoCodiceLetto.substring(3,6).trim();
		String ultimoCampo 		= ultimoCodiceLetto.substring(3,6).trim();
		// Inclusive count of field numbers. For example, first code "X00101" and last "X00112"
		// give 112 − 101 + 1 = 12 fields per copy.
		int incremento 			= (Integer.parseInt(ultimoCampo) - Integer.parseInt(primoCampo)) +1;		
		
		return incremento;

	}	
		
	/**
	 * 
	 */
	private int determinaNumeroQuadriMultipliDaStampareV2(GridType grid, IDatiStampa datiStampa) {

		

		// Read only for the comparison further down; the count returned does not come from
		// occorrenze.
		int occorrenzeGrid 	= (grid.getOccorrenze() == null) ? 1 : grid.getOccorrenze().intValue();
		
		int occorrenzeValorizzate 		= 1;
		int valoreCodiceCampoNumeroQuadriMultipliValorizzati = 0;
		String gridName 				= grid.getId();
		
		// Only grids whose id starts with "multiplo" are counted from data; any other grid prints
		// once even when occorrenze is greater than 1.
		if (gridName.startsWith("multiplo")) {
					
			String codiceCampoNumeroQuadriMultipliValorizzati = this.determinaCodiceCampoNumeroComplessivoQM(gridName);
			
			// The count field's text is parsed as a double and truncated, so " 3 " and "3.0" both
			// give 3. A missing key gives 0, and text that is not numeric throws
			// NumberFormatException.
			valoreCodiceCampoNumeroQuadriMultipliValorizzati = datiStampa.getValoriCampi().containsKey(codiceCampoNumeroQuadriMultipliValorizzati) ? 
            													(int)Double.parseDouble((datiStampa.getValoriCampi().get(codiceCampoNumeroQuadriMultipliValorizzati)).trim()) : 0;

            // A count of 0 or an absent field still prints one empty copy, so the layout of the
            // multiple section always appears.
            if (valoreCodiceCampoNumeroQuadriMultipliValorizzati == 0) //**** caso ancora indefinito!!!!!!!!!! -> si sta vedendo un quadro multiplo
            	valoreCodiceCampoNumeroQuadriMultipliValorizzati = 1;                                                       
            
            occorrenzeValorizzate = valoreCodiceCampoNumeroQuadriMultipliValorizzati;

            // A count above occorrenze only logs a message; the full count is still returned and
            // that many copies are printed.
            if (valoreCodiceCampoNumeroQuadriMultipliValorizzati > occorrenzeGrid) {
            	System.out.println("Ci sono piu' unita' compilate di quelle previste!? O_o");
            }
		}
		
		return occorrenzeValorizzate;
		
		
	}	
	
	/**
	 * determina codice campo che contiene il numero totale di quadri multipli compilati
	 * @param nomeGrid
	 * @return
	 */
	private String determinaCodiceCampoNumeroComplessivoQM(String nomeGrid) {
	
		// The id needs at least nine characters; the ninth, uppercased, is prefixed to "0100001".
		// For example, id "multiplob" gives code "B0100001".
		String letteraQuadro = nomeGrid.substring(8,9).toUpperCase(); //*** lettera del quadro subito dopo il prefisso "multiplo"
		return letteraQuadro.concat("0100001");
		
	}	
	
	/**
	 * 
	 * @param listaSottoTag	 
	 * @param annoModello
	 * @param debug
	 * @return
	 */
	private List<GridType> ricostruisciListaGrid(List<Object> listaSottoTag, String annoModello, boolean debug) {
		
		// Elements that are neither an include nor a grid are skipped, and the order of the list
		// is kept.
		List<GridType> list = new ArrayList<>();
		
		GridType grid 	= null;		
		
		for (Object objElement : listaSottoTag) {
			
			// Each include is read through a new ReaderXML that uses the debug flag and the model
			// year to locate the file.
			if (objElement instanceof IncludeType) {		
				
				grid = new ReaderXML(debug).getGridFromInclude(((IncludeType)objElement).getUrl(),annoModello);
				list.add(grid);		
								
			} else if (objElement instanceof GridType) {
				
				grid  = (GridType)objElement;
				list.add(grid);
				
			}
		}
		
		return list;
	}


	/**
	 * 
	 * @param document
	 * @param grid
	 * @param datiStampa
	 * @param incrementoCodicePerMultiplo
	 * @throws Exception 
	 */
	private PdfPTable stampaGrid(Document document, GridType grid, IDatiStampa datiStampa, int incrementoCodicePerMultiplo) throws Exception {

		
		// Column widths come from the explicit column constraints when present; otherwise
		// GridColumnsConstraitsBuilder derives them from the grid itself.
		float[] completa=null;
		
		if (grid.getColumnConstraints() != null)
			completa = getLarghezzaColonne(grid.getColumnConstraints());
		else { //normalmente ce lo dovremmo aspettare come se fosse una tab riepilogo
			GridColumnsConstraitsBuilder columnConstraintObj = new GridColumnsConstraitsBuilder(grid);
			completa = columnConstraintObj.getArrayValue();							
		}
		
		// The length of the width array fixes the number of columns, so cell colspans inside the
		// rows must add up to it for rows to close.
		PdfPTable tableDatiQuadro = new PdfPTable(completa);		
		tableDatiQuadro.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableDatiQuadro.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		ChildrenType children = grid.getChildren();		
		
		
		// Every row of the grid is followed by a thin dark rule of 0.5.
		for (RowType row :children.getRow()) {										
			
			elaboraRow(row,tableDatiQuadro, datiStampa, incrementoCodicePerMultiplo);			
			creatoreCelle.inserisciRighetta(tableDatiQuadro,coloreModello.getColoreScuro(), 0.5f);
			
		} //*** for rows
			
		// Fills out a last row left partial by the rules or the cells, so that no content is lost.
		tableDatiQuadro.completeRow();			
		return tableDatiQuadro;
	}

	
	
	/**
	 * 
	 * @param columnsConstraints
	 * @return
	 */
	private float[] getLarghezzaColonne(ColumnConstraintsType columnsConstraints) {
								
		// Reads the constraints for each column and turns them into relative widths, as traced in
		// getStrutturaColonneTabella.
		return new StrutturaColonneTabella().getStrutturaColonneTabella(columnsConstraints.getGridColumnConstraints());
	}

	/**
	 * 
	 * @deprecated
	 * @param tag
	 * @param table
	 * @param datiStampa
	 * @throws Exception 
	 */
	private void elaboraRow_OLD (RowType tag, PdfPTable table, IDatiStampa datiStampa, int incrementoCodicePerMultiplo) throws Exception {


		List<CellType> cellTypeList = tag.getCell();
		
		//***
		for (CellType cellTypeNellaRow : cellTypeList) {
						
			this.creatoreCelle.stampaCellType(cellTypeNellaRow, table, datiStampa,incrementoCodicePerMultiplo);
						
		}
				
		
	}
	
	///RowType sarebbe da bocciare in maniera definitiva alla luce di una analisi piu' approfondita della struttura.
	private void elaboraRow(RowType tag, PdfPTable table, IDatiStampa datiStampa, int incrementoCodicePerMultiplo) throws Exception {


		// Each XML cell is handled according to how many elements it holds.
		List<CellType> cellTypesNellaRow = tag.getCell();
		
		for (CellType cellType : cellTypesNellaRow) {
						
			List<JAXBElement<? extends CellElementType>> contenutoCella = cellType.getCellElement(); 
			int numeroElementiNellaCella = contenutoCella.size();
			// A missing colSpan means 1; the value is used for the empty cell and for the
			// single-element cell.
			int colspanCellaInStampa	 = this.getColspanDaCellType(cellType);
			
			//**** al momento la ComboBox e' obbligatoriamente sola nella cella->riga ... da verificare poi nella propria classe
			//**** se ci sono casi in cui nello xml della grid possa capitare diversamente! 
			
			if (numeroElementiNellaCella > 1) { 					
				
				// Cells holding several elements are handed over whole to stampaCellType, which
				// lays them out itself.
				this.creatoreCelle.stampaCellType(cellType, table, datiStampa,incrementoCodicePerMultiplo);			
			}  else {
			
				switch (numeroElementiNellaCella) {
				
					// An XML cell with no elements still fills its span with an empty cell, so the
					// columns stay aligned.
					case 0:
						creatoreCelle.inserisciCellaVuota(table,Integer.toString(colspanCellaInStampa));
					break;
					
					case 1: 
					
				 		// A single element is printed directly with the cell's colspan; the last
				 		// two arguments are passed as null.
				 		CellElementType elem = contenutoCella.get(0).getValue(); 						
				 		
						// ***questo metodo si occupa della conversione del valore da db per i tipi di campo che lo richiedono come la combobox (oppure e' meglio un visore?
						this.creatoreCelle.stampaOggettoXmlNellaCella(elem,table,datiStampa,incrementoCodicePerMultiplo,colspanCellaInStampa,null,null);															
	
					break;
			
				}
			
			}
		}

					
		
	}
	
	/**
	 * 
	 * @param cellType
	 * @return
	 */
	private int getColspanDaCellType(CellType cellType) {
	
		// Returns 1 for a missing colSpan, otherwise the value as an int.
		return  ( cellType.getColSpan() == null) ? 1 : cellType.getColSpan().intValue();
		
	}
	
	

	private boolean controllaPresenzaCombobox(RowType tag, PdfPTable table, IDatiStampa datiStampa, int incrementoCodicePerMultiplo) {
		
		List<CellType> listaCelleRow = tag.getCell();
		
		
		
		for ( CellType cella : listaCelleRow) {
					
			List<JAXBElement<? extends CellElementType>> 
			contenutoCella = cella.getCellElement(); 
			
			
			for (JAXBElement<? extends CellElementType> tagInternoCella : contenutoCella) {
				
				
				if (tagInternoCella.getValue() instanceof ComboboxType)
					return true;
		
					
			}
			
			
			
		}
		
		return false;
	}

	/**
	 * 
	 * @param nomeQuadro
	 * @param descrizione
	 * @return
	 */
	protected PdfPCell creaCellaNomeQuadroISA(String nomeQuadro, String descrizione) {
		
		Chunk chunkNomeQuadro = null;

		
		// The normal quadro-name font is swapped for the mini font when the name matches one of
		// four fixed titles, ignoring case.
		Font fontNomeQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA);
		
		if ( (nomeQuadro.equalsIgnoreCase("Frontespizio")) 
				|| (nomeQuadro.equalsIgnoreCase("DATI FORNITI DALL'AGENZIA"))
				|| (nomeQuadro.equalsIgnoreCase("PROBABILITA' DI ASSEGNAZIONE AI MOB"))
				|| (nomeQuadro.equalsIgnoreCase("INDICE SINTETICO DI AFFIDABILITA'"))
		) 
			fontNomeQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA_MINI);
		
		// The name is printed in white, so it is readable only on the dark background set below.
		fontNomeQuadro.setColor(Color.WHITE);
		
		chunkNomeQuadro = new Chunk(nomeQuadro.toUpperCase(), fontNomeQuadro);								
	
		Chunk chunkDescrizioneQuadro = null;
		Font fontDescrizioneQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_DESCRIZIONE_QUADRO);			
		
		// A leading space separates the description from the cell edge.
		chunkDescrizioneQuadro = new Chunk(" ".concat(descrizione), fontDescrizioneQuadro);	
		
		
		Phrase pTitolo = new Phrase();
		pTitolo.add(new Paragraph(chunkNomeQuadro));
	
		Phrase pDescr = new Phrase();
		pDescr.add(new Paragraph(chunkDescrizioneQuadro));	
		
		// The mini table has two columns in the ratio 97 to 3. Its first row holds the name and a
		// narrow gap cell, and its second row holds the description across both columns.
		PdfPTable miniTable = new PdfPTable(new float[]{97,3});
		PdfPCell cellTitoloQuadro	 = new PdfPCell(pTitolo);
		PdfPCell cellDescrQuadro 	 = new PdfPCell(pDescr);
		PdfPCell cellGap			 = new PdfPCell();
	
	
		cellTitoloQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellDescrQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellGap.setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		// An empty name leaves the phrase without text, so no dark block is drawn for it.
		if (pTitolo.getContent().length() != 0)
			cellTitoloQuadro.setBackgroundColor(coloreModello.getColoreScuro());
		
		// Centres the name using the alignment of the quadro-name style class; the description
		// cell that follows spans both columns.
		this.impostaTestoAlCentroDellaCella(cellTitoloQuadro);
		//*** span su due colonne della cella riguardante la descrizione del quadro
		cellDescrQuadro.setColspan(2);
				

		

		miniTable.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		miniTable.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		miniTable.getDefaultCell().setBackgroundColor(Color.white);
		// Cells are added in the order name, gap, description, which gives the two-row layout
		// described above.
		miniTable.addCell(cellTitoloQuadro);
		miniTable.addCell(cellGap);
		miniTable.addCell(cellDescrQuadro);
		miniTable.completeRow();
		
		// The mini table is returned wrapped in a borderless cell so that callers can drop it into
		// any table as one cell.
		PdfPCell cell = new PdfPCell(miniTable);
				
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		return cell;		
		
	}

	/**
	 * 
	 * @param myCell
	 */
	public void impostaTestoAlCentroDellaCella(PdfPCell myCell) {
		// Alignment comes from the quadro-name style class, and the bottom padding of 5 leaves
		// room under the text.
		myCell.setVerticalAlignment(GestioneStyleClass.getVAlign(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		myCell.setHorizontalAlignment(GestioneStyleClass.getHAlign(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));

		myCell.setPaddingBottom(5);
	}
	
	public PdfPCell getBloccoCFeLogo(String cfPiva) throws BadElementException, MalformedURLException, IOException {
		 
		PdfPCell cell= null;
		// The box has two rows: an empty cell and a right-aligned logo, then an empty cell and the
		// CF grid. The interlinea call sits between the two rows.
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO);	 
		 
		creatoreCelle.inserisciCellaVuota(table); 
		 
		//*** LOGO
		java.net.URL url = this.getClass().getResource("/finanze/IDPC/v1/pdf/resources/imgs/logoAE_152.png");
		// The logo is loaded from a fixed classpath resource and scaled to fit a box of 80 by 50
		// points while keeping its aspect ratio.
		Image img = Image.getInstance(url); 
		img.scaleToFit(80, 50); 		 		     		       
		PdfPCell cellLogoAE = new PdfPCell(img);
		   
		cellLogoAE.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		cellLogoAE.setBorder(GestioneStyleClass.getDefaultCellBorder()); 
		table.addCell(cellLogoAE);
		table.completeRow(); 
		/**
		 * @todo sarebbe fico aggiungere il nome ufficio della dichiarazione...
		 */ 
		creatoreCelle.inserisciInterlinea(12,table);
		 
		creatoreCelle.inserisciCellaVuota(table); 
		 
		// Both the grid's content and this block align to the right, so the character boxes line
		// up under the logo.
		PdfPCell grigliaCf =  getGrigliaCfPiva(cfPiva);
		grigliaCf.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(grigliaCf); 
			
		table.completeRow(); 
		 
		cell =  new PdfPCell(table);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		 
		return cell; 
	}

	
	/**
	 * 
	 * 
	 * @param datiStampa
	 * @return
	 * @throws DocumentException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	public PdfPTable creaHeaderPaginaIsa(IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		
		
		// Replaces the shared colours, which later calls such as stampaQuadro then use.
		coloreModello = datiStampa.getColoreModelloSvc();
		
		PdfPCell cell 	 	= null;
		PdfPTable table 	= null;
		
		table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_ISA);
		table.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		table.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		creatoreCelle.inserisciCellaVuota(table);
		
		//*** LOGO
		String anno = datiStampa.getCampiChiave().getAnno();
		
		// The header image is chosen by model code and year through PathBuilder and loaded as a
		// classpath resource.
		String urlImgUnico 	= new PathBuilder().buildImgUnicoAnnoPerCopertina(datiStampa.getCodiceModello(),anno);
		java.net.URL url 	= this.getClass().getResource(urlImgUnico);

		Image img = Image.getInstance(url);
		
		// Scaled to fit 120 by 99 points without changing the aspect ratio.
		img.scaleToFit(120, 99);
		cell = new PdfPCell(img);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cell);

		
		
		
		
		//*** CODICE FISCALE
		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE", fontCFPrincipale); 
		fontCFPrincipale.setColor(coloreModello.getColoreScuro());
		
		
		
		//********************************************************************
		Font fontCFPrincipaleValore = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE_VALORE);
		
		/*
		 * Il formato del CF va adattato anche se in stampa singola/multipla
		 * 
		 */
		String cfPiva = Utility.formattaCFoPIVAxTestata(datiStampa.getCf());
		
		Chunk chunkCFPrincipaleValore = new Chunk("\n".concat(cfPiva), fontCFPrincipaleValore); 		
		//********************************************************************************
		
		Phrase phrase = new Phrase();
		phrase.add(new Paragraph(chunkCFPrincipale));
		phrase.add(new Paragraph(chunkCFPrincipaleValore));
		
		cell = new PdfPCell(new Phrase(phrase));
		
		cell.setIndent(50);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		
		// The code-fiscale area of this header is the boxed grid with the logo, built from the raw
		// CF value rather than the formatted one.
		table.addCell(getBloccoCFeLogo(datiStampa.getCf()));		
		creatoreCelle.inserisciCellaVuota(table);
		
		
		
		//*** riga
		
		Font fontNomeModelloPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_MODELLO_PRINCIPALE);		
		// The title bar reads "Modello " followed by the uppercased model code, in white on dark,
		// using the font size of the quadro-name style.
		Chunk chunkNomeModelloPrincipale = new Chunk("Modello ", fontNomeModelloPrincipale);
	
		Font fontNomeStudioPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_STUDIO_PRINCIPALE);
		Chunk chunkNomeStudioPrincipale = new Chunk(datiStampa.getCodiceModello().toUpperCase(), fontNomeStudioPrincipale);
		
		fontNomeModelloPrincipale.setColor(Color.WHITE);
		fontNomeStudioPrincipale.setColor(Color.WHITE);		
		fontNomeModelloPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		fontNomeStudioPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		
		
		phrase = new Phrase();
		phrase.add(chunkNomeModelloPrincipale);
		phrase.add(chunkNomeStudioPrincipale);
		
		cell = new PdfPCell(phrase);
		
		cell.setBackgroundColor(coloreModello.getColoreScuro());
		   
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());

		
		this.impostaTestoAlCentroDellaCella(cell);

		table.addCell(cell);

		
		// An empty cell and a spacing of 2 close the header.
		creatoreCelle.inserisciCellaVuota(table);
		creatoreCelle.inserisciInterlinea(2, table);
		
		return table;		
				
		
	}	
	
	/**
	 * 
	 * @param datiStampa
	 * @throws DocumentException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	public PdfPTable creaHeaderPagina(IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		
		
		// A simpler header than creaHeaderPaginaIsa: the CF appears as a text cell and the title
		// bar has a fixed font size.
		coloreModello = datiStampa.getColoreModelloSvc();
		
		PdfPCell cell = null;
		PdfPTable table = null;
		
		// Uses the LARGHEZZA_COLONNE_INTESTAZIONE widths, which differ from the ISA header widths.
		table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE);
		table.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		table.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		creatoreCelle.inserisciCellaVuota(table);
		
		//*** LOGO
		String anno = datiStampa.getCampiChiave().getAnno();
		
		String urlImgUnico 	= new PathBuilder().buildImgUnicoAnnoPerCopertina(datiStampa.getCodiceModello(),anno);
		java.net.URL url 	= this.getClass().getResource(urlImgUnico);

		Image img = Image.getInstance(url);
		
		img.scaleToFit(120, 99);
		cell = new PdfPCell(img);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cell);

		
		
		
		
		//*** CODICE FISCALE
		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE", fontCFPrincipale); 
		fontCFPrincipale.setColor(coloreModello.getColoreScuro());
		
		
		
		//********************************************************************
		Font fontCFPrincipaleValore = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE_VALORE);
		
		/*
		 * Il formato del CF va adattato anche se in stampa singola/multipla
		 * 
		 */
		String cfPiva = Utility.formattaCFoPIVAxTestata(datiStampa.getCf());
		
		Chunk chunkCFPrincipaleValore = new Chunk("\n".concat(cfPiva), fontCFPrincipaleValore); 		
		//********************************************************************************
		
		Phrase phrase = new Phrase();
		phrase.add(new Paragraph(chunkCFPrincipale));
		phrase.add(new Paragraph(chunkCFPrincipaleValore));
		
		cell = new PdfPCell(new Phrase(phrase));
		
		// The CF label and the formatted value are placed on separate lines, with the whole cell
		// indented by 50.
		cell.setIndent(50);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cell);
		
		
		 
		creatoreCelle.inserisciCellaVuota(table);
		
		
		
		//*** riga
		
		Font fontNomeModelloPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_MODELLO_PRINCIPALE);		
		Chunk chunkNomeModelloPrincipale = new Chunk("Modello ", fontNomeModelloPrincipale);
	
		Font fontNomeStudioPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_STUDIO_PRINCIPALE);
		Chunk chunkNomeStudioPrincipale = new Chunk(datiStampa.getCodiceModello().toUpperCase(), fontNomeStudioPrincipale);
		
		fontNomeModelloPrincipale.setColor(Color.WHITE);
		fontNomeStudioPrincipale.setColor(Color.WHITE);		
		// Fixed size 8 here, whereas the ISA header takes its size from the quadro-name style.
		fontNomeModelloPrincipale.setSize(8);
		fontNomeStudioPrincipale.setSize(8);
		
		
		phrase = new Phrase();
		phrase.add(chunkNomeModelloPrincipale);
		phrase.add(chunkNomeStudioPrincipale);
		
		cell = new PdfPCell(phrase);
		// The title bar spans two columns, and the empty cells that follow, together with
		// completeRow, close the row and add a blank final row.
		cell.setColspan(2);
		
		cell.setBackgroundColor(coloreModello.getColoreScuro());
		   
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());

		table.addCell(cell);

		
		creatoreCelle.inserisciCellaVuota(table);
		
		
		
		
		table.completeRow();
		
		creatoreCelle.inserisciCellaVuota(table);
		
		table.completeRow();
		
		return table;		
				
		
	}
	
	
	public PdfPTable creaCopertina2(IDatiStampa datiStampa, PdfWriter writer, Document document,PdfCopertina tipoCopertina)
	throws MalformedURLException, DocumentException, IOException  {
		
		PdfPCell cell = null;
		// The cover table has four columns in the ratio 20:80:5:15, and every row below is laid
		// out against these widths.
		PdfPTable tab  = new PdfPTable(new float[]{20, 80,5,15});
		
		tab.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tab.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
	
		
		
		java.net.URL urlImgAE = this.getClass().getResource("/finanze/IDPC/v1/pdf/resources/imgs/logoAE_152.png");
		java.net.URL urlImgSO = this.getClass().getResource("/finanze/IDPC/v1/pdf/resources/imgs/logoSogei.png");
		
		// Both fixed images on the first row are scaled to fit 80 by 60; an empty cell separates
		// them.
		Image imgAE = Image.getInstance(urlImgAE);
		Image imgSO = Image.getInstance(urlImgSO);
		
		imgAE.scaleToFit(80, 60);
		imgSO.scaleToFit(80, 60);
		
		cell = new PdfPCell(imgAE);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tab.addCell(cell);
		creatoreCelle.inserisciCellaVuota(tab);
		
		cell = new PdfPCell(imgSO);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tab.addCell(cell);	
		// The interlinea call with 50 comes after the images, before the model image row.
		creatoreCelle.inserisciInterlinea(50, tab);
		
		creatoreCelle.inserisciCellaVuota(tab); 
		
		//*** spazio																												
		
		java.net.URL urlImg = this.getClass().getResource(new PathBuilder().buildImgUnicoAnnoPerCopertina(datiStampa.getCodiceModello(),datiStampa.getCampiChiave().getAnno()));
		
		// The large model image is chosen by model code and year, like the page header, and scaled
		// to fit 290 by 240, centred.
		Image img = Image.getInstance(urlImg);
		
		img.scaleToFit(290, 240);
		cell = new PdfPCell(img);
		
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		
		tab.addCell(cell);	
		creatoreCelle.inserisciInterlinea(3, tab);
		
		//********* box riepilogo posizione ********
		
		
	//*****************  GEstione box riepilogo posizione contribuente		
		
		
		creatoreCelle.inserisciInterlinea(10, tab);
		
		creatoreCelle.inserisciCellaVuota(tab); ///// cella separatore 
		// The cover title text comes from the chosen cover type, so each kind of cover can show
		// its own heading.
		creatoreCelle.aggiungiCella(tab,CLASSI_STILE.CLASSE_CELLA_COPERTINA_TITOLO, tipoCopertina.getTitoloCopertina(datiStampa), null);		
		
		// An empty cell with span "4" takes a whole row of the four-column table, separating the
		// title from the box.
		creatoreCelle.inserisciCellaVuota(tab,"4");
		
		
		// Builds the key-data box; the cover type adds its own rows after the fixed ones.
		PdfPTable tabellaDatiChiave = this.creaTabellaBoxRiepilogoPosizione(datiStampa,tipoCopertina,tab);				
		
		cell = new PdfPCell(tabellaDatiChiave);

		
		// The box sits in the wide second column, with empty cells around it to finish the row.
		creatoreCelle.inserisciCellaVuota(tab);
		
		tab.addCell(cell);

		creatoreCelle.inserisciCellaVuota(tab);
		creatoreCelle.inserisciCellaVuota(tab);
		
		tab.completeRow();
		
		//******************* (fine) GEstione box riepilogo posizione contribuente
		
		return tab;
	}

	
	/**
	 * 
	 * @param datiStampa
	 * @return
	 */
	private PdfPTable creaTabellaBoxRiepilogoPosizione(IDatiStampa datiStampa, PdfCopertina tipoCopertina, PdfPTable table) {


		// Five columns in the ratio 2:44:0.5:52:0.5; every row from creaBox uses exactly five
		// cells: margin, label, gap, value, margin.
		PdfPTable tabelleDatiChiave = new PdfPTable( new float[]{2,44,.5f,52,.5f } );
		
		String codiceStudio 			= datiStampa.getCampiChiave().getCodiceModello();
		String codiceFiscale 			= datiStampa.getCampiChiave().getCodiceFiscale();		
		String codiceAttivita 			= datiStampa.getCampiChiave().getCodiceAttivita();
		String progressivo 				= datiStampa.getCampiChiave().getProgressivo();
		String modelloDichiarazione 	= datiStampa.getCampiChiave().getModelloDichiarazione_descr();
		
		//*** riga 
		this.creaBox(tabelleDatiChiave, codiceStudio, codiceFiscale, codiceAttivita, progressivo, modelloDichiarazione,tipoCopertina);
		
		//*** riga 
		tipoCopertina.aggiungiParteSpecifica(datiStampa, tabelleDatiChiave);		
		
		// Pads any row left partial by the cover type's own rows.
		tabelleDatiChiave.completeRow();
		
		
							
		return tabelleDatiChiave;
	}
	
	/**
	 * 
	 * @param tabelleDatiChiave
	 * @param codiceStudio
	 * @param codiceFiscale
	 * @param codiceAttivita
	 * @param progressivo
	 * @param modelloDichiarazione
	 */
	private void creaBox(	PdfPTable tabelleDatiChiave,String codiceStudio, String codiceFiscale, String codiceAttivita, String progressivo, String modelloDichiarazione, PdfCopertina tipoCopertina) {				
		
		// After a spacing of 2, the box shows five label/value rows in the order Modello, Codice
		// Fiscale, Codice Attività, Progressivo, Modello Dichiarazione.
		creatoreCelle.inserisciInterlinea(2, tabelleDatiChiave);
		
		// Each row is empty, label, empty, value, empty, which matches the five columns of the
		// box.
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								"Modello ", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								codiceStudio, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		
		
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								"Codice Fiscale", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								codiceFiscale, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		

		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								"Codice Attività", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								codiceAttivita, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		
		
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								"Progressivo", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								progressivo, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		
		
				
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
								CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
								"Modello Dichiarazione", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		
		creatoreCelle.aggiungiCella(tabelleDatiChiave, 
				CLASSI_STILE.CLASSE_CELLA_COPERTINA, 
				modelloDichiarazione, null);
		
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
				
	
	}	
	
	/**
	 * 
	 */
	protected PdfPTable creaCellaLateraleConTitoloQuadro(PdfPTable tableBase, ICreatoreCelle creatoreCelle, String nome, String descrizione) {
		
		PdfPCell cellNomeQuadro = null;
		
		// Besides adding the title cell, this call changes the base table's default cell to the
		// light background. Cells added later through the default cell inherit it, so it must run
		// before them.
		tableBase.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableBase.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		tableBase.getDefaultCell().setBackgroundColor(coloreModello.getColoreChiaro());
		// The name and description cell fills one slot of the row; the caller adds the content
		// cell next to it.
		cellNomeQuadro =  this.creaCellaNomeQuadroISA(nome, descrizione);
		
		cellNomeQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableBase.addCell(cellNomeQuadro);
				
		return tableBase;
		
	}		
	
	/**
	 * 
	 * @param datiStampa
	 * @return
	 */
	 
	public PdfPTable getDatiPrecalcolatiV2(IDatiStampa datiStampa){
		
		
		// Only precalculated models whose code starts with this prefix and ends in "01" produce a
		// row; each such code gives one line of the table.
		String prefissoIDF = "IDF";	
		
		PdfPTable tableGen = new PdfPTable(LARGHEZZA_COLONNE_BASE);
		
		// The value table is built with its own CreatoreCelleV4, while the side title still uses
		// the shared creatoreCelle.
		ICreatoreCelle cc 	= new CreatoreCelleV4(); //inizializzo
		
		coloreModello 		= datiStampa.getColoreModelloSvc();
		Color bgrColor = coloreModello.getColoreChiaro();
		Color colorScuro = coloreModello.getColoreScuro();
		
		
		
		Map<String, String> map = datiStampa.getValoriCampi();
		
		List<ModelType> listModelXml = datiStampa.getModelloType().getPrecalcolate().getModel();
		// A TreeMap keeps codes in lexical order, so rows print sorted by code; for example,
		// "IDF00201" comes before "IDF01001" whatever their order in the XML.
		SortedMap<String, PrecalcolatePrintModelBean> precalcolateModelPrintList = new TreeMap<String, PrecalcolatePrintModelBean>();
		
		Vector<PrecalcolateTableRow> righe = new Vector<PrecalcolateTableRow>();
		
			
		for (ModelType modelPrecalcolata : listModelXml) {

			String codicePrecalcolata = modelPrecalcolata.getCodice();

			PrecalcolatePrintModelBean precalcolataModelBean = null;

			// A code that repeats is kept only at its first occurrence; later duplicates are
			// ignored.
			if (codicePrecalcolata.startsWith(prefissoIDF)
					&& codicePrecalcolata.endsWith("01")
					&& !precalcolateModelPrintList.containsKey(codicePrecalcolata)) {
				
				//***
				precalcolataModelBean = new PrecalcolatePrintModelBean(modelPrecalcolata, map);

				precalcolateModelPrintList.put(codicePrecalcolata, precalcolataModelBean);

			} // if
		} //for

		//****
		PrecalcolateTableRow	row	= null;
		
		// Each bean supplies the given value and the modified value, together with the code shown
		// and the description, for one printed row.
		for (String modelKey: precalcolateModelPrintList.keySet()) {

			PrecalcolatePrintModelBean precalcolata = precalcolateModelPrintList.get(modelKey);

			String codFornito = precalcolata.getCodiceFornito();
			String descr = precalcolata.getDescrizione();
			String valIDF = precalcolata.getIdf0xx01();
			String valoreModelIDF0xx02 = precalcolata.getIdf0xx02();
			String valIDM = precalcolata.getIdf0xx03();
			row = new PrecalcolateTableRow(codFornito, descr, valIDF, valoreModelIDF0xx02, valIDM);
			righe.add(row);

		}
		
		//*******
	
		float[] dimTab = {2,6,1,45,1,15,1,11,1,15,2};
		
		// Eleven columns alternate narrow spacers with content: code (6), description (45), given
		// value (15), change (11) and modified value (15).
		PdfPTable table = new PdfPTable(dimTab);	
		
		//da vedere se si usa un colore generale
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor); //offset start
		//***** prima riga
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		// The header row leaves the code and description columns blank and labels only the three
		// value columns, for eleven cells in total.
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H,"Dato fornito",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H,"Modifica",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H,"Dato modificato",bgrColor);
		cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
		// A thin dark rule separates the header from the data.
		cc.inserisciRighetta(table, colorScuro, 0.5f);
		
		//******** righe
		for (PrecalcolateTableRow rigaDaStampare: righe) {			
			//****************
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
			// Each data row also has exactly eleven cells in the same order, so rows never run
			// into each other; a thin rule follows each one.
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,rigaDaStampare.getCodiceFornito(),bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,rigaDaStampare.getDescrizione(),bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA,rigaDaStampare.getValoreIDF(),bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
			
			//****** colonna da usare per la modifica
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA,rigaDaStampare.getValoreModifica(),bgrColor);
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);

			// The three value columns use the 11-point currency text-field style, while the other
			// cells use the plain result style.
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA,rigaDaStampare.getValoreIDM(),bgrColor);			
			cc.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO,"",bgrColor);
			cc.inserisciRighetta(table, colorScuro, 0.5f);
			//****************			
		}
		 // Pads the last row in case the rule call left it incomplete.
		 table.completeRow();
		
		
		// The side title is a fixed text with an empty description; it is one of the names drawn
		// in the mini font.
		creaCellaLateraleConTitoloQuadro(tableGen, creatoreCelle,"DATI FORNITI DALL'AGENZIA", "");
		
		// The value table fills the slot next to the title in the base table.
		tableGen.addCell(table); 
		
		return tableGen;

	}	
	
	/**
	 * 
	 */
	private PdfPCell getGrigliaCfPiva(String cfPivaValue) {
		
		// The header cell spans every column of the grid; the character boxes follow on the next
		// row.
		PdfPTable grigliaCF 	= new PdfPTable(LARGHEZZA_COLONNE_TAB_CF_PIVA);
		Font fontCFPrincipale 	= GestioneStyleClass.getLabelFont( CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE", fontCFPrincipale);
		
		fontCFPrincipale.setColor(coloreModello.getColoreScuro());
		PdfPCell cellCf = new PdfPCell(new Phrase(chunkCFPrincipale));
		cellCf.setColspan(LARGHEZZA_COLONNE_TAB_CF_PIVA.length);		
		cellCf.setBorder(PdfPCell.NO_BORDER);		
		grigliaCF.addCell(cellCf);
		grigliaCF.completeRow();
		
		// Padding to 16 makes the character loop safe for shorter values; longer values show only
		// their first 16 characters.
		cfPivaValue = normalizzaCF_Piva(cfPivaValue);		
		
		char[] cfSpezzato = cfPivaValue.toCharArray();
		
		// Exactly 16 boxes are produced. Indices 0 to 10, the first eleven characters, are white
		// with a white top border; indices 11 to 15 use the light colour.
		for (int i=0; i < 16; i++) {
			
			Chunk chunk = new Chunk(cfSpezzato[i]);
			PdfPCell c = new PdfPCell(new Phrase(chunk));			
			
			// For example, an 11-digit VAT number fills the white part exactly and leaves five
			// light boxes holding spaces.
			if (i<=10) { //parte principale del carattere
				c.setBackgroundColor(Color.white);
				c.setBorderColorTop(Color.WHITE);				
			} else {
				c.setBackgroundColor(coloreModello.getColoreChiaro());
			}
			
			
			// A top border of 0 lets the boxes join the header row without a line between them.
			c.setBorderWidthTop(0);
			
			grigliaCF.addCell(c);
			
		}
		
		grigliaCF.completeRow();
		
		// The grid is returned in a borderless cell so that the caller can align it.
		PdfPCell cellOut =  new PdfPCell(grigliaCF);
		cellOut.setBorder(PdfPCell.NO_BORDER);
		return cellOut;
		
	}	
	/**
	 * aggiunge caratteri bianchi in fondo se necessario
	 * @param cfPiva
	 * @return
	 */
	private String normalizzaCF_Piva(String cfPiva){
		
		// Values of 16 or more characters come back unchanged; shorter ones are right-padded with
		// spaces, for example "ABC" plus 13 spaces.
		String out = cfPiva;
		
		StringBuffer sb = new StringBuffer(cfPiva);
		
		if (cfPiva.length()<16) {
			
			for (int i=cfPiva.length(); i < 16; i++) {
				sb.append(" ");
			}
			
			out = sb.toString();
			
		}
			
		
		return out;
		
	}	
	// ****** strutture private di gestione varie
	private class StrutturaColonneTabella {

		/**
		 * Turns the column constraints of the XML into relative widths for a PdfPTable.
		 */
		private float[] getStrutturaColonneTabella(List<GridConstraintsType> columnConstraintsDaXml) {

			int numeroColonnePrevisteSuXml = columnConstraintsDaXml.size();

			float struttura[] = new float[numeroColonnePrevisteSuXml];
			// A single column takes the whole width, which is 100.
			if (struttura.length == 1) {
				// Nel caso delle grid
				struttura[0] = 100;
				return struttura;
			}
			// Column 0 is fixed at 5, and column 1 receives whatever is left of 100 after column 0
			// and the listed percentages of columns 2 onward.
			struttura[0] = 5; // <-default
			struttura[1] = 95; // <-default
			int calcoloLunghezzaDescrizione = 5;

			for (int i = 2; i < columnConstraintsDaXml.size(); i++) {
				String percentOnXml = Objects.toString(columnConstraintsDaXml.get(i).getPercent(), null);
				// A column without a percent gets width 0. Percents are parsed from their text
				// form and must therefore be numeric.
				if (percentOnXml != null) {
					calcoloLunghezzaDescrizione += Float
							.parseFloat(percentOnXml);
					struttura[i] = Float.parseFloat(percentOnXml);
				} else
					struttura[i] = 0;
			}

			// Example: four columns with percents 20 and 30 on columns 2 and 3 give {5, 45, 20,
			// 30}.
			struttura[1] = 100 - calcoloLunghezzaDescrizione;

			return struttura;

		}

		private float[] getStrutturaColonneTabellaRuntime(List<GridConstraintsType> columnConstraintsDaXml) {
								
				int numeroColonnePrevisteSuXml = columnConstraintsDaXml.size();
				float struttura[]  = new float[numeroColonnePrevisteSuXml];
				if (struttura.length == 1) {			
					//Nel caso delle grid
					struttura[0] = 100; 
					return struttura;
				}	
				struttura[0] = 5; //<-default
				struttura[1] = 95; //<-default
				
				int calcoloLunghezzaDescrizione = 5;							
								
				for (int i=2; i < columnConstraintsDaXml.size(); i++) {
		
					String percentOnXml = Objects.toString(columnConstraintsDaXml.get(i).getPercent(), null);
		
					if (percentOnXml != null) {
												
						calcoloLunghezzaDescrizione+= Float.parseFloat(percentOnXml);														
						struttura[i] = Float.parseFloat(percentOnXml);
				
					} else
						struttura[i] = 0;
				}
				
				struttura[1] = 100 - calcoloLunghezzaDescrizione;
				
					
				return struttura;
	
		}
		
	}//*** class		
	
	/**
	 * Holds the tab, panel and quadro titles of a form or grid, each defaulting to an empty
	 * string.
	 */
	private class Titoli {
		private String titoloTab 	 	= "";
		private String titoloPannello 	= "";	
		private String titoloQuadro 	= "";
		
		protected Titoli(List<TitoloType> titoli) {
			this.init(titoli);
		}
		
		private void init(List<TitoloType> titoli) {

			String styleClass 	= "";
			
			// Each title is matched exactly on its style class; unknown classes are ignored, and a
			// later title of the same class replaces an earlier one.
			for (TitoloType titolo : titoli) {
				
				styleClass = titolo.getStyleClass();
				
				if (styleClass.equals("titoloTab")) 
					this.setTitoloTab(titolo.getTesto()); 
				else if (styleClass.equals("titoloPannello")) 
					this.setTitoloPannello(titolo.getTesto());
				else if (styleClass.equals("titoloQuadro")) 
					this.setTitoloQuadro(titolo.getTesto());						
				
			}			
			
		}
				
	
		protected String getTitoloTab() {
			return titoloTab;
		}
		protected String getTitoloPannello() {
			return titoloPannello;
		}
		protected String getTitoloQuadro() {
			return titoloQuadro;
		}
		
		private void setTitoloTab(String titoloTab) {
			this.titoloTab = titoloTab;
		}
		private void setTitoloPannello(String titoloPannello) {
			this.titoloPannello = titoloPannello;
		}
		private void setTitoloQuadro(String titoloQuadro) {
			this.titoloQuadro = titoloQuadro;
		}
			
	}
	
	
}
