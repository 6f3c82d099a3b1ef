/*
 * Tells from the resources' current configuration whether the screen is in portrait orientation.
 */
package com.talnoLix.cardSearch.core.scan

import android.content.Context
import android.content.res.Configuration

object OrientationHelper {

    fun isPortraitMode(context: Context): Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
