/*
 * Tests search by card name. The name list filters as text is typed. Tapping a name lists one
 * printing of that card. Submitting the search from the keyboard lists every printing the server
 * returns, which the last check compares as a set so that order does not matter.
 */
package com.talnoLix.cardSearch

import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardNameSearchTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun namesFilterWhileTypingATappedNameListsItsCardAndSearchListsEveryPrinting() {
        driver.tap("constraintName")
        // All 11 stored names are listed before any text is typed.
        assertEquals(11, driver.items<CardName>("customRecycleView").size)
        driver.type("cardByName", "bolt")
        assertEquals(listOf("Emberfall Bolt"), driver.items<CardName>("customRecycleView").map { it.name })

        // the name's newest printing
        driver.tapItem("customRecycleView", 0)
        // A tapped name lists only its tcr printing, not the ewv reprint.
        assertEquals(listOf("Emberfall Bolt/tcr"), driver.items<Card>("customRecycleView").map { "${it.name}/${it.set}" })
        driver.back()
        // the search for "bolt" also fetches the reprint's other printings
        driver.search("cardByName")
        assertEquals(setOf("Emberfall Bolt/ewv", "Emberfall Bolt/tcr"), driver.items<Card>("customRecycleView").map { "${it.name}/${it.set}" }.toSet())
    }

    @Test
    fun aNameWhoseCardsCannotBeFetchedListsNoCard() {
        driver.tap("constraintName")
        driver.server.stop()
        // The server is stopped after the name list has loaded, so tapping a name fetches nothing
        // and the card list stays empty.
        driver.tapItem("customRecycleView", 0)
        assertEquals(emptyList<Card>(), driver.items<Card>("customRecycleView"))
    }
}
