/*
 * Maps the numeric codes 1 to 20 to Italian region names, filled once by the constructor, and
 * looks them up by int or by numeric string; a missing code yields an empty string, never null.
 */
package model;

import java.util.HashMap;
import java.util.Map;

public class RegioniSvc {

	Map<Integer, String> map = new HashMap<Integer, String>();

	public RegioniSvc() {
		super();
		caricaMap();
	}

	public String getNomeRegioneDaCodice(int codiceRegione) {
		String out = "";
		// Example: 12 finds "Lazio", while 0 or 21 are absent and leave out as "".
		Integer i = new Integer(codiceRegione);
		if (map.containsKey(i)) {
			out = map.get(i);
		}
		return out;
	}

	public String getNomeRegioneDaCodice(String codiceRegione) {
		// Empty input returns "" before parsing; other non-numeric text, or padded text such as "
		// 3", makes new Integer throw NumberFormatException, and a null argument throws
		// NullPointerException at equals.
		if (codiceRegione.equals("")) return "" ;
		String out = "";
		Integer i = new Integer(codiceRegione);
		if (map.containsKey(i)) {
			out = map.get(i);
		}
		return out;
	}

	private void caricaMap() {
		map.put(new Integer(13), "Abruzzo");
		map.put(new Integer(17), "Basilicata");
		map.put(new Integer(18), "Calabria");
		map.put(new Integer(15), "Campania");
		map.put(new Integer( 8), "Emilia Romagna");
		map.put(new Integer( 6), "Friuli Venezia Giulia");
		map.put(new Integer(12), "Lazio");
		map.put(new Integer( 7), "Liguria");
		map.put(new Integer( 3), "Lombardia");
		map.put(new Integer(11), "Marche");
		map.put(new Integer(14), "Molise");
		map.put(new Integer( 1), "Piemonte");
		map.put(new Integer(16), "Puglia");
		map.put(new Integer(20), "Sardegna");
		map.put(new Integer(19), "Sicilia");
		map.put(new Integer( 9), "Toscana");
		map.put(new Integer( 4), "Trentino Alto Adige");
		map.put(new Integer(10), "Umbria");
		map.put(new Integer( 2), "Valle d'Aosta");
		map.put(new Integer( 5), "Veneto");
	}

}
