// Stand-in for part of the iText PDF library, which is not used here (AGPL): a phrase, handed to
// OpenPDF's Phrase.
package com.itextpdf.text;

import com.lowagie.text.Chunk;
import com.lowagie.text.Phrase;

public class g0 extends Phrase {

    public g0(Chunk chunk) {
        super(chunk);
    }

    public g0(String text, m font) {
        super(text, font);
    }
}
