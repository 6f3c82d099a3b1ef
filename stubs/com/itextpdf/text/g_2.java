// Stand-in for part of the iText PDF library, which is not used here (AGPL): the text chunk's line
// break, taken from OpenPDF's Chunk.
package com.itextpdf.text;

import com.lowagie.text.Chunk;

public final class g_2 {
    public static final Chunk l = Chunk.NEWLINE;

    private g_2() {
    }
}
