// Stand-in for iText 5's PdfWriter (com.itextpdf:itextpdf, AGPL, not to be used here): wraps the OpenPDF com.lowagie.text.pdf.PdfWriter that writes the document.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfWriter {
    private final com.lowagie.text.pdf.PdfWriter writer;
    private final Document document;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter writer, Document document) {
        this.writer = writer;
        this.document = document;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) {
        return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document, os), document);
    }

    /** OpenPDF's page events are handed on with this writer and the caller's document. */
    public void setPageEvent(PdfPageEventHelper event) {
        writer.setPageEvent(new com.lowagie.text.pdf.PdfPageEventHelper() {
            @Override
            public void onEndPage(com.lowagie.text.pdf.PdfWriter w, com.lowagie.text.Document d) {
                event.onEndPage(PdfWriter.this, document);
            }
        });
    }

    public com.lowagie.text.pdf.PdfContentByte getDirectContent() {
        return writer.getDirectContent();
    }
}
