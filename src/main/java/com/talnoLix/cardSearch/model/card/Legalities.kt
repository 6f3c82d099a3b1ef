/*
 * Keeps one legality string for each of eleven formats; as a data class, equality compares all
 * eleven values.
 */
package com.talnoLix.cardSearch.model.card

data class Legalities(
    val brawl: String,
    val commander: String,
    val duel: String,
    val future: String,
    val legacy: String,
    val modern: String,
    val oldschool: String,
    val pauper: String,
    val penny: String,
    val standard: String,
    val vintage: String
)
