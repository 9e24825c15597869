package galrobex;

import it.mef.sogei.isa.lib.xml.modello.v1.CellElementType;

import java.awt.Color;

import styleclass.ALLINEAMENTO_TESTO;
import styleclass.POSIZIONE;

/**
 * One cell element read from the XML, plus the layout state assigned to it: position, colspan,
 * alignment and filler flag.
 */
public class MiniCellaInterna
{
	CellElementType tag;
	POSIZIONE                 posizioneAssegnata;
	boolean                   cellaFiller = false;
	boolean                   cellaNull   = false;
	/**
	 * Cells span one column unless setColspanAssegnato changes it.
	 */
	int                       colspanAssegnato = 1;
	/**
	 * Null means no alignment has been assigned.
	 */
	ALLINEAMENTO_TESTO        allineamentoTesto = null;
	boolean                   tagXmlVuoto = false;


	/**
	 *
	 * @param tagCellElementType
	 * @param posizione posizione usata quando il tag e' assente
	 */
	public MiniCellaInterna(CellElementType tagCellElementType, POSIZIONE posizione)
	{
		this.tag = tagCellElementType;

		// A missing tag marks the cell as both empty and null.
		if (tag == null)
		{
			tagXmlVuoto = true;
			this.cellaNull = true;
			posizioneAssegnata = posizione;
		} else
		{
  		// la posizione viene letta dal tag xml
			int posizioneXml = POSIZIONE.getArrayIndex( tag.getPosizione() );
  		// The tag's position is mapped to an array index and back to a POSIZIONE value.
  		posizioneAssegnata = POSIZIONE.getPosizione(posizioneXml);

		}
	}



	/**
	 *
	 * @param tagCellElementType
	 */
	public MiniCellaInterna(CellElementType tagCellElementType)
	{
		this.tag = tagCellElementType;

		// With this constructor a missing tag leaves the position null.
		if (tag == null)
		{
			tagXmlVuoto = true;
			posizioneAssegnata = null;
			this.cellaNull = true;
		} else
		{
  		// la posizione viene letta dal tag xml
			int posizioneXml = POSIZIONE.getArrayIndex( tag.getPosizione() );
  		posizioneAssegnata = POSIZIONE.getPosizione(posizioneXml);

		}
	}




	/**
	 * This is the Getter for Field tag
	 * @return the tag
	 */
	public CellElementType getTag()
	{
		return tag;
	}




  /**
   * @return the colspanAssegnato
   */
  public int getColspanAssegnato()
  {
    return colspanAssegnato;
  }



  /**
   * @param colspanAssegnato the colspanAssegnato to set
   */
  public void setColspanAssegnato(int colspanAssegnato)
  {
    this.colspanAssegnato = colspanAssegnato;
  }



  public boolean isTagXmlVuoto()
	{
		return tagXmlVuoto;
	}

	/**
	 * @return the cellaFiller
	 */
	public boolean isCellaFiller()
	{
		return cellaFiller;
	}




	public void rimuoviCellaFiller()
	{
		cellaFiller = false;
	}



	/**
	 * Marca la cella come filler
	 */
	public void setCellaFiller()
	{
		this.cellaFiller = true;
	}




  /**
   * @return the debugBackGroundColor
   */
  public Color getDebugBackGroundColor()
  {
    // Needs an assigned position. It is null after the one-argument constructor receives a null
    // tag.
    return posizioneAssegnata.coloreSfondoDebug;
  }

  /**
   * @return the allineamentoTesto
   */
  public ALLINEAMENTO_TESTO getAllineamentoTesto()
  {
    return allineamentoTesto;
  }



  /**
   * @param allineamentoTesto the allineamentoTesto to set
   */
  public void setAllineamentoTesto(ALLINEAMENTO_TESTO allineamentoTesto)
  {
    this.allineamentoTesto = allineamentoTesto;
  }

  public POSIZIONE getPosizione()
  {
  	return posizioneAssegnata;
  }



	/**
	 * @return the cellaNull
	 */
	public boolean isCellaNull()
	{
		return cellaNull;
	}

}
