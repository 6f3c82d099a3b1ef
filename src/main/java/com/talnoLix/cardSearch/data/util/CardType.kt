/*
 * Lists card type words and checks whether a type string mentions any of them. matchesAnyType
 * tests each label as a substring in declaration order and returns at the first hit, so the match
 * is partial and case-sensitive: "Legendary Artifact" matches through Artifact, while "artifact"
 * matches nothing.
 */
package com.talnoLix.cardSearch.data.util

enum class CardType private constructor(label: String) {
    Artifact("Artifact"),
    Clue("Clue"),
    Contraption("Contraption"),
    Equipment("Equipment"),
    Food("Food"),
    Fortification("Fortification"),
    Treasure("Treasure"),
    Vehicle("Vehicle"),
    Aura("Aura"),
    Cartouche("Cartouche"),
    Curse("Curse"),
    Saga("Saga"),
    Shrine("Shrine"),
    Adventure("Adventure"),
    Arcane("Arcane"),
    Trap("Trap"),
    Sorcery("Sorcery"),
    Tribal("Tribal"),
    Conspiracy("Conspiracy"),
    Emblem("Emblem"),
    Enchantment("Enchantment"),
    Hero("Hero"),
    Phenomenon("Phenomenon"),
    Scheme("Scheme"),
    Vanguard("Vanguard"),
    Plane("Plane"),
    World("World"),
    Instant("Instant");

    private val label: String

    init {
        this.label = label
    }

    companion object {
        /**
         * A string with none of the labels in it returns false, as does an empty one, since every
         * label here has text.
         */
        fun matchesAnyType(type: String): Boolean {
            val cardTypeArray = listOf(*enumValues<CardType>())
            for (cardType in cardTypeArray) {
                if (type.contains(cardType.label)) {
                    return true
                }
            }
            return false
        }
    }
}
