// Stand-in for the Google Mobile Ads SDK's reward, which is not served here: the app only
// receives it, so it carries nothing.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {

    RewardItem() {
    }
}
