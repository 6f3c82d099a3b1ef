// Stand-in for part of the iText PDF library, which is not used here (AGPL): a font, handed to
// OpenPDF's Font.
package com.itextpdf.text;

import com.lowagie.text.Font;

import java.awt.Color;

public class m extends Font {

    /**
     * Font families.
     */
    public enum b_2 {
        TIMES_ROMAN(Font.TIMES_ROMAN);

        private final int family;

        b_2(int family) {
            this.family = family;
        }
    }

    public m(b_2 family, float size, int style) {
        super(family.family, size, style);
    }

    /**
     * Sets the text colour.
     */
    public void a(Color color) {
        setColor(color);
    }
}
