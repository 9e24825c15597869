/*
 * Abstract iText Document whose subclasses must supply setUpDocument for page setup.
 */
package model;

import com.lowagie.text.Document;

public abstract class SdsStampa extends Document {

	abstract void setUpDocument();
}
