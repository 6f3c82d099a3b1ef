/*
 * Tests a set's card list. Choosing a set fetches its cards from the API across pages, stores them
 * and shows them with per-type counts, type filters and a name filter. A failed fetch leaves the
 * list empty. shown() reads names straight from the grid's adapter, so it reflects the filtering
 * rather than what happens to be drawn.
 */
package com.talnoLix.cardSearch

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.model.card.Card
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardListTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun shown() = driver.items<Card>("customRecycleView").map { it.name }

    @Test
    fun aSetsCardsAreStoredFromEveryPageCountedByTypeAndFiltered() {
        driver.tap("constraintSet")
        // Position 2 of the set list is expected to be Emberwood Vale, whose code is ewv.
        driver.tapItem("customRecycleView", 2)
        // Emberwood Vale's 7 cards come in two pages
        val set = driver.off { driver.app.provideSetRepository().getSet("ewv")!! }
        assertEquals(7, driver.observe(driver.app.provideCardRepository().observeCardsBySet(set.idDb)).size)
        assertEquals(7, shown().size)
        // The counts are read in this order: all cards, creature, planeswalker, artifact, land.
        assertEquals(listOf("7", "2", "1", "3", "1"),
                listOf("txtAllCards", "txtCreature", "txtPlaneswalker", "txtArtifact", "txtLand").map { driver.text(it) })
        // the card's image, fitted into its cell, has replaced the card-back placeholder
        val image = (driver.view("customRecycleView") as RecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<ImageView>(R.id.imgCard)
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // The bitmap takes the cell's width and keeps the 488:680 card ratio; for example, a 244
        // px wide cell expects a bitmap 340 px tall.
        assertEquals(listOf(image.width, Math.round(image.width * 680f / 488)), listOf(bitmap.width, bitmap.height))

        // Each tap or keystroke narrows the list further: the creature filter leaves two cards,
        // "moss" leaves one, and switching to land leaves none.
        driver.tap("imgCreature")
        assertEquals(listOf("Cinderhoof Stag", "Mossback Warden"), shown())
        driver.type("cardByName", "moss")
        assertEquals(listOf("Mossback Warden"), shown())
        driver.tap("txtLand")
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun aSetWhoseCardsCannotBeFetchedListsNoCard() {
        driver.tap("constraintSet")
        // The server is stopped after the set list has loaded, so only the fetch of the chosen
        // set's cards fails.
        driver.server.stop()
        driver.tapItem("customRecycleView", 2)
        assertEquals(emptyList<String>(), shown())
    }
}
