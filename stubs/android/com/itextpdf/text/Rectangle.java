// Stand-in for iText 5's Rectangle (com.itextpdf:itextpdf, AGPL, not to be used here): a subclass of OpenPDF's com.lowagie.text.Rectangle (its border constants).
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {
    Rectangle(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
