package common;

import it.mef.sogei.isa.lib.xml.modello.v1.AttivitaType;
import it.mef.sogei.isa.lib.xml.modello.v1.CodiceAttivitaType;

import java.util.Map;

import model.Contesto;
import model.EstrattoreValore;
import model.GestoreValoriStampa;
import model.InterpreteValore;
import model.NomeClasseEstrattore;

public class Utility {

	/**
	 * Codice fiscale o partita IVA come lo stampa la testata: senza spazi ai lati e maiuscolo.
	 */
	public static String formattaCFoPIVAxTestata(String cfPiva) {
		return cfPiva.trim().toUpperCase();
	}

	/**
	 * Descrizione del codice attivita' tra le attivita' del modello, "" se assente.
	 */
	public String getDescrCodiceAttivita(String codiceAttivita, AttivitaType attivita) {
		if (attivita != null) {
			for (CodiceAttivitaType codice : attivita.getCodiceAttivita()) {
				if (codice.getCodice().equals(codiceAttivita)) {
					return codice.getDescrizione();
				}
			}
		}
		return "";
	}

	/**
	 * Il gestore dei valori indicato dal contesto: InterpreteValore (valori formattati) o
	 * EstrattoreValore (valori non formattati).
	 */
	public GestoreValoriStampa inizializzaGestoreValoriDaContesto(Contesto contesto, Map<String, String> map) {
		if (NomeClasseEstrattore.INTERPRETE_VALORE.getClassName().equals(contesto.getNomeClasseEstrattore())) {
			return new InterpreteValore(map);
		}
		return new EstrattoreValore(map);
	}
}
