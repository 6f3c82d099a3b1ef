// Stand-in for the Google Mobile Ads SDK entry point, which is not served here: initialising
// does nothing (no network).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
