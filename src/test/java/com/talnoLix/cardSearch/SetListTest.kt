package com.talnoLix.cardSearch

import android.graphics.drawable.PictureDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import com.talnoLix.cardSearch.model.card.Card
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SetListTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun setsComeNewestFirstWithTheirIconFilterByNameAndOpenTheirCards() {
        val names = listOf("Starfall Relics", "Tidecrest Ruins", "Emberwood Vale")
        driver.tap("constraintSet")
        assertEquals(names, driver.texts().filter { it in names })
        // the SVG icon is cross-faded in: its last layer is the drawn picture
        val logo = (driver.view("imgSetLogo") as ImageView).drawable as TransitionDrawable
        assertTrue(logo.getDrawable(logo.numberOfLayers - 1) is PictureDrawable)

        driver.type("cardByName", "re")
        assertEquals(names.take(2), driver.texts().filter { it in names })
        driver.tapItem("customRecycleView", 1)
        assertEquals(listOf("Brinegate Sentinel", "Undertow Ritual", "Emberfall Bolt"),
                driver.items<Card>("customRecycleView").map { it.name })
    }
}
