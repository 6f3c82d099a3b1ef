/*
 * Holds one shared a_2, a c_2 built in the private constructor, and returns that same instance to
 * every caller after passing it the class.
 */
package com.itextpdf.text.v0;

public class b_2 {
    private a_2 a;
    private static b_2 b = new b_2();

    private b_2() {
        this.a = new c_2();
    }

    public static a_2 a(Class<?> clazz) {
        a_2 tracker = b.a;
        tracker.a(clazz);
        return tracker;
    }

}
