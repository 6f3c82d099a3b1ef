package com.talnoLix.cardSearch

import com.talnoLix.cardSearch.browse.CardBrowseFragment
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The rules the set, name and scan searches rest on, through the running app. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RulesTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun aCardCountsUnderTheFirstTypeItsLineHoldsCreaturePlaneswalkerSpellLand() {
        driver.tap("constraintFavorite")
        val lines = listOf("Artifact Creature — Golem", "Tribal Instant — Goblin", "Legendary Planeswalker — Varrin",
                "Artifact — Equipment", "Instant", "Artifact Land", "Land — Island", "creature — elf")
        (driver.activity.supportFragmentManager.findFragmentById(R.id.main_container) as CardBrowseFragment)
            .displayCards(lines.map { Card(name = it, type_line = it) })
        // counted in order, by case-sensitive part of the whole line: a creature subtype makes a creature, an
        // artifact land is counted as artifact, and a lower-case line in no type
        assertEquals(listOf("8", "2", "1", "3", "1"),
                listOf("txtAllCards", "txtCreature", "txtPlaneswalker", "txtArtifact", "txtLand").map { driver.text(it) })
    }

    @Test
    fun scannedNameIsTheFirstOfTwoBlocksFoundExactlyOrWithItsSpacesAsWildcards() {
        val names = driver.app.provideCardNameRepository()
        fun find(vararg texts: String) = driver.off { names.findCardNames(textBlocks(*texts)) }.map { it.name }
        // digits and marks are dropped before the exact lookup
        assertEquals(listOf("Emberfall Bolt"), find("Emberfall Bolt 5/7", "Mossback Warden"))
        assertEquals(listOf("Varrin, Ashen Seer"), find("Varrin Seer", "Instant"))
        // a 9 read for the first of two capital S's is an S again
        assertEquals(listOf("Mossback Warden"), find("MO9SBACK WARDEN", "Reach."))
        // a block that finds nothing passes to the next, but only two are read, and one alone is not enough
        assertEquals(listOf("Mossback Warden"), find("{3}{G}", "Mossback Warden"))
        assertEquals(emptyList<String>(), find("{3}{G}", "Reach.", "Mossback Warden"))
        assertEquals(emptyList<String>(), find("Mossback Warden"))
    }

    @Test
    fun scannedCollectorNumberNarrowsTheFoundCardsUnlessNoneHasIt() {
        val cards = driver.app.provideCardRepository()
        fun match(vararg texts: String) = driver.off {
            cards.fetchMatchingCards(listOf("Cinderhoof Stag", "Mossback Warden", "Varrin, Ashen Seer").map { CardName(0L, it, false) },
                    textBlocks(*texts)).blockingFirst()
        }.map { it.name }
        // the number is the text before "/"; the last block with "/" counts
        assertEquals(listOf("Mossback Warden"), match("Mossback Warden", "1/7", "2/7 R"))
        assertEquals(listOf("Cinderhoof Stag", "Mossback Warden", "Varrin, Ashen Seer"), match("9/7"))
    }
}
