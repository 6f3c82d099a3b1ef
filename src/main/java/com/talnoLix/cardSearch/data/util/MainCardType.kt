/*
 * Broad card categories, with NONE for none; the constructor string is not kept.
 */
package com.talnoLix.cardSearch.data.util

enum class MainCardType(type: String) {
    NONE("NONE"),
    CREATURE("CREATURE"),
    PLANESWALKER("PLANESWALKER"),
    ARTIFACT("ARTIFACT"),
    LAND("LAND"),
    SPELL("SPELL"),
    ENCHANTMENT("ENCHANTMENT")
}
