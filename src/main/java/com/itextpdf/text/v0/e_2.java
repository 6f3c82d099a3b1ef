/*
 * Defines a logger contract: a per-class lookup, message logging with an optional exception, and a
 * level check.
 */
package com.itextpdf.text.v0;

public interface e_2 {
    e_2 a(Class<?> clazz);

    void a(String message);

    void a(String message, Exception ex);

    boolean a(d_2 level);
}
