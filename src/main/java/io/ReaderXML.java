/*
 * Loads model XML descriptions from the classpath and unmarshals them through JaxbUnmarshal, using
 * the model JAXB package as context. readXmlStudio resolves the study file with
 * PathBuilder.buildPath, and each public getter calls it again, so every call reparses the file.
 * Include files are resolved instead against the year's model root, and their result is cast to
 * the expected JAXBElement type. In debug mode the resolved resource URL is printed before
 * parsing.
 */
package io;

import it.mef.sogei.isa.lib.xml.modello.v1.AttivitaType;
import it.mef.sogei.isa.lib.xml.modello.v1.FormsType;
import it.mef.sogei.isa.lib.xml.modello.v1.GridType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelloType;
import it.mef.sogei.isa.lib.xml.modello.v1.ModelsType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class ReaderXML {

	// constants
	private final String LETTURA_XML = "[lettura Xml]";
	private final String LETTURA_INCLUDE = "[lettura include]";
	/**
	 * When true, each resolved resource URL is printed to standard output.
	 */
	private boolean debugMode = false;

	public ReaderXML() {
		this(false);
	}

	public ReaderXML(String context) {
		this(false);
	}

	public ReaderXML(boolean debug) {
		debugMode = debug;
	}

	/**
	 * Package del contesto JAXB dei modelli
	 */
	private String JAXB_CONTEXT_XML = "it.mef.sogei.isa.lib.xml.modello.v1";

	private ModelloType readXmlStudio(final String codiceStudio, final String anno)
			throws JAXBException, IOException {

		String path = new PathBuilder().buildPath(codiceStudio, anno);
		InputStream is = ReaderXML.class.getResourceAsStream(path);
		if (debugMode) {
			URL myUrl = ReaderXML.class.getResource(path);
			printUrl(myUrl, LETTURA_XML);
		}
		Object object = new JaxbUnmarshal(path, JAXB_CONTEXT_XML).getUnmarshalledObject(is);
		// The root must be a JAXBElement wrapping ModelloType; any other root fails with
		// ClassCastException by the time its value is returned.
		@SuppressWarnings("unchecked")
		JAXBElement<ModelloType> myModelloType = (JAXBElement<ModelloType>) object;
		return myModelloType.getValue();
	}

	public ModelloType getModelloType(final String codiceStudio, final String anno) throws JAXBException, IOException {
		return readXmlStudio(codiceStudio, anno);
	}

	public FormsType getForms(final String codiceStudio, final String anno) throws JAXBException, IOException {
		return readXmlStudio(codiceStudio, anno).getForms();
	}

	public AttivitaType getCodiciAteco(final String codiceStudio, final String anno) throws JAXBException, IOException {
		return readXmlStudio(codiceStudio, anno).getAttivita();
	}

	public GridType getGridFromInclude(String url, String annoModello) {
		@SuppressWarnings("unchecked")
		JAXBElement<GridType> gridElement = (JAXBElement<GridType>) getObjectFromInclude(url, annoModello);
		return gridElement.getValue();
	}

	public List<ModelType> getListModelTypeFromInclude(String url, String annoModello) {

		@SuppressWarnings("unchecked")
		JAXBElement<ModelsType> myModelsFromInclude = (JAXBElement<ModelsType>) getObjectFromInclude(url, annoModello);
		return myModelsFromInclude.getValue().getModel();

	}

	// un url che inizia con ../ viene privato del prefisso e risolto
	// rispetto alla root dei modelli dell'anno
	private Object getObjectFromInclude(String url, String annoModello) {
		// Only one leading "../" is removed; e.g. "../comuni/grid.xml" with year "2020" becomes
		// "/it/mef/sogei/isa/a2020/risorse/xml/comuni/grid.xml".
		if (url.startsWith("../")) {
			url = url.substring(3);
		}
		StringBuilder fileXml = new StringBuilder(new PathBuilder().buildRootPath(annoModello));
		fileXml.append(url);

		InputStream is = ReaderXML.class.getResourceAsStream(fileXml.toString());

		if (debugMode) {
			URL myUrl = ReaderXML.class.getResource(fileXml.toString());
			printUrl(myUrl, LETTURA_INCLUDE);
		}

		// A missing resource is only logged, and the null stream is still passed on to the
		// unmarshaller.
		if (is == null) {
			System.out.println("getGridFromInclude url: " + url);
		}

		return new JaxbUnmarshal(fileXml.toString(), JAXB_CONTEXT_XML).getUnmarshalledObject(is);

	}

	private void printUrl(URL url, String messaggio) {
		System.out.println(messaggio + ": " + url);
	}

}
