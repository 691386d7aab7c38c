// Stand-in for iText 5's Image (com.itextpdf:itextpdf, AGPL, not to be used here): wraps an OpenPDF com.lowagie.text.Image.
package com.itextpdf.text;

public class Image {
    private final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(byte[] bytes) throws java.io.IOException {
        return new Image(com.lowagie.text.Image.getInstance(bytes));
    }

    public void setAnnotation(Annotation annotation) {
        image.setAnnotation(annotation);
    }

    public com.lowagie.text.Image getOpenPdfImage() {
        return image;
    }
}
