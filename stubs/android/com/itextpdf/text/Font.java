// Stand-in for iText 5's Font (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.Font (its style constants) on the wrapped OpenPDF base font.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {
    public Font(BaseFont baseFont, float size) {
        super(baseFont.getOpenPdfFont(), size);
    }

    public Font(BaseFont baseFont, float size, int style, BaseColor color) {
        super(baseFont.getOpenPdfFont(), size, style, color);
    }
}
