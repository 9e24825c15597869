/*
 * Formats numbers for PDF output with ',' as the decimal separator and '.' as the grouping
 * separator, at a fixed number of decimals chosen at construction. The constructor builds one
 * DecimalFormat from the DECIMALI pattern. The string overload parses with Double.parseDouble,
 * which expects '.' as the decimal point, and returns the input unchanged when parsing fails.
 */
package common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formatter valori per presentazione grafica in template PDF progetto SDS.
 * Separatore decimale ',' e separatore di gruppo '.'.
 */
public class FormatterPdfSds {

   DECIMALI decimaliRichiesti = null;
   DecimalFormat FORMATTER = null;
   DecimalFormatSymbols symbols = null;
   Locale locale = Locale.ITALY;
   char decimalSeparator = ',';
   char groupingSeparator = '.';

   public FormatterPdfSds(DECIMALI decimaliPrevisti) {
      this.decimaliRichiesti = decimaliPrevisti;
      // Symbols start from the Italian locale, and both separators are then set explicitly so the
      // output does not rest on the locale's own defaults.
      symbols = new DecimalFormatSymbols(locale);
      symbols.setDecimalSeparator(decimalSeparator);
      symbols.setGroupingSeparator(groupingSeparator);
      FORMATTER = new DecimalFormat(decimaliPrevisti.getPattern(), symbols);
   }

   /**
    * Formattazione input string in base alla precisione indicata in costruttore dell'istanza
    */
   public String formatta(String s) {
      double d = 0.0;
      try {
         // Parsing ignores the Italian symbols: "123,5" throws and comes back as is, while "123.5"
         // becomes "123,50" with DECIMALI.due, and "" also comes back unchanged.
         d = Double.parseDouble(s);
      } catch (NumberFormatException ne) {
         return s;
      }
      return formatta(d);
   }

   /**
    * Formattazione input value in base alla precisione indicata in costruttore dell'istanza
    */
   public String formatta(double d) {
      // Values with more decimals than the pattern are rounded with DecimalFormat's default
      // HALF_EVEN mode.
      return FORMATTER.format(d);
   }

   public static void main(String args[]) {
      FormatterPdfSds sdsFormatter_2Decimali = new FormatterPdfSds(DECIMALI.due);
      FormatterPdfSds sdsFormatter_3Decimali = new FormatterPdfSds(DECIMALI.tre);
      FormatterPdfSds sdsFormatter_10Decimali = new FormatterPdfSds(DECIMALI.dieci);

      String[] stringArrayTestValue = { "123,000000000", "", ".", ",", "-", "--", "---", "123PROVA", "123 458", "123456789", "-123456789", "123456789,0", "123456789.0", "-123456789.", "123.456.789", "123.456.789.0", "123.456.789,0", "123.456.789,00",
            "123,456,789.0", "9.12501825E7", "9.12501825E-7" };

      // Prints each sample next to its two-decimal result, e.g. "123456789" gives
      // "123.456.789,00", while "123.456.789" fails to parse and prints unchanged.
      for (String s : stringArrayTestValue) {
         String formattato = sdsFormatter_2Decimali.formatta(s);
         System.out.println(s + " --> " + formattato);
      }
   }
}
