/*
 * Builds a map from each model cell's code to a sample value chosen by the cell's format. Either
 * genera overload sets the model and runs lavorazione, which walks forms, grids (inline or loaded
 * from includes), rows and cells. Only the first element of each cell is examined, and only when
 * it is a ModelCellType. Entries pile up across calls on one instance, and a later cell with the
 * same code overwrites the earlier value.
 */
package test;

import io.ReaderXML;

import it.mef.sogei.isa.lib.xml.modello.v1.CellElementType;
import it.mef.sogei.isa.lib.xml.modello.v1.CellType;
import it.mef.sogei.isa.lib.xml.modello.v1.FormType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridType;
import it.mef.sogei.isa.lib.xml.modello.v1.IncludeType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;
import it.mef.sogei.isa.lib.xml.modello.v1.RowType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class PosizioneTest {

	/**
	 * Cell code to sample value; filled by addTestValue and returned as this same map by getCampi.
	 */
	HashMap<String, String> campi = new HashMap<String, String>();

	ModelloType modelloXml = null;

	/** Year of the included grids: the one of the last genera(codiceModello, anno), "2019" before it. */
	String anno = "2019";

	/**
	 * Leaves anno unchanged, so includes use the year of an earlier call or "2019".
	 */
	public void genera(ModelloType modello) {
		this.modelloXml = modello;
		lavorazione();
	}

	public void genera(String codiceModello, String anno) throws Exception {
		// The model is read before anno changes; if reading throws, both fields keep their old
		// values.
		this.modelloXml = new ReaderXML().getModelloType(codiceModello, anno);
		this.anno = anno;
		lavorazione();
	}

	/*
	 * Assegna a ogni cella di modello un valore di prova in base al suo formato.
	 */
	private void lavorazione() {
		List<FormType> forms = modelloXml.getForms().getForm();
		for (FormType f : forms) {
			List<Object> listaTagPresenti = f.getIncludeOrGrid();
			// Included grids are resolved with the year in anno.
			List<GridType> listaGrid = ricostruisciListaGrid(listaTagPresenti, anno, false);
			for (GridType g : listaGrid) {
				List<RowType> listRow = g.getChildren().getRow();
				for (RowType r : listRow) {
					List<CellType> listaCelleNellaRow = r.getCell();
					for (CellType cellTypeNellaRow : listaCelleNellaRow) {
						List<JAXBElement<? extends CellElementType>> listCellElementInCell = cellTypeNellaRow
								.getCellElement();
						// Cells with no elements are skipped.
						if (listCellElementInCell.size() == 0 || listCellElementInCell == null) {
							continue;
						}
						// Only the first element counts; a cell with several elements is judged by
						// its first.
						CellElementType cellElementType = listCellElementInCell.get(0).getValue();
						if (cellElementType instanceof ModelCellType) {
							addTestValue(cellElementType);
						}
					}
				}
			}
		}
	}

	private void addTestValue(CellElementType cellElementType) {
		ModelType model = ((ModelCellType) cellElementType).getModel();
		String chiave = ((ModelCellType) cellElementType).getCodice();
		String formato = model.getFormato();
		// A format unknown to DEF_VALUE_DA_FORMATO gives "", so such cells still get an entry.
		String valore = DEF_VALUE_DA_FORMATO.getDEF_VALUE(formato);
		
		put(chiave, valore);
	}

	public HashMap<String, String> getCampi() {
		return campi;
	}

	private void put(String chiave, String valore) {
		campi.put(chiave, valore);
	}

	private List<GridType> ricostruisciListaGrid(List<Object> listaSottoTag, String annoModello, boolean debug) {

		// The list keeps the order of the form's children.
		List<GridType> list = new ArrayList<>();
		GridType grid = null;
		for (Object objElement : listaSottoTag) {
			if (objElement instanceof IncludeType) {
				// Each include is loaded from its url for annoModello with a new reader, and the
				// loaded grid takes the include's place.
				grid = new ReaderXML(debug).getGridFromInclude(((IncludeType) objElement).getUrl(), annoModello);
				list.add(grid);
			} else {
				// Elements that are neither includes nor grids are dropped.
				if (objElement instanceof GridType) {
					grid = (GridType) objElement;
					list.add(grid);
				}
			}
		}
		return list;

	}
}
