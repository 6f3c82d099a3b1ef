/*
 * Tests the card detail screen end to end through AppDriver. A card is reached either through the
 * random-card entry or by picking a set and then a card from that set's list. Each test then taps
 * the favourite, deck and sideboard controls, or the image and share buttons. Assertions check
 * both the shown text and the rows in the driver's database, so they depend on each driver step
 * settling the background work first. Each test builds its own AppDriver, and close() stops the
 * API server and fails the test if the main thread crashed.
 */
package com.talnoLix.cardSearch

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.PictureDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardDetailTest {
    /**
     * The colour expected at pixel (10, 10) of both the shown full image and the shared PNG, as an
     * ARGB Int with alpha 0xFF.
     */
    private val gold = 0xFFD4AF37.toInt()
    /**
     * JUnit creates a new instance per test, so every test gets its own server, database and
     * activity.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** Opens a card from its set's card list, as a stored card is reached. */
    private fun openStoredCard(set: String, card: String) {
        // Opens the set list, filters it by the set name, opens the first set, filters that set's
        // cards by the card name and opens the first card, so both lists must show their match at
        // position 0 after typing.
        driver.tap("constraintSet")
        driver.type("cardByName", set)
        driver.tapItem("customRecycleView", 0)
        driver.type("cardByName", card)
        driver.tapItem("customRecycleView", 0)
    }

    @Test
    fun randomCardIsShownAndSavesFavouriteAndQuantity() {
        // The random card's name is not fixed, so it is only checked to be among the stored card
        // names.
        driver.tap("constraintRandom")
        val names = driver.observe(driver.database.cardNameDao().get()).map { it.name }
        assertTrue(driver.text("txtCardName") in names)

        driver.tap("imgFavorite")
        driver.setQuantity("imgDeck", 2)
        // single() also requires that exactly one deck card is stored, so the favourite tap and
        // the quantity dialog must both update the same row.
        val stored = driver.off { driver.database.cardDao().getDeckCards() }.single()
        assertEquals(listOf(driver.text("txtCardName"), true, 2), listOf(stored.name, stored.favorite, stored.qtdDeck))
    }

    @Test
    fun noQuantityDialogOpensWhileNoRandomCardIsHeld() {
        // With the server stopped, the random fetch fails and no card is held, so tapping deck and
        // sideboard must open no dialog.
        driver.server.stop()
        driver.tap("constraintRandom")
        driver.tap("imgDeck")
        driver.tap("imgSideboard")
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs())
    }

    @Test
    fun storedCardListsManaSymbolsAndSavesFavouriteAndQuantities() {
        openStoredCard("Emberwood", "Cinderhoof")
        assertEquals("Cinderhoof Stag", driver.text("txtCardName"))
        val mana = driver.view("recyclerMana") as RecyclerView
        // The card's cost yields three symbol cells, and the last layer of each cell's
        // TransitionDrawable must be a PictureDrawable, meaning the SVG symbol has loaded.
        assertEquals(3, mana.adapter!!.itemCount)
        for (i in 0 until 3) {
            val symbol = (mana.findViewHolderForAdapterPosition(i)!!.itemView as ImageView).drawable as TransitionDrawable
            assertTrue(symbol.getDrawable(symbol.numberOfLayers - 1) is PictureDrawable)
        }

        driver.tap("imgFavorite")
        driver.setQuantity("imgDeck", 4)
        driver.setQuantity("imgSideboard", 2)

        // The screen shows the values chosen in both dialogs before the stored row is checked.
        assertEquals("4", driver.text("txtQtdDeck"))
        assertEquals("2", driver.text("txtQtdSideBoardCards"))
        val stored = driver.off { driver.database.cardDao().getDeckCards() }.single()
        assertEquals(listOf("Cinderhoof Stag", true, 4, 2), listOf(stored.name, stored.favorite, stored.qtdDeck, stored.qtdSideboard))
    }

    @Test
    fun fullImageIsShownAndSharedAsCachedPng() {
        openStoredCard("Emberwood", "Cinderhoof")
        driver.tap("imgCardArt")
        val image = (driver.view("imgCard") as ImageView).drawable as TransitionDrawable
        val bitmap = (image.getDrawable(image.numberOfLayers - 1) as BitmapDrawable).bitmap
        assertEquals(gold, bitmap.getPixel(10, 10)) // the stand-in's colour for a two-colour card

        driver.tap("imgShare")
        driver.settle() // the image is fetched, written and shared off the main thread
        val chooser = shadowOf(driver.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is named after the card, so the space becomes %20 in the content URI but stays
        // a plain space in the file under cacheDir/images.
        assertEquals("content://com.talnoLix.cardSearch.fileprovider/images/Cinderhoof%20Stag.png", uri.toString())
        val png = File(driver.app.cacheDir, "images/Cinderhoof Stag.png").readBytes()
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // spell PNG.
        assertEquals("PNG", String(png, 1, 3))
        val shared = BitmapFactory.decodeByteArray(png, 0, png.size)
        // The shared file keeps the full 488 by 680 size and the same colour at (10, 10) as the
        // shown image.
        assertEquals(listOf(488, 680, gold), listOf(shared.width, shared.height, shared.getPixel(10, 10)))
    }
}
