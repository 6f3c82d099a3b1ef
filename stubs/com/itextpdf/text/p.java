// Stand-in for part of the iText PDF library, which is not used here (AGPL): an image, handed to
// OpenPDF's Image.
package com.itextpdf.text;

import com.lowagie.text.Image;

import java.io.IOException;

public class p {
    private final Image image;

    private p(Image image) {
        this.image = image;
    }

    /**
     * Reads an encoded image (JPEG, PNG, ...).
     */
    public static p b(byte[] bytes) throws IOException {
        return new p(Image.getInstance(bytes));
    }

    /**
     * Sets the alignment (Image.LEFT, Image.TEXTWRAP, ...).
     */
    public void d(int alignment) {
        image.setAlignment(alignment);
    }

    /**
     * Scales the image to fit in width x height, keeping its proportions.
     */
    public void a(float width, float height) {
        image.scaleToFit(width, height);
    }

    /**
     * The OpenPDF image, for the cell that holds it.
     */
    public Image image() {
        return image;
    }
}
