// Stand-in for iText 5's BaseColor (com.itextpdf:itextpdf, AGPL, not to be used here): a java.awt.Color, the colour type OpenPDF takes.
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {
    public static final BaseColor WHITE = new BaseColor(0xFFFFFFFF);
    public static final BaseColor BLACK = new BaseColor(0xFF000000);
    public static final BaseColor GRAY = new BaseColor(0xFF808080);
    public static final BaseColor LIGHT_GRAY = new BaseColor(0xFFC0C0C0);

    /** argb as Android colour ints hold it. */
    public BaseColor(int argb) {
        super(argb, true);
    }
}
