package io;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Legge un xml nelle classi JAXB del contesto indicato.
 */
public class JaxbUnmarshal {

	/**
	 * Un contesto JAXB per package, creato alla prima lettura: costa molto piu' di una lettura.
	 */
	private static final Map<String, JAXBContext> CONTESTI = new ConcurrentHashMap<String, JAXBContext>();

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
			JAXBContext contesto = CONTESTI.get(contextPath);
			if (contesto == null) {
				contesto = JAXBContext.newInstance(contextPath);
				CONTESTI.put(contextPath, contesto);
			}
			return contesto.createUnmarshaller().unmarshal(is);
		} catch (JAXBException | IllegalArgumentException e) {
			throw new IllegalStateException("Lettura xml non riuscita: " + path, e);
		}
	}
}
