/*
 * Helpers for test runs: a sample field map for a model code and year built through PosizioneTest,
 * writing bytes to a file, and the current time as text.
 */
package test;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class TestClass {

	protected Map<String, String> creaHashmapFittizia(String codiceStudio, String anno) throws Exception {
		PosizioneTest posizioneTest = new PosizioneTest();
		posizioneTest.genera(codiceStudio, anno);
		return posizioneTest.getCampi();
	}

	public void scriviFileSuDisco(String path, byte[] myByteArray, boolean apriFile) {

		File myFile = new File(path);
		FileOutputStream myFos;
		try {
			// Replaces any existing file; errors are printed and not rethrown, so the caller
			// cannot tell that a write failed.
			myFos = new FileOutputStream(myFile);
			BufferedOutputStream myBos = new BufferedOutputStream(myFos);
			myBos.write(myByteArray);
			myBos.flush();
			myBos.close();
			myFos.close();
			if(apriFile) {
				// Opens the file through the Windows command shell, so this step works only on
				// Windows.
				Runtime.getRuntime().exec("cmd.exe /c start " + path);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected String creaTimeStamp() {
		Date data = new Date();
		Timestamp timestamp = new Timestamp(data.getTime());
		// Day/month/year, then the hour on a 24-hour clock without a leading zero and two-digit
		// minutes.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy H:mm");
		return sdf.format(timestamp);
	}
}
