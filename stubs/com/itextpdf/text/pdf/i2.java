// Stand-in for part of the iText PDF library, which is not used here (AGPL): a table cell, handed to
// OpenPDF's PdfPCell. It also stands for the cells a table already holds (m2.g(), l2.b()).
package com.itextpdf.text.pdf;

import com.itextpdf.text.p;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;

import java.awt.Color;

public class i2 {
    final PdfPCell cell;

    i2(PdfPCell cell) {
        this.cell = cell;
    }

    public i2(Phrase phrase) {
        this(new PdfPCell(phrase));
    }

    public i2(p image) {
        this(new PdfPCell(image.image()));
    }

    public void a(Color color) {
        cell.setBackgroundColor(color);
    }

    public void b(Color color) {
        cell.setBorderColor(color);
    }

    /**
     * Sets which borders are drawn (Rectangle.NO_BORDER, Rectangle.BOX, ...).
     */
    public void b(int border) {
        cell.setBorder(border);
    }

    /**
     * Sets how many columns the cell spans.
     */
    public void d(int columns) {
        cell.setColspan(columns);
    }

    /**
     * Sets the horizontal alignment (Element.ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT).
     */
    public void e(int alignment) {
        cell.setHorizontalAlignment(alignment);
    }
}
