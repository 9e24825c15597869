/*
 * Holds fixed sample content for one indicator detail: a title, an explanatory text, a calculation
 * note and four variables keyed A to D with their values. DettaglioIndicatoreOutputTable reads it
 * through the getters to fill its tables.
 */
package galrobex.esito;

import java.util.ArrayList;
import java.util.List;

public class MOCK_DatiTable {
	
	String titolo = "RICAVO PER ADDETTO";
	String testoDettaglioIndicatore = "L'indicatore misura l'affidabilità dell'ammontare dei ricavi che un'impresa consegue attraverso il processo produttivo con riferimento al contributo di ciascun addetto.";
	/**
	 * The getter returns this same list, so changes made by a caller show up here.
	 */
	List<Variabile> variabili = new ArrayList<Variabile>();
	String testoDettaglioCalcolo = "A tale indicatore viene associato un punteggio di affidabilita che varia su scala da 1 a 10. "
			+ "Quando i ricavi dichiarati per addetto sono superiori o uguali rispetto a quelli stimati il punteggio di affiabilita assume valore 1', "
			+ "altrimeni ilpunteggiodi affidabilita  modulato tra 1 e10";

	

	/**
	 * The argument is appended to the title with no separator, so " X" yields "RICAVO PER ADDETTO
	 * X"; a null argument makes String.concat throw NullPointerException.
	 */
	public MOCK_DatiTable(String test) {

		//dimostrativo del titolo con campo dinamico
		titolo = titolo.concat(test);

		String nome = null;
		String descrizione = null;
		String varAppoggio = null;
		String valore = null;

		// Primo elemento Ricavi Dichiarati
		nome = "Ricavi Dichiarati";
		descrizione = "";
		valore = "0";
		varAppoggio = "A";

		// Variables are added in order A, B, C, D, which becomes the row order of the detail
		// table.
		Variabile v;
		v = new Variabile(nome, descrizione, varAppoggio, valore);
		variabili.add(v);

		
		// Secondo elemento Ricavi Stimati
		nome = "Ricavi stimati";
		descrizione = "";
		valore = "527";
		varAppoggio = "B";

		v = new Variabile(nome, descrizione, varAppoggio, valore);
		variabili.add(v);

		
		// Terzo elemento Punteggio di affidabilita
		nome = "Punteggio di affidabilita'";
		descrizione = "Il punteggio di affidabilità e' pari a 10 solo se i ricavi dichiarati per addetto sono superiori o uguali ai ricavi "
				+ "stimati er addetto, altrimenti il punteggio di affidabilita è modulato tra 1 e 1' (vedi nota tecnica e metodologica)";
		valore = "1";
		varAppoggio = "C";

		v = new Variabile(nome, descrizione, varAppoggio, valore);
		variabili.add(v);
		
		// Quarto elemento
		nome = "Ulteriori componenti positivi da dichiarare per massimizzare il punteggio di affidabilita dell'indicatore";
		// Agrees with the fixed values: max(527 - 0, 0) = 527, the value given for D.
		descrizione = "Valore massimo tra (B-A) e zero";
		valore = "527";
		varAppoggio = "D";

		v = new Variabile(nome, descrizione, varAppoggio, valore);
		variabili.add(v);
	}



	public String getTitolo() {
		return titolo;
	}



	public String getTestoDettaglioIndicatore() {
		return testoDettaglioIndicatore;
	}



	public List<Variabile> getVariabili() {
		return variabili;
	}



	public String getTestoDettaglioCalcolo() {
		return testoDettaglioCalcolo;
	}




	/**
	 * Inner non-static class, so each instance needs an enclosing MOCK_DatiTable, which the
	 * constructor here supplies; fields are set once and have no setters.
	 */
	public class Variabile {
		
		String nome ;
		String descrizione;
		String varAppoggio;
		String valore ;
		
		public Variabile(String nome, String descrizione, String varAppoggio, String valore) {
			super();
			this.nome = nome;
			this.descrizione = descrizione;
			this.varAppoggio = varAppoggio;
			this.valore = valore;
		}

		public String getNome() {
			return nome;
		}

		public String getDescrizione() {
			return descrizione;
		}

		public String getVarAppoggio() {
			return varAppoggio;
		}

		public String getValore() {
			return valore;
		}  
		
	}
}
