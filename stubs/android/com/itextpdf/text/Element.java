// Stand-in for iText 5's Element (com.itextpdf:itextpdf, AGPL, not to be used here): OpenPDF's com.lowagie.text.Element constants (alignments).
package com.itextpdf.text;

public interface Element extends com.lowagie.text.Element {
}
