package com.talnoLix.cardSearch.ui.util

import android.content.res.Resources

/**
 * Screen size checks.
 */
object ScreenUtils {

    /**
     * A screen size, given by the smallest width in dp that a screen of that size has.
     */
    enum class ScreenSize(val smallestWidthDp: Int) {
        TABLET_7IN(600)
    }

    /**
     * @return true when the screen's smallest width reaches the one of [size].
     */
    fun isTablet(resources: Resources, size: ScreenSize): Boolean =
        resources.configuration.smallestScreenWidthDp >= size.smallestWidthDp
}
