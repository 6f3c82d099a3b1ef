/*
 * Holds four required, non-null related link strings; equality and copy cover all four.
 */
package com.talnoLix.cardSearch.model.card

data class RelatedUris(
    val edhrec: String,
    val gatherer: String,
    val mtgtop8: String,
    val tcgplayer_decks: String
)
