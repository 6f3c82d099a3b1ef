// Stand-in for part of the iText PDF library, which is not used here (AGPL): the document, handed to
// OpenPDF's Document.
package com.itextpdf.text;

import com.lowagie.text.Document;
import com.lowagie.text.Element;

public class j extends Document {

    /**
     * Opens the document; a writer must be attached first (pdf.p3.a).
     */
    public void a() {
        open();
    }

    public boolean a(Element element) {
        return add(element);
    }
}
