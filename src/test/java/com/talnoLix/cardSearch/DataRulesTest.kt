/*
 * Checks the data layer's rules with no screen involved: date expiry, HTTP handling, offline
 * answers, set saving, JSON converters, mana cost parsing, and the database schema and its
 * migration. Each test instance starts its own CardApiServer, sets the cardapi.baseUrl property to
 * it and clears ServiceLocator's fields, so the first provider call builds new repositories over a
 * new database. Room queries and blocking Rx calls go through off(), which runs them on a
 * background thread and waits for the result. Two tests point the app at failingServer to count
 * the requests that reach the network.
 */
package com.talnoLix.cardSearch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import cardapi.CardApiServer
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpServer
import com.talnoLix.cardSearch.core.local.MagicDatabase
import com.talnoLix.cardSearch.data.util.DateUtils
import com.talnoLix.cardSearch.data.util.JsonConverters
import com.talnoLix.cardSearch.model.Control
import com.talnoLix.cardSearch.model.card.ImageUris
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/** The rules under the jobs, called through the app's own providers (no screen). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DataRulesTest {
    private val server = CardApiServer.start(0)
    /**
     * The application Robolectric creates for the test, whose providers are the ones the app
     * itself uses.
     */
    private val app = RuntimeEnvironment.getApplication() as CardSearchApplication

    init {
        // Runs in init, so the URL is set and ServiceLocator is cleared before any test body calls
        // a provider.
        System.setProperty("cardapi.baseUrl", server.baseUrl())
        resetDatabase()
    }

    @After
    fun close() = server.stop()

    private fun <T> off(block: () -> T): T = offMainThread(block)

    /** ServiceLocator's database, built on first use by a provider as the app does. */
    private fun database(): MagicDatabase {
        // Any provider call builds the database as a side effect; storedDatabase then reads it
        // from ServiceLocator's private field and throws if that field is still null.
        app.provideCardNameRepository()
        return storedDatabase
    }

    /** Points the app at a server on 127.0.0.1 that answers every request with 500 and counts them. */
    private fun failingServer(hits: AtomicInteger): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every request is counted, then answered with status 500 and no body (length -1), and the
        // exchange is closed.
        createContext("/") { hits.incrementAndGet(); it.sendResponseHeaders(500, -1); it.close() }
        start()
        // Binding to port 0 picks a free port, read back from address; replacing the base URL
        // sends requests made after this point to this server.
        System.setProperty("cardapi.baseUrl", "http://127.0.0.1:${address.port}/")
    }

    @Test
    fun adControlExpiresAtMidnightOfItsDatePlusThreshold() {
        // For a date D and a 24-hour threshold, expiry falls at midnight starting D plus 24 hours:
        // today's date expires at the coming midnight and has not expired yet, while yesterday's
        // date expired at today's midnight.
        val yesterday = DateUtils.formatDate(DateUtils.addToDate(Date(), Calendar.HOUR, -24))
        assertFalse(DateUtils.hasExpired(DateUtils.formatDate(Date()), 24))
        assertTrue(DateUtils.hasExpired(yesterday, 24))
        // A string that cannot be parsed as a date counts as expired.
        assertTrue(DateUtils.hasExpired("not a date", 24))
    }

    @Test
    fun remoteAnswersParseWhileNotFoundIsEmptyAndServerErrorsFailTheCall() {
        val cards = app.provideCardRepository()
        // The first search goes to the CardApiServer started for this test.
        assertEquals(listOf("Emberfall Bolt"), off { cards.searchByName("Emberfall").blockingFirst() }.map { it.name })
        // 404, no card has the name: an empty page, as offline
        assertEquals(emptyList<Any>(), off { cards.searchByName("Nomatch").blockingFirst() })

        val hits = AtomicInteger()
        val failing = failingServer(hits)
        // The 500 reply surfaces as an IOException whose message carries the status code and
        // reason; one hit shows the call reached the server once and was not retried.
        cards.fetchRandomCard().test().assertError { it is IOException && it.message == "[500]: Internal Server Error" }
        failing.stop(0)
        assertEquals(1, hits.get())
    }

    @Test
    fun offlineMakesNoRequestAndGivesEmptyAnswers() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is reported as disconnected Wi-Fi, which is the state the
        // repositories check before making requests.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        val hits = AtomicInteger()
        val failing = failingServer(hits)
        assertEquals(emptyList<Any>(), off { app.provideSetRepository().fetchSets().blockingFirst() })
        assertEquals(emptyList<Any>(), off { app.provideCardRepository().searchByName("Emberfall").blockingFirst() })
        failing.stop(0)
        // No hits shows the empty answers come without any request, even though the base URL
        // points at a live server.
        assertEquals(0, hits.get())
    }

    @Test
    fun aSavedSetKeepsItsLocalFlagAndADeletedSetIsGone() {
        val sets = app.provideSetRepository()
        off { sets.fetchSets().blockingFirst() }
        // local is set on the fetched copy before saving; reading the set back shows the flag was
        // stored and not reset by the save.
        val set = off { sets.getSet("ewv")!! }.apply { local = true }
        off { sets.saveSet(set) }
        assertTrue(off { sets.getSet("ewv")!! }.local)
        // delete returns the number of rows removed, which is 1 here.
        assertEquals(1, off { database().cardSetDao().delete(set) })
        assertNull(off { sets.getSet("ewv") })
    }

    @Test
    fun convertersRoundTripListsAndImageUrisAndKeepNull() {
        val converters = JsonConverters()
        // An empty list round-trips to an empty list, not to null.
        assertEquals(listOf("W", "U"), converters.jsonToStringList(converters.stringListToJson(listOf("W", "U"))))
        assertEquals(emptyList<String>(), converters.jsonToStringList(converters.stringListToJson(emptyList())))
        // entries come back as Int, not as Gson's default Double
        assertEquals(listOf(1, 22), converters.jsonToIntegerList(converters.integerListToJson(listOf(1, 22))))
        val uris = ImageUris("a", "b", "c", "d", "e", "f")
        assertEquals(uris, converters.jsonToImageUris(converters.imageUrisToJson(uris)))
        // The elvis chain only yields null if every converter returns null for null input, so any
        // non-null result fails the assertion.
        assertNull(converters.stringListToJson(null) ?: converters.integerListToJson(null) ?: converters.imageUrisToJson(null)
                ?: converters.jsonToStringList(null) ?: converters.jsonToIntegerList(null) ?: converters.jsonToImageUris(null))
        // A JSON object where an array is expected throws instead of giving null or an empty list.
        assertThrows(JsonSyntaxException::class.java) { converters.jsonToStringList("{\"not\": \"a list\"}") }
    }

    @Test
    fun manaCostSplitsIntoTheStoredSymbolsUrlsInOrder() {
        val symbols = app.provideSymbolRepository()
        off { symbols.fetchSymbols().blockingFirst() }
        // Symbol URLs are built from this run's server base URL, so the expected strings are built
        // the same way.
        val icon = server.baseUrl() + "icons/symbol/"
        // Each braced symbol maps to its stored URL in cost order, and repeats are kept: {2}{G}{G}
        // gives three URLs, with G twice.
        assertEquals(listOf("${icon}2.svg", "${icon}G.svg", "${icon}G.svg"), off { symbols.getManaSymbolUrls("{2}{G}{G}").blockingFirst() })
        // a split card shows the cost before "//"
        assertEquals(listOf("${icon}1.svg", "${icon}R.svg"), off { symbols.getManaSymbolUrls("{1}{R} // {U}").blockingFirst() })
        // an unknown symbol, and an empty cost (it looks up "{}"), find no stored symbol: the call fails
        for (cost in listOf("{2}{Q}", "")) {
            // runCatching on the background thread captures the failure and returns it, so its
            // type can be checked on the test thread.
            assertTrue(off { runCatching { symbols.getManaSymbolUrls(cost).blockingFirst() }.exceptionOrNull() } is NullPointerException)
        }
    }

    @Test
    fun databaseOpensWithItsTablesAndAVersion1FileMigratesKeepingItsRows() {
        // A freshly built database opens at version 2 with all five tables present.
        val fresh = off { database().openHelper.writableDatabase }
        assertEquals(2, fresh.version)
        fresh.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('CardsSet', 'Card', 'CardName', 'Symbol', 'Control')")
                .use { assertEquals(5, it.count) }
        // Closed so the file can be deleted and replaced below.
        database().close()

        // version 1's tables are unknown beyond the number: this file has CardName in its version 2 shape, and no Control
        val file = app.getDatabasePath("TalnoLix.db")
        SQLiteDatabase.deleteDatabase(file)
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `CardName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `local` INTEGER NOT NULL)")
            execSQL("CREATE UNIQUE INDEX `index_CardName_name` ON `CardName` (`name`)")
            execSQL("INSERT INTO `CardName` (`name`, `local`) VALUES (?, ?)", arrayOf<Any>("Cinderhoof Stag", 1))
            // Setting user_version to 1 makes the file look older than the schema, so the next
            // open must migrate it from 1 to 2.
            version = 1
            close()
        }
        // Clearing ServiceLocator again makes the next provider call open the replaced file.
        resetDatabase()
        // opening runs DatabaseMigration.MIGRATION and then Room's schema check, which throws on a mismatch
        assertTrue(off { database().cardNameDao().findByName("Cinderhoof Stag") }.single().local)
        // The Control table exists after migration, since the insert returns one result.
        assertEquals(1, off { database().controlDao().insert(Control(0, 1, "2024-01-01")) }.size)
    }
}
