package it.mef.sogei.isa.a2019.lib.codici;

/**
 * Codici dei campi della chiave di una posizione, usati come chiavi della mappa dei valori.
 */
public enum CodiceCampo {
	CHICOMOD,	// codice modello
	CHICFDIC,	// codice fiscale del dichiarante
	Y0100101,	// codice attivita'
	numeroDocumento,	// progressivo
	CHIANNOM,	// anno del modello
	CHIMODIC	// modello di dichiarazione
}
