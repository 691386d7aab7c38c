// Stand-in for iText 5's PdfPageEventHelper (com.itextpdf:itextpdf, AGPL, not to be used here): a page event whose onEndPage OpenPDF calls through PdfWriter.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

public class PdfPageEventHelper {
    public void onEndPage(PdfWriter writer, Document document) {
    }
}
