/*
 * Page event handler that stamps each PDF page with an optional rotated watermark and a
 * right-aligned footer ending in "Pagina N di", followed by a shared template that gets the total
 * page count only when the document closes. onOpenDocument must run first: it creates that
 * template, loads Helvetica and fixes the generation time once, so every page shows the same
 * timestamp. onEndPage draws each footer and places the template right after the text.
 * onCloseDocument writes the final count into the template, which fills it in on all pages at
 * once.
 */
package event;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import model.SdsStampa;

public class OnEndPageEventHandler extends PdfPageEventHelper {

    /* #point the font and the font size to be used */
    private final int FONT_SIZE = 8;
    private final String fontName = BaseFont.HELVETICA;

    protected PdfTemplate total;
    protected BaseFont helv;

    private SdsStampa sdsStampa = null;
    private String timestamp = "";
    private Phrase watermark = null;
    private boolean timestampOff = false;

    public OnEndPageEventHandler(SdsStampa sdsStampa, boolean timestampDisabilitato,
                                 Phrase watermark) {
        super();
        this.sdsStampa = sdsStampa;
        this.timestampOff = timestampDisabilitato;
        this.watermark = watermark;
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        total = writer.getDirectContent().createTemplate(100, 100);
        // The box reaches to -20 so content drawn around the template origin is not clipped at its
        // left or bottom edge.
        total.setBoundingBox(new Rectangle(-20, -20, 100, 100));
        try {
            helv = BaseFont.createFont(this.fontName, BaseFont.WINANSI, false);
            if (!timestampOff) {
            	timestamp = creaTimeStamp();
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // With the timestamp disabled the prefix is empty, so the footer reads only " Pagina N di
        // ".
        String timeStamp = timestampOff ? "" : "Documento prodotto in data: " + timestamp + " - http://www.agenziaentrate.it/" + " -";
    	PdfContentByte cb = writer.getDirectContent();
        cb.saveState();
        
        // watermark opzionale, stampato al centro della pagina ruotato di 45 gradi
        if (watermark != null) {
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, watermark, 337, 500, 45f);
        }
        
        String text = timeStamp.concat(" Pagina " + writer.getPageNumber() + " di ");
        float textBase = document.bottom() - 20;
        float textSize = helv.getWidthPoint(text, FONT_SIZE);
        cb.beginText();
        cb.setFontAndSize(helv, FONT_SIZE);
        // The text ends one "0" width left of the right margin, and the template is added exactly
        // there so the count follows it; e.g. text 150pt wide, margin at 560 and a 4.4pt digit
        // give a text start at 405.6.
        float adjust = helv.getWidthPoint("0", FONT_SIZE);
        cb.setTextMatrix(document.right() - textSize - adjust, textBase);
        cb.showText(text);
        cb.endText();
        cb.addTemplate(total, document.right() - adjust, textBase);
        cb.restoreState();
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        total.beginText();
        total.setFontAndSize(helv, FONT_SIZE);
        total.setTextMatrix(0, 0);
        // By close the writer's page number is already one past the last page, hence the minus
        // one.
        total.showText(String.valueOf(writer.getPageNumber() - 1));
        total.endText();
    }

    private String creaTimeStamp() {
        Date data = new Date();
        Timestamp timestamp = new Timestamp(data.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy H:mm");
        return sdf.format(timestamp);
    }

}
