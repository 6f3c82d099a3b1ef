/*
 * Cleans a scanned card name by turning a 9 that is directly followed by S into S and then
 * stripping every character outside the allowed set.
 */
package com.talnoLix.cardSearch.data.util

fun String.normalizeName(): String {
    var std = this.trim()

    if (std.contains("9")) {
        tryTo({
            // Only the first 9 is checked, but replace changes every 9; for "9Sword" this gives
            // "SSword". A trailing 9 makes the index run past the end, and the exception is
            // swallowed by tryTo, leaving std unchanged.
            if (std[std.indexOf("9") + 1] == 'S') std = std.replace("9", "S")
        })
    }

    // The kept set is letters, space, ampersand, apostrophe and comma, so any remaining digits are
    // dropped; the second trim removes spaces left at the edges.
    val formatted = std.replace("[^A-Za-z &',]".toRegex(), "")

    return formatted.trim()
}
