/*
 * Holds three required, non-null purchase link strings, one per named field.
 */
package com.talnoLix.cardSearch.model.card

data class PurchaseUris(
    val cardhoarder: String,
    val cardmarket: String,
    val tcgplayer: String
)
