package com.talnoLix.cardSearch.data.util

fun String.normalizeName(): String {
    val std = this.trim()

    // Keeps only ASCII letters, spaces, '&', apostrophes and commas. For example, "Jace, Vryn's 2
    // " becomes "Jace, Vryn's".
    val formatted = std.replace("[^A-Za-z &',]".toRegex(), "")

    if (formatted.contains("9")) {
        tryTo({
            if (std[std.indexOf("9") + 1] == 'S') formatted.replace("9", "S") else formatted
        })
    }

    return formatted.trim()
}
