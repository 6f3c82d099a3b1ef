// Stand-in for the Firebase SDK's exception type, which is not served here: holds the message and
// cause it is given, nothing more.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
