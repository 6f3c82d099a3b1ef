/*
 * Counts calls to the byte callback. Each time the count passes a threshold while q0.e() returns
 * true, it prints the bytes held in e as a String. After the first print the threshold drops from
 * 10000 to 5000, and after every later print it is 1000. The byte amount and the class argument
 * are ignored.
 */
package com.itextpdf.text.v0;

import com.itextpdf.text.q0;

public class c_2 implements a_2 {
    private static byte[] e = com.itextpdf.text.pdf.b4.a_2.a("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");
    private int a = 0;
    /**
     * Number of prints so far; only whether it equals one decides the next threshold.
     */
    private int b = 0;
    /**
     * Thresholds in order: the starting one, the one after the first print, and the one after
     * every later print.
     */
    private final int[] c = {10000, 5000, 1000};
    private int d = c[0];

    @Override
    public void a(long bytes) {
        a();
    }

    // Prints the stored text each time the call count passes the current threshold.
    private void a() {
        // Post-increment means the test sees the old count, so starting from 0 with d at 10000 the
        // branch first fires on the 10002nd call. The count resets whether or not q0.e() is true,
        // but b and d change only when it is.
        if (a++ > d) {
            if (q0.e()) {
                if (++b == 1)
                    d = c[1];
                else
                    d = c[2];
                System.out.println(new String(e));
            }
            a = 0;
        }
    }

    @Override
    public a_2 a(Class<?> clazz) {
        // Ignores the class and returns this same instance, so all callers share one count.
        return this;
    }
}
