// Stand-in for part of the iText PDF library, which is not used here (AGPL): the decoder that
// v0.c_2 asks for its stored text. It decodes nothing and hands back no bytes.
package com.itextpdf.text.pdf.b4;

public final class a_2 {

    private a_2() {
    }

    public static byte[] a(String encoded) {
        return new byte[0];
    }
}
