/*
 * Declares a tracker contract with a byte-count callback and a per-class lookup that returns a
 * tracker.
 */
package com.itextpdf.text.v0;

public interface a_2 {
    public void a(long bytes);

    a_2 a(Class<?> clazz);
}
