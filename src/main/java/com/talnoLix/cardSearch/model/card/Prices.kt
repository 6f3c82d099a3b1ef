/*
 * Keeps four prices as strings rather than numbers, so callers must parse them.
 */
package com.talnoLix.cardSearch.model.card

data class Prices(
    val eur: String,
    val tix: String,
    val usd: String,
    val usd_foil: String
)
