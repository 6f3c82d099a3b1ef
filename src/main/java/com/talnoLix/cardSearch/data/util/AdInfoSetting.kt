/*
 * Two settings, each tied to a fixed integer value, 0 or 1.
 */
package com.talnoLix.cardSearch.data.util

enum class AdInfoSetting private constructor(val value: Int) {
    SHOW_ADS(0),
    SHOW_INFO(1)
}
