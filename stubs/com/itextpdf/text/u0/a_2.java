// Stand-in for part of the iText PDF library, which is not used here (AGPL): web colour names,
// handed to OpenPDF's WebColors.
package com.itextpdf.text.u0;

import com.lowagie.text.html.WebColors;

import java.awt.Color;

public final class a_2 {

    private a_2() {
    }

    /**
     * Reads a colour such as "#282a32" or "red".
     */
    public static Color b(String name) {
        return WebColors.getRGBColor(name);
    }
}
