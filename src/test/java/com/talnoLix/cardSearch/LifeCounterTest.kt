package com.talnoLix.cardSearch

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LifeCounterTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun texts(vararg ids: String) = ids.map { (driver.view(it) as TextView).text.toString() }

    private fun lives() = texts("txtLivePOne", "txtLivePTwo", "txtLivePThree", "txtLivePFour")

    private fun shownPlayers() = listOf("playerOne", "playerTwo", "playerThree", "playerFour")
        .filter { driver.view(it).visibility == View.VISIBLE }

    @Test
    fun newGameGivesTwentyButtonsChangeTotalsIntoHistoryAndNamesAndPlayerCountShow() {
        driver.tap("constraintLive")
        driver.tap("constraintFourPlayers")
        driver.tap("constraintStart")
        assertEquals(listOf("playerOne", "playerTwo", "playerThree", "playerFour"), shownPlayers())
        assertEquals(listOf("20", "20", "20", "20"), lives())

        listOf("txtOneLessFive", "txtTwoMoreOne", "txtThreeLessOne", "txtFourMoreFive").forEach { driver.tap(it) }
        assertEquals(listOf("15", "21", "19", "25"), lives())

        driver.tap("imgEditPlayer1")
        driver.type("editName", "Ana")
        driver.tap("imgSave")
        assertEquals("Ana", texts("txtPlayer1")[0])

        driver.tap("constraintMenu")
        driver.tap("imgHistory")
        // Newest first, each row the player's name and the change
        assertEquals(listOf("player 4", "5", "player 3", "-1", "player 2", "1", "Ana", "-5"), driver.texts().takeLast(8))
        driver.tap("imgClose")

        driver.tap("constraintMenu")
        driver.tap("constraintTwoPlayers")
        assertEquals(listOf("playerOne", "playerTwo"), shownPlayers())
        driver.tap("constraintOnePlayer")
        assertEquals(listOf("playerTwo"), shownPlayers())
    }
}
