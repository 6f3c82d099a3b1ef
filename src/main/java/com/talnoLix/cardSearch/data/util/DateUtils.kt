/*
 * Parses and formats day-only dates as yyyy-MM-dd, and decides whether a stored update day is old
 * enough to refresh. Any failure in hasExpired counts as expired.
 */
package com.talnoLix.cardSearch.data.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    private const val datePattern = "yyyy-MM-dd"

    fun hasExpired(lastUpdate: String, thresholdHours: Int): Boolean {
        try {
            val nextUpdateDate = addToDate(parseDate(lastUpdate), Calendar.HOUR, thresholdHours)
            // The parsed day starts at midnight, so with a threshold of 24 it expires at the start
            // of the next day; equal to now also counts as expired.
            if (nextUpdateDate.compareTo(Date()) > 0) {
                return false
            }
        } catch (e: Exception) {
            // Default to expired if fails
        }

        return true
    }

    fun addToDate(date: Date, unit: Int, amount: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(unit, amount)
        return cal.time
    }

    fun parseDate(date: String): Date {
        val sdf = SimpleDateFormat(datePattern)
        return sdf.parse(date)
    }

    fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat(datePattern)
        return sdf.format(date)
    }
}
