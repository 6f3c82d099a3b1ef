// Stand-in for part of the iText PDF library, which is not used here (AGPL): the named colours the
// PDF export uses, as the java.awt colours OpenPDF takes.
package com.itextpdf.text;

import java.awt.Color;

public final class d_2 {
    /** White: text on the dark title cells, and borders that should not show. */
    public static final Color b = Color.WHITE;
    /** Light grey: the borders of the card rows. */
    public static final Color c = Color.LIGHT_GRAY;

    private d_2() {
    }
}
