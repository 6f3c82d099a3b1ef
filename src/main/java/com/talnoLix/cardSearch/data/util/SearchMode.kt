/*
 * Ways a card search can be scoped; each constant passes its own name, which is not kept.
 */
package com.talnoLix.cardSearch.data.util

enum class SearchMode(mode: String) {
    BY_SET("BY_SET"),
    BY_SET_OTHER_CARDS("BY_SET_OTHER_CARDS"),
    BY_COMPLETE_NAME("BY_COMPLETE_NAME"),
    BY_NAME("BY_NAME"),
    DECK("DECK"),
    SIDEBOARD("SIDEBOARD"),
    FAVORITES("FAVORITES"),
    RANDOM("RANDOM")
}
