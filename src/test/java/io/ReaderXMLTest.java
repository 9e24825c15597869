/*
 * Reads the sample AM01U model for 2019 through ReaderXML: its forms, activity codes, an included
 * grid and an included models file. It also checks the failure for a model that does not exist.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.mef.sogei.isa.lib.xml.modello.v1.CodiceAttivitaType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridType;
import it.mef.sogei.isa.lib.xml.modello.v1.IncludeType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;

import java.util.List;

import org.junit.Test;

public class ReaderXMLTest {

	@Test
	public void leggeIlModelloDiEsempioELeSueInclusioni() throws Exception {
		ReaderXML reader = new ReaderXML();

		// The sample model has six forms.
		assertEquals(6, reader.getModelloType("AM01U", "2019").getForms().getForm().size());
		// The lower-case model code reads the same file as "AM01U". The sixth form is marked
		// inactive.
		assertEquals(false, reader.getForms("am01u", "2019").getForm().get(5).isFormAttiva());

		CodiceAttivitaType attivita = reader.getCodiciAteco("AM01U", "2019").getCodiceAttivita().get(0);
		assertEquals("101100", attivita.getCodice());

		// The second child of the first form is an include. Its url is resolved for the same year
		// to load the grid.
		IncludeType include = (IncludeType) reader.getForms("AM01U", "2019").getForm().get(0).getIncludeOrGrid().get(1);
		GridType grid = reader.getGridFromInclude(include.getUrl(), "2019");
		ModelCellType cella = (ModelCellType) grid.getChildren().getRow().get(1).getCell().get(2).getCellElement().get(0).getValue();
		assertEquals("Y00301", cella.getCodice());

		// Included paths are relative to a model's own folder, so "../am01u/" points back to the
		// same model.
		List<ModelType> models = reader.getListModelTypeFromInclude("../am01u/AM01U_models.xml", "2019");
		assertEquals("Importo", models.get(1).getFormato());
	}

	@Test
	public void unModelloAssenteFallisceConIlPercorso() throws Exception {
		try {
			new ReaderXML().getModelloType("AM99U", "2019");
			fail();
		} catch (IllegalStateException e) {
			// The message must end with the path looked for: the folder in lower case and the file
			// name in upper case under "/a2019/risorse/xml".
			assertTrue(e.getMessage().endsWith("/a2019/risorse/xml/am99u/AM99U.xml"));
		}
	}
}
