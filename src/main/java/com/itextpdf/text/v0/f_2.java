/*
 * Keeps one shared g_2 logger and returns that same instance for every class, after passing the
 * class to it.
 */
package com.itextpdf.text.v0;

public class f_2 {
    private e_2 a;
    private static f_2 b = new f_2();

    private f_2() {
        this.a = new g_2();
    }

    public static e_2 a(Class<?> clazz){
        e_2 logger = b.a;
        logger.a(clazz);
        return logger;
    }
}
