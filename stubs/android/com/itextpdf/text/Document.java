// Stand-in for iText 5's Document (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.Document, which does the work.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }
}
