// Stand-in for iText 5's Phrase (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.Phrase.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase {
    public Phrase(String string) {
        super(string);
    }

    public Phrase(String string, Font font) {
        super(string, font);
    }
}
