/*
 * Keeps one process-wide rewarded ad and also drives the banner in the activity's adView. initAds
 * has to run before showRewardedAd, because it starts the first rewarded load that sets
 * rewardedAd. Every close of a shown ad starts the next load. Earning a reward removes the banner
 * and reports true, and closing reports false, so a rewarded user receives both calls.
 */
package com.talnoLix.cardSearch.ui.util

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.talnoLix.cardSearch.R

object AdManager {

    /**
     * Set only by loadRewardedAd, and replaced there whenever the current ad is not loaded.
     */
    private lateinit var rewardedAd: RewardedAd
    private var appId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"
    private var rewardedAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * Destroys the banner and then hides it so its space collapses; both calls do nothing when the
     * layout has no adView.
     */
    fun destroyBannerAd(activity: Activity) {
        activity.findViewById<AdView?>(R.id.adView)?.destroy()
        activity.findViewById<AdView?>(R.id.adView)?.visibility = View.GONE
    }

    fun initAds(activity: Activity) {
        MobileAds.initialize(activity, appId)
        val adRequest = AdRequest.Builder().build()
        activity.findViewById<AdView?>(R.id.adView)?.loadAd(adRequest)

        loadRewardedAd(activity)
    }

    private fun loadRewardedAd(activity: Activity) {
        // A new ad object is made only when none exists or the current one is not loaded, so a
        // loaded ad waiting to be shown is kept while a still-loading one is replaced.
        if (!::rewardedAd.isInitialized || !rewardedAd.isLoaded) {
            // Load results are not handled.
            val callback = object: RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                }

                override fun onRewardedAdFailedToLoad(errorCode: Int) {
                }
            }

            val adRequest = AdRequest.Builder().build()
            rewardedAd = RewardedAd(activity, rewardedAdUnitId)
            rewardedAd.loadAd(adRequest, callback)
        }
    }

    fun showRewardedAd(activity: Activity, onRewarded: (rewarded: Boolean) -> Unit) {
        // With no loaded ad the call returns without invoking onRewarded at all.
        if (rewardedAd.isLoaded) {
            val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    // Ad opened.
                }

                override fun onRewardedAdClosed() {
                    // Reloading right after close lets the next showRewardedAd call find a loaded
                    // ad.
                    loadRewardedAd(activity)
                    onRewarded(false)
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    destroyBannerAd(activity)
                    onRewarded(true)
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    // Ad failed to display
                }
            }
            rewardedAd.show(activity, adCallback)
        }
    }
}
