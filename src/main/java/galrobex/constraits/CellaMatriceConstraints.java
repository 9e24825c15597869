/*
 * Holds the data type, column span and column position of one matrix cell; colspan is fixed at
 * construction, while type and column can change later.
 */
package galrobex.constraits;

import common.TIPO_DATO;

public class CellaMatriceConstraints {

	
	TIPO_DATO tipoDato;
	int colspan = 1;
	int colonna = 1;

		
	
	/**
	 * Leaves colonna at its default of 1.
	 */
	public CellaMatriceConstraints(TIPO_DATO tipoDato, int colspan) {
		super();
		this.tipoDato = tipoDato;
		this.colspan = colspan;
	}
	
	

	public CellaMatriceConstraints(TIPO_DATO tipoDato, int colspan, int colonna) {
		super();
		this.tipoDato = tipoDato;
		this.colspan = colspan;
		this.colonna = colonna;
	}



	public TIPO_DATO getTipoDato() {
		return tipoDato;
	}

	public int getColspan() {
		return colspan;
	}

	
	public int getColonna() {
		return colonna;
	}
	
	
	
	public void setColonna(int colonna) {
		this.colonna = colonna;
	}

	public void setTipoDato(TIPO_DATO tipoDato) {
		this.tipoDato = tipoDato;
	}

	
}
