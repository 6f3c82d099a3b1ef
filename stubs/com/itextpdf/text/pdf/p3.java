// Stand-in for part of the iText PDF library, which is not used here (AGPL): the PDF writer, handed
// to OpenPDF's PdfWriter.
package com.itextpdf.text.pdf;

import com.itextpdf.text.j;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

public final class p3 {

    private p3() {
    }

    /**
     * Attaches a writer that writes the document to the stream.
     */
    public static PdfWriter a(j document, OutputStream stream) {
        return PdfWriter.getInstance(document, stream);
    }
}
