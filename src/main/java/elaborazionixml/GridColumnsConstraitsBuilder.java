package elaborazionixml;

import common.TIPO_DATO;

import it.mef.sogei.isa.lib.xml.modello.v1.CellElementType;
import it.mef.sogei.isa.lib.xml.modello.v1.CellType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridType;
import it.mef.sogei.isa.lib.xml.modello.v1.LabelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.RowType;

import java.util.ArrayList;
import java.util.List;

import galrobex.constraits.CellaMatriceConstraints;

/**
 * Larghezze relative delle colonne di una grid senza columnConstraints, ricavate dal tipo di dato
 * delle sue celle.
 */
public class GridColumnsConstraitsBuilder {

	List<CellaMatriceConstraints> matrice = new ArrayList<CellaMatriceConstraints>();
	int numeroColonne = 0;

	public GridColumnsConstraitsBuilder(GridType grid) {
		for (RowType row : grid.getChildren().getRow()) {
			int colonna = 0;
			for (CellType cell : row.getCell()) {
				int colspan = (cell.getColSpan() == null) ? 1 : cell.getColSpan().intValue();
				matrice.add(new CellaMatriceConstraints(getTipoDato(cell), colspan, colonna));
				colonna += colspan;
			}
			// le colonne sono quelle della riga piu' larga
			numeroColonne = Math.max(numeroColonne, colonna);
		}
	}

	/**
	 * Ogni colonna e' larga quanto la cella di una colonna piu' grande che contiene; le colonne
	 * rimaste a zero (descrizioni) si dividono cio' che le altre lasciano di 100.
	 */
	public float[] getArrayValue() {
		float[] larghezze = new float[numeroColonne];
		for (CellaMatriceConstraints cella : matrice) {
			if (cella.getTipoDato() != null && cella.getColspan() == 1) {
				larghezze[cella.getColonna()] = Math.max(larghezze[cella.getColonna()], cella.getTipoDato().getSize());
			}
		}
		float occupato = 0;
		int colonneLibere = 0;
		for (float larghezza : larghezze) {
			occupato += larghezza;
			if (larghezza == 0) colonneLibere++;
		}
		for (int i = 0; i < larghezze.length; i++) {
			if (larghezze[i] == 0) {
				// nessuna colonna resta a zero, anche quando le altre superano 100
				larghezze[i] = Math.max((100 - occupato) / colonneLibere, 1);
			}
		}
		return larghezze;
	}

	/**
	 * Il tipo di dato della cella e' quello del suo primo elemento; una cella vuota e' assente.
	 */
	private TIPO_DATO getTipoDato(CellType cell) {
		if (cell.getCellElement().isEmpty()) {
			return TIPO_DATO.assente;
		}
		CellElementType elemento = cell.getCellElement().get(0).getValue();
		if (elemento instanceof LabelType) {
			return TIPO_DATO.getTIPO_DATOdaStyleClass(String.valueOf(elemento.getStyleClass()));
		}
		if (elemento instanceof ModelCellType) {
			return TIPO_DATO.getTIPO_DATOdaFormato(((ModelCellType) elemento).getModel().getFormato());
		}
		return null;
	}
}
