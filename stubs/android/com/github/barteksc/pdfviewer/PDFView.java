// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer): its renderer is
// pdfium, Android-only native code that cannot load here. This plain view opens the file with
// OpenPDF and shows its page count as text instead of the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;

import java.io.File;

public class PDFView extends TextView {
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            try {
                PdfReader reader = new PdfReader(file.getAbsolutePath());
                pageCount = reader.getNumberOfPages();
                reader.close();
                setText(file.getName() + ": " + pageCount + " pages");
            } catch (Exception e) {
                pageCount = 0;
                setText("Cannot open " + file.getName() + ": " + e.getMessage());
            }
        }
    }
}
