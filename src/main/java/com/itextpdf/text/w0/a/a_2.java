/*
 * Provides one method that throws NullPointerException for any argument, including null.
 */
package com.itextpdf.text.w0.a;

import java.io.OutputStream;

public class a_2 {

	public void a(OutputStream writeStream) throws NullPointerException {
		throw new NullPointerException();
	}

}
