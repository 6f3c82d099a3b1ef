// Stand-in for the Crashlytics crash reporting service, which is not served here: records log
// lines in memory, sends nothing.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Crashlytics {
    private static final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    private Crashlytics() {
    }

    public static void log(String message) {
        messages.add(message);
    }

}
