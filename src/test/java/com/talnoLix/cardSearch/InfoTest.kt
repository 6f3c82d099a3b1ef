package com.talnoLix.cardSearch

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.talnoLix.cardSearch.data.util.AdInfoSetting
import com.talnoLix.cardSearch.data.util.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InfoTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun aboutShowsVersionAndRewardedAdStoresControlSoMainScreenDropsBanner() {
        assertEquals(View.VISIBLE, driver.view("adView").visibility)
        driver.tap("imgAbout")
        assertEquals("1.0", (driver.view("txtVersionNumber") as TextView).text)

        driver.tap("constraintPauseAds")
        assertEquals(View.GONE, driver.view("adView").visibility)
        val control = driver.observe(driver.database.controlDao().findByType(AdInfoSetting.SHOW_ADS.value))
        assertFalse(DateUtils.hasExpired(control.content, 24))

        // The next launch reads the stored control and drops its banner
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        driver.settle()
        assertEquals(View.GONE, next.findViewById<AdView>(R.id.adView).visibility)
    }
}
