// Stand-in for iText 5's PdfPCell (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.pdf.PdfPCell (its border constants).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell(Phrase phrase) {
        super(phrase);
    }

    public PdfPCell(Image image, boolean fit) {
        super(image.getOpenPdfImage(), fit);
    }
}
