// Stand-in for iText 5's Annotation (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.Annotation (a link).
package com.itextpdf.text;

public class Annotation extends com.lowagie.text.Annotation {
    public Annotation(float llx, float lly, float urx, float ury, String url) {
        super(llx, lly, urx, ury, url);
    }
}
