/*
 * Sends named events to Firebase Analytics and hands Crashlytics logging of response bodies to
 * RxHelper.execute. Each event method builds a one-entry bundle, then fetches the analytics
 * instance for the given context before logging.
 */
package com.talnoLix.cardSearch.data.util

import android.content.Context
import android.os.Bundle
import com.crashlytics.android.Crashlytics
import com.google.firebase.FirebaseException
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.ResponseBody

object AnalyticsLogger{
    /**
     * Each logging call sets this field before reading it, so no separate setup call is needed.
     */
    private lateinit var analytics: FirebaseAnalytics

    fun logFragmentChange(context: Context, fragmentName: String) {
        val bundle = Bundle().apply {
            putString("fragmentName", fragmentName)
        }
        analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent("change_fragment", bundle)
    }

    fun logCardSearch(context: Context, cardName: String) {
        val bundle = Bundle().apply {
            putString("cardName", cardName)
        }
        analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent("card", bundle)
    }

    fun logFirebaseException(ex: Throwable) {
        FirebaseException("New_Exception", ex)
    }

    fun logCrashlyticsException(e: ResponseBody) {
        RxHelper.execute({
            Crashlytics.log(e.toString())
        })
    }
}
