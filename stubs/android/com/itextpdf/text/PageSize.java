// Stand-in for iText 5's PageSize (com.itextpdf:itextpdf, AGPL, not to be used here): OpenPDF's page sizes as this package's Rectangle.
package com.itextpdf.text;

public class PageSize {
    public static final Rectangle A4 = new Rectangle(com.lowagie.text.PageSize.A4);
}
