package io;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Legge un xml nelle classi JAXB del contesto indicato.
 */
public class JaxbUnmarshal {

	private String path;
	private String contextPath;

	/**
	 * @param path percorso della risorsa, riportato negli errori
	 * @param contextPath package del contesto JAXB
	 */
	public JaxbUnmarshal(String path, String contextPath) {
		this.path = path;
		this.contextPath = contextPath;
	}

	/**
	 * Un errore di lettura (anche uno stream nullo) esce come eccezione non controllata con il
	 * percorso dell'xml.
	 */
	public Object getUnmarshalledObject(InputStream is) {
		try {
			return JAXBContext.newInstance(contextPath).createUnmarshaller().unmarshal(is);
		} catch (JAXBException | IllegalArgumentException e) {
			throw new IllegalStateException("Lettura xml non riuscita: " + path, e);
		}
	}
}
