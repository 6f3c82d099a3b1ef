/*
 * Reads and writes app settings in the default SharedPreferences. Each key is resolved from a
 * string resource through the Context. The camera sizes and the confirmation time are derived from
 * several stored values.
 */
package com.talnoLix.cardSearch.data.util

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.gms.common.images.Size
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.core.camera.CameraSizes

/**
 * Preferences helpers.
 */
object SearchPreferences {

    /**
     * apply writes to disk asynchronously, so the call returns before the value is persisted.
     */
    fun setStringPref(context: Context, resId: Int, value: String?) = PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putString(context.getString(resId), value)
        .apply()

    /**
     * Any exception while reading or parsing either size yields null. Callers therefore get both
     * sizes or neither.
     */
    fun getCameraSizePreference(context: Context): CameraSizes? {
        return try {
            val previewKey = context.getString(R.string.pref_key_rear_camera_preview_size)
            val pictureKey = context.getString(R.string.pref_key_rear_camera_picture_size)
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val previewSize = Size.parseSize(preferences.getString(previewKey, null))
            val pictureSize = Size.parseSize(preferences.getString(pictureKey, null))
            CameraSizes(previewSize, pictureSize)
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Returns true if auto search set, else false.
     */
    fun isAutoSearchEnabled(context: Context) = getBooleanPref(context, R.string.pref_key_enable_auto_search, true)

    /**
     * Returns true if classification enabled, else false.
     */
    fun isClassificationEnabled(context: Context) = getBooleanPref(context, R.string.pref_key_object_detector_enable_classification, false)

    /**
     * Returns true if multiple object enabled, else false.
     */
    fun isMultipleObjectsEnabled(context: Context) = getBooleanPref(context, R.string.pref_key_object_detector_enable_multiple_objects, false)

    /**
     * Returns the confirmation time for the current camera settings, in ms.
     */
    fun getConfirmationTimeMs(context: Context): Int {
        // The order of checks matters because the multiple-objects setting overrides both search
        // modes with a fixed 300 ms. For example, with multiple objects off, auto search on and no
        // stored time, the result is 1500.
        return if (isMultipleObjectsEnabled(context)) {
            300
        } else if (isAutoSearchEnabled(context)) {
            getIntPref(context, R.string.pref_key_confirmation_time_in_auto_search, 1500)
        } else {
            getIntPref(context, R.string.pref_key_confirmation_time_in_manual_search, 500)
        }
    }

    private fun getIntPref(context: Context, resId: Int, def: Int) = PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(resId), def)

    private fun getBooleanPref(context: Context, resId: Int, def: Boolean) = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(resId), def)
}
