package com.talnoLix.cardSearch

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainScreenTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun openingFetchesNamesSymbolsAndSetsAndBadgesCountStoredCards() {
        val db = driver.database
        assertEquals(3, driver.observe(db.cardSetDao().get()).size)
        assertEquals(11, driver.observe(db.cardNameDao().get()).size)
        assert(driver.off { db.symbolDao().findBySymbol("{G}") } != null)

        val repository = driver.app.provideCardRepository()
        val set = driver.off { driver.app.provideSetRepository().getSet("ewv")!! }
        val cards = driver.off { repository.fetchSetCards(set, set.searchUri!!).blockingFirst() }
        driver.settle()
        val stored = driver.observe(repository.observeCardsBySet(set.idDb))
        stored[0].qtdDeck = 4
        stored[1].qtdDeck = 2
        stored[2].qtdSideboard = 1
        driver.off { stored.take(3).forEach { repository.saveCard(it) } }
        driver.settle()

        assertEquals(4, cards.size)
        assertEquals("2", (driver.view("txtDeckNumber") as TextView).text)
        assertEquals("1", (driver.view("txtSideboardNumber") as TextView).text)
    }
}
