package com.talnoLix.cardSearch

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeckPdfTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun deckPdfListsSectionsAndCardsAndOpensInViewer() {
        val cards = driver.storeSet("ewv")
        val deck = mapOf("Cinderhoof Stag" to 4, "Varrin, Ashen Seer" to 1, "Emberfall Bolt" to 3, "Hollowroot Grove" to 8)
        cards.forEach { card -> deck[card.name]?.let { card.qtdDeck = it } }
        val sideboard = mapOf("Mossback Warden" to 1, "Thornwake Mantle" to 2)
        cards.forEach { card -> sideboard[card.name]?.let { card.qtdSideboard = it } }
        driver.off { cards.forEach { driver.app.provideCardRepository().saveCard(it) } }

        driver.tap("constraintDeck")
        driver.tap("action_pdf")
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), shadowOf(driver.activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(driver.app).clearNextStartedActivities()
        shadowOf(driver.app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        driver.activity.onRequestPermissionsResult(202, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.settle()

        val viewer = shadowOf(driver.app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(viewer.action, viewer.type))
        val reader = PdfReader(viewer.data!!.path)
        val text = (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor(reader).getTextFromPage(it) }
        listOf("MAIN DECK", "CREATURES", "4 Cinderhoof Stag", "1 Varrin, Ashen Seer", "SPELLS", "3 Emberfall Bolt",
            "LAND", "8 Hollowroot Grove", "SIDEBOARD", "CREATURES", "1 Mossback Warden", "SPELLS", "2 Thornwake Mantle")
            .fold(0) { from, part -> text.indexOf(part, from).also { assertTrue("$part in order in\n$text", it >= 0) } }
    }
}
