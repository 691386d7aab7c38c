package com.fenvitia.prabhakar.util;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Invoice page event: at the end of every page it draws the company table (rule, name, email,
 * date), centred, with its bottom on the bottom margin. The table needs its total width set. It is
 * drawn there and not at the top because the invoices' content starts at the top margin.
 */
public class HeaderFooter extends PdfPageEventHelper {
    private final PdfPTable header;

    public HeaderFooter(PdfPTable header) {
        this.header = header;
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        float x = (document.getPageSize().getWidth() - header.getTotalWidth()) / 2;
        header.writeSelectedRows(0, -1, x, document.bottom() + header.getTotalHeight(), writer.getDirectContent());
    }
}
