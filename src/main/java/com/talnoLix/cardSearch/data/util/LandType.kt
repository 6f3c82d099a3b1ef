/*
 * Lists land subtype words and reports whether a type string contains any of them as a
 * case-sensitive substring, stopping at the first hit; "Basic Land" matches through Land.
 */
package com.talnoLix.cardSearch.data.util

enum class LandType(label: String) {
    Land("Land"),
    Desert("Desert"),
    Forest("Forest"),
    Gate("Gate"),
    Island("Island"),
    Lair("Lair"),
    Locus("Locus"),
    Mine("Mine"),
    Mountain("Mountain"),
    Plains("Plains"),
    Power("Power-Plant"),
    Swamp("Swamp"),
    Tower("Tower"),
    /**
     * The label uses a curly apostrophe, so text with a straight one will not match here.
     */
    Urzas("Urza’s");

    companion object {
        fun matchesAnyType(type: String): Boolean {
            val cardTypeArray = listOf(*enumValues<LandType>())
            for (cardType in cardTypeArray) {
                if (type.contains(cardType.label)) {
                    return true
                }
            }
            return false
        }

    }

    private val label: String

    init {
        this.label = label
    }
}
