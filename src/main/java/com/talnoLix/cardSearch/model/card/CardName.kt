/*
 * Holds a card's id and name, plus a local flag that stays mutable.
 */
package com.talnoLix.cardSearch.model.card

class CardName (
    val id: Long = 0L,
    val name: String = "",
    var local: Boolean = false
)
