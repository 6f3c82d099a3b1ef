// Stand-in for part of the iText PDF library, which is not used here (AGPL): a table row, handed to
// OpenPDF's PdfPRow.
package com.itextpdf.text.pdf;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPRow;

public class l2 {
    private final PdfPRow row;

    l2(PdfPRow row) {
        this.row = row;
    }

    /**
     * The row's cells, one slot per column; the slots that a wider cell covers are null.
     */
    public i2[] b() {
        PdfPCell[] cells = row.getCells();
        i2[] result = new i2[cells.length];
        for (int i = 0; i < cells.length; i++) {
            result[i] = cells[i] == null ? null : new i2(cells[i]);
        }
        return result;
    }
}
