package com.talnoLix.cardSearch

import com.talnoLix.cardSearch.model.card.Card
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeckListsTest {
    private val driver = AppDriver()
    private val cards = driver.storeSet("ewv")

    @After
    fun close() = driver.close()

    private fun save(name: String, edit: (Card) -> Unit) {
        driver.off { driver.app.provideCardRepository().saveCard(cards.single { it.name == name }.also(edit)) }
        driver.settle(5)
    }

    @Test
    fun favouritesListShowsFavouriteCards() {
        save("Cinderhoof Stag") { it.favorite = true }
        save("Hollowroot Grove") { it.favorite = true }
        driver.tap("constraintFavorite")
        assertEquals(listOf("Cinderhoof Stag", "Hollowroot Grove"), driver.items<Card>("customRecycleView").map { it.name })
    }

    @Test
    fun deckAndSideboardListsEditQuantitiesAndFavourites() {
        save("Cinderhoof Stag") { it.qtdDeck = 4 }
        save("Mossback Warden") { it.qtdDeck = 2 }
        save("Emberfall Bolt") { it.qtdSideboard = 3 }

        driver.tap("constraintDeck")
        assertEquals("2", driver.text("txtAllCards"))
        driver.tap("action_option")
        driver.type("cardByName", "Mossback")
        assertEquals("2", driver.text("txtQtdDeck"))
        driver.tap("imgFavorite")
        driver.setQuantity("txtQtdDeck", 0)
        assertEquals("1", driver.text("txtAllCards"))
        driver.back()
        assertEquals("1", driver.text("txtDeckNumber"))

        driver.tap("constraintSideboard")
        driver.tap("action_option")
        assertEquals("3", driver.text("txtQtdSideboard"))
        driver.setQuantity("txtQtdSideboard", 1)
        assertEquals("1", driver.text("txtQtdSideboard"))
        assertEquals(listOf("Mossback Warden"), driver.observe(driver.database.cardDao().observeFavoriteCards()).map { it.name })
    }
}
