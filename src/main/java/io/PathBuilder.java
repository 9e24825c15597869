/*
 * Builds classpath locations for model XML, cover logos and per-study data files from a code and a
 * year string. buildPath reuses buildRootPath, so both share the year-dependent root; the other
 * builders each use their own fixed prefix.
 */
package io;

public class PathBuilder {
	/**
	 * Example: ("ABC01", "2020") gives "/it/mef/sogei/isa/a2020/risorse/xml/abc01/ABC01.xml", with
	 * the folder in lower case and the file name in upper case.
	 */
	public String buildPath(String codiceModelloISA,String anno) {
		StringBuilder sb = new StringBuilder();
		sb.append(buildRootPath(anno));
		sb.append(codiceModelloISA.toLowerCase());
		sb.append("/");
		sb.append(codiceModelloISA.toUpperCase());
		sb.append(".xml");
		return sb.toString();
	}

	public String buildRootPath(String anno) {
		String basePath = "/it/mef/sogei/isa/";
		String pathFinale = "/risorse/xml/";
		StringBuilder sb = new StringBuilder();
		sb.append(basePath);
		sb.append("a");
		sb.append(anno);
		sb.append(pathFinale);
		return sb.toString();
	}
	
	public String buildImgUnicoAnnoPerCopertina(String anno) {
		StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("/finanze/IDPC/v1/pdf/resources/imgs/logoStampaIsa");
        urlBuilder.append(anno);
        urlBuilder.append("_290_240.png");
		return urlBuilder.toString();
	}

	public String buildImgUnicoAnnoPerCopertina(String codiceModello,String anno) {
		// Takes the code's second character, so the code needs at least two characters; e.g.
		// "XM01" and "2020" give ".../logoStampaIsaM2020.png".
		final String macroarea = codiceModello.substring(1, 2);

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("/finanze/IDPC/v1/pdf/resources/imgs/logoStampaIsa");
        urlBuilder.append(macroarea.toUpperCase());
        urlBuilder.append(anno);
        urlBuilder.append(".png");
		return urlBuilder.toString();
	}
	
	/**
	 * Both the directory and the file prefix use the lower-cased code.
	 */
	public String buildPathMappaturaTerritorialita(final String codiceStudio, final String anno) {
		StringBuilder sb = new StringBuilder();
		sb.append("/finanze/IDPC/studi");
		sb.append(anno);
		sb.append("/risorse/dati/");
		sb.append(codiceStudio.toLowerCase());
		sb.append("/");
		sb.append(codiceStudio.toLowerCase());
		sb.append("_mappaturaterritorialita.xml");
		return sb.toString();
	}

	public String buildPathFileCorrettivoCrisi3NonAggregato(final String codiceStudio, final String anno) {
		StringBuilder sb = new StringBuilder();
		sb.append("/finanze/IDTE/studi");
		sb.append(anno);
		sb.append("/risorse/dati/crisi/");
		sb.append(codiceStudio.toLowerCase());
		sb.append("/");
		sb.append(codiceStudio.toLowerCase());
		sb.append("_corr3_terr_comune.txt");
		return sb.toString();
	}
}
