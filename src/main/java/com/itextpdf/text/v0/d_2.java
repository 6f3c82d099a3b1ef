/*
 * Lists five log levels, from ERROR down to TRACE.
 */
package com.itextpdf.text.v0;

public enum d_2 {
    ERROR, WARN, INFO, DEBUG, TRACE;
}
