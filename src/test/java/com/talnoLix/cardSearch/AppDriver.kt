package com.talnoLix.cardSearch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import cardapi.CardApiServer
import com.google.android.gms.internal.vision.zzac
import com.google.android.gms.internal.vision.zzaj
import com.google.android.gms.vision.text.TextBlock
import com.talnoLix.cardSearch.core.local.MagicDatabase
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.ui.util.BaseListAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Drives the app as a person would: starts the card API stand-in and MainActivity, taps views by
 * their id names, types, presses the keyboard's search action and Back, and lets the background
 * work settle after each step.
 */
class AppDriver {
    val server: CardApiServer = CardApiServer.start(0)
    val activity: MainActivity
    /** What the main thread failed to handle, which on Android crashes the app. */
    private val crashes = mutableListOf<Throwable>()

    init {
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        System.setProperty("cardapi.baseUrl", server.baseUrl())
        resetDatabase()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    val app: CardSearchApplication get() = activity.application as CardSearchApplication

    val database: MagicDatabase get() = storedDatabase

    /** Runs the main looper until the app's background work and the answers it posts are done. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> off(block: () -> T): T = offMainThread(block)

    /** The value a LiveData holds once its query has run. */
    fun <T> observe(data: LiveData<T>): T {
        data.observeForever { }
        settle(5)
        return data.value!!
    }

    fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return activity.window.decorView.findViewById<View>(id)
            ?: openDialogViews().firstNotNullOfOrNull { it.findViewById<View>(id) }
            ?: error("no view $idName")
    }

    /** Taps the view, or the nearest clickable view holding it, as a finger on it would. */
    fun tap(idName: String) = step {
        var target = view(idName)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    fun type(idName: String, text: String) = step {
        when (val target = view(idName)) {
            is NumberPicker -> target.value = text.toInt()
            else -> (target as EditText).setText(text)
        }
    }

    fun search(idName: String) = step { (view(idName) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    /** Sets a card's quantity through the quantity dialog that the given view opens. */
    fun setQuantity(idName: String, quantity: Int) {
        tap(idName)
        type("npQtdCards", "$quantity")
        tap("btnApply")
    }

    fun back() = step { activity.onBackPressed() }

    private fun step(action: () -> Unit) {
        action()
        settle()
    }

    private fun openDialogViews(): List<View> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** Every shown text on the screen and in open dialogs, in layout order. */
    fun texts(): List<String> = (listOf(activity.window.decorView) + openDialogViews()).flatMap { visibleTexts(it) }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes the window as a PNG under target/screens. */
    fun screenshot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun text(idName: String): String = (view(idName) as TextView).text.toString()

    /** Taps the list item at this position. */
    fun tapItem(recyclerIdName: String, position: Int) =
        step { (view(recyclerIdName) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

    /** The items a list shows (its adapter's), e.g. the cards of a grid. */
    @Suppress("UNCHECKED_CAST")
    fun <T> items(recyclerIdName: String): List<T> =
        ((view(recyclerIdName) as RecyclerView).adapter as BaseListAdapter<T, *>).items.toList()

    /** Fetches a set's cards (all pages) into the database as its card list does; returns them as stored. */
    fun storeSet(code: String): List<Card> {
        val set = off { app.provideSetRepository().getSet(code)!! }
        off { app.provideCardRepository().fetchSetCards(set, set.searchUri!!).blockingFirst() }
        settle()
        return observe(app.provideCardRepository().observeCardsBySet(set.idDb))
    }

    fun close() {
        server.stop()
        assertEquals(emptyList<Throwable>(), crashes)
    }
}

private val databaseField = ServiceLocator::class.java.getDeclaredField("database").apply { isAccessible = true }
private val background = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

/** Robolectric keeps static state between tests: each test opens its own database file, with new repositories over it. */
fun resetDatabase() = ServiceLocator::class.java.declaredFields.filter { it.name != "INSTANCE" }
    .forEach { it.isAccessible = true; it.set(ServiceLocator, null) }

/** ServiceLocator's database, once a provider has built it. */
val storedDatabase: MagicDatabase get() = databaseField.get(ServiceLocator) as MagicDatabase

/** Runs a block off the main thread, as Room asks of its queries. */
fun <T> offMainThread(block: () -> T): T = background.submit(Callable { block() }).get()

/** Text blocks as the text recognizer hands them back, one line each, keyed in order. */
fun textBlocks(vararg texts: String) = SparseArray<TextBlock>().apply {
    texts.forEachIndexed { i, text ->
        put(i, TextBlock::class.java.getDeclaredConstructor(SparseArray::class.java).apply { isAccessible = true }
            .newInstance(SparseArray<zzac>().apply { put(0, zzac(arrayOf<zzaj>(), null, null, null, text, 1f, "en", 0, false, 0, 0)) }))
    }
}
