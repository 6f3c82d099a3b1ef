// Stand-in for part of the iText PDF library, which is not used here (AGPL): the check that
// v0.c_2 asks before it prints its stored text. It answers false, so nothing is printed.
package com.itextpdf.text;

public final class q0 {

    private q0() {
    }

    public static boolean e() {
        return false;
    }
}
