/*
 * Implements the logger contract with no output: messages and exceptions are dropped, every level
 * check returns false, and the lookup returns itself.
 */
package com.itextpdf.text.v0;

final public class g_2 implements e_2 {
    @Override
    public e_2 a(Class<?> clazz) {
        return this;
    }

    @Override
    public void a(String message) {
    }

    @Override
    public void a(String message, Exception ex) {
    }

    @Override
    public boolean a(d_2 level) {
        return false;
    }
}
