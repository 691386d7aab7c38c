// Stand-in for iText 5's BaseFont (com.itextpdf:itextpdf, AGPL, not to be used here): wraps an OpenPDF com.lowagie.text.pdf.BaseFont, which loads the font.
package com.itextpdf.text.pdf;

public class BaseFont {
    public static final String IDENTITY_H = com.lowagie.text.pdf.BaseFont.IDENTITY_H;
    public static final boolean EMBEDDED = com.lowagie.text.pdf.BaseFont.EMBEDDED;

    private final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    public static BaseFont createFont(String name, String encoding, boolean embedded) throws java.io.IOException {
        return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
    }

    public com.lowagie.text.pdf.BaseFont getOpenPdfFont() {
        return font;
    }
}
