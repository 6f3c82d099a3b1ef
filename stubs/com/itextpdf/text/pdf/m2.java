// Stand-in for part of the iText PDF library, which is not used here (AGPL): a table, handed to
// OpenPDF's PdfPTable.
package com.itextpdf.text.pdf;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPRow;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;

public class m2 extends PdfPTable {

    /**
     * One column per width; the widths are relative to each other.
     */
    public m2(float[] relativeWidths) {
        super(relativeWidths);
    }

    public void d(float percentage) {
        setWidthPercentage(percentage);
    }

    public void a(i2 cell) {
        addCell(cell.cell);
    }

    /**
     * Adds a cell built from the default cell (g()) holding the phrase.
     */
    public void a(Phrase phrase) {
        addCell(phrase);
    }

    /**
     * The default cell: the cells that a(Phrase) adds copy its settings.
     */
    public i2 g() {
        return new i2(getDefaultCell());
    }

    /**
     * Sets how many of the first rows repeat at the top of each page.
     */
    public void e(int rows) {
        setHeaderRows(rows);
    }

    public l2 b(int index) {
        return new l2(getRow(index));
    }

    public ArrayList<l2> u() {
        ArrayList<l2> rows = new ArrayList<>();
        for (PdfPRow row : getRows()) {
            rows.add(new l2(row));
        }
        return rows;
    }
}
