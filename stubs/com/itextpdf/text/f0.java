// Stand-in for part of the iText PDF library, which is not used here (AGPL): a paragraph, handed to
// OpenPDF's Paragraph.
package com.itextpdf.text;

import com.lowagie.text.Paragraph;

public class f0 extends Paragraph {

    public f0(String text) {
        super(text);
    }
}
