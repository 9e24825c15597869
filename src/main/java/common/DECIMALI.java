/*
 * Maps a count of fraction digits to a DecimalFormat pattern with grouping; each pattern always
 * shows exactly that many decimals, padding with zeros.
 */
package common;

public enum DECIMALI {
	zero("#,##0"), uno("#,##0.0"), due("#,##0.00"), tre("#,##0.000"), quattro("#,##0.0000"), cinque("#,##0.00000"),
	sei("#,##0.000000"), sette("#,##0.0000000"), otto("#,##0.00000000"), nove("#,##0.000000000"),
	dieci("#,##0.0000000000"), quindici("#,##0.000000000000000");

	String precisione;

	DECIMALI(String pattern) {
		precisione = pattern;
	}

	public String getPattern() {
		return precisione;
	}
}
