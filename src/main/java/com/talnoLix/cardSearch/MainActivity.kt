/*
 * Hosts the landing screen: it applies AppTheme before the superclass and layout are set up, then
 * adds MainFragment, starts ads and hides the action bar.
 */
package com.talnoLix.cardSearch

import android.os.Bundle
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.e.main.MainFragment
import com.talnoLix.cardSearch.ui.util.AdManager

/**
 * Main landing activity of the app
 */
class MainActivity : FragmentHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset to AppTheme before display content
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // On recreation the fragment manager restores the MainFragment it already holds, so it is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(MainFragment.newInstance(), MainFragment::class.java.name)
        }

        AdManager.initAds(this)

        supportActionBar?.hide()
    }

}
