package com.talnoLix.cardSearch.repository

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.widget.Toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.itextpdf.text.d_2
import com.itextpdf.text.f0
import com.itextpdf.text.g0
import com.itextpdf.text.g_2
import com.itextpdf.text.j
import com.itextpdf.text.m
import com.itextpdf.text.p
import com.itextpdf.text.pdf.i2
import com.itextpdf.text.pdf.l2
import com.itextpdf.text.pdf.m2
import com.itextpdf.text.pdf.p3
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.CardType
import com.talnoLix.cardSearch.data.util.CreatureType
import com.talnoLix.cardSearch.data.util.LandType
import com.talnoLix.cardSearch.data.util.PlaneswalkerType
import com.talnoLix.cardSearch.model.card.Card
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Builds a printable deck list PDF in the public Documents folder and opens it in an external
 * viewer.
 */
class DeckListPdfExporter(val context: Context) {

    /**
     * Removes creature, planeswalker and spell cards from both lists passed in. Each export
     * overwrites the same fixed file name.
     */
    fun exportDeck(cards: ArrayList<Card>, sideBoard: ArrayList<Card>) {
        val document = j()
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "deck_list_talnoLix.pdf"
        )
        if (!file.exists()) file.parentFile!!.mkdirs()
        else {
            file.parentFile!!.delete()
            file.parentFile!!.mkdirs()
        }
        p3.a(document, FileOutputStream(file))
        document.a()
        addHeaderLogos(document)
        addPlayerInfo(document)
        document.a(g_2.l)
        addCardSections(cards, document, "MAIN DECK")
        document.a(g_2.l)
        // The tables print qtdDeck, so sideboard rows take their sideboard count
        sideBoard.forEach { it.qtdDeck = it.qtdSideboard }
        // An empty sideboard gets no section at all, not even its heading.
        if (!sideBoard.isEmpty())
            addCardSections(sideBoard, document, "SIDEBOARD")
        // Closed before the viewer is launched so the file on disk is complete when another app
        // reads it.
        document.close()
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
        val pdfFile = File(path, "deck_list_talnoLix.pdf")
        // If the file is missing or unreadable, nothing is shown and no error is raised.
        if (pdfFile.exists() && pdfFile.canRead()) {
            // reset the VM policy so the file:// URI can be handed to another app
            val builder = StrictMode.VmPolicy.Builder()
            // The builder has no rules set, so this replaces the process-wide policy, not just the
            // one for this launch.
            StrictMode.setVmPolicy(builder.build())
            val pdfUri = Uri.fromFile(pdfFile)
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // Required because the context may not be an Activity. Starting an activity from a
            // non-Activity context without this flag throws.
            pdfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pdfIntent.setDataAndType(pdfUri, "application/pdf")
            try {
                context.startActivity(pdfIntent)
            }catch (e : ActivityNotFoundException) {
                Observable.fromCallable(Callable {
                    Toast.makeText(context, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
                })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
        }
    }

    /**
     * Emits nothing for an empty list. Column widths are relative: 2:9:3 over 100% gives QTY ≈
     * 14%, NAME ≈ 64%, TYPE ≈ 21%.
     */
    private fun addSpellsTable(document: j, cars: List<Card>) {
        if (cars.isNotEmpty()) {
            val table = m2(floatArrayOf(2f, 9f, 3f))
            table.d(100f)
            val docFont = m(m.b_2.TIMES_ROMAN, 10f, 0)
            docFont.a(d_2.b)
            val color = com.itextpdf.text.u0.a_2.b("#282a32")
            val cell = i2(g0("SPELLS", docFont))
            cell.e(1)
            cell.d(4)
            cell.a(color)
            cell.b(d_2.b)
            table.a(cell)
            val currentCell = table.g()
            currentCell.e(1)
            table.a(i2(g0("QTY", docFont)))
            table.a(i2(g0("NAME", docFont)))
            table.a(i2(g0("TYPE", docFont)))
            table.e(1) //first row as headers
            // Index 1 is the QTY/NAME/TYPE row because the SPELLS title was added first as row 0.
            for (headerCell in table.b(1).b()) {
                headerCell.a(color)
                headerCell.b(d_2.b)
            }
            val font = m(m.b_2.TIMES_ROMAN, 8f, 0)
            if (cars.isEmpty()) {
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
            }
            for (card in cars) {
                table.a(g0(card.qtdDeck.toString(), font))
                table.a(g0(card.name, font))
                table.a(g0(card.type_line, font))
            }

            // Rows 0 and 1 are the title and labels, so only card rows from index 2 get the d_2.c
            // styling.
            for (number in table.u().indices) {
                if (number > 1) {
                    for (rowCell in (table.u()[number] as l2).b()) rowCell.b(d_2.c)
                }
            }
            document.a(table)
        }
    }

    private fun addPlayerInfo(document: j) {
        document.a(f0("Player Name: ________________________________________________________________ "))
        document.a(f0("Date of Birth (dd/mm/yyyy): _____/_____/_____"))
        document.a(f0("Player ID: ______________________________"))
    }

    /**
     * bruteLand is the section title ("MAIN DECK" or "SIDEBOARD"). If no creatures or
     * planeswalkers exist, the section title is never printed.
     */
    private fun addCreatureTable(document: j, cards: List<Card>, bruteLand: String) {
        if (cards.isNotEmpty()) {
            // 2:9:4:2 gives QTY ≈ 12%, NAME ≈ 53%, SET ≈ 24%, COLL.# ≈ 12%.
            val table = m2(floatArrayOf(2f, 9f, 4f, 2f))
            table.d(100f)
            val docFont = m(m.b_2.TIMES_ROMAN, 10f, 0)
            docFont.a(d_2.b)
            val color = com.itextpdf.text.u0.a_2.b("#282a32")
            var cell = i2(g0(bruteLand, docFont))
            cell.d(4)
            cell.a(color)
            cell.b(d_2.b)
            table.a(cell)
            cell = i2(g0("CREATURES", docFont))
            cell.e(1)
            cell.d(4)
            cell.a(color)
            cell.b(d_2.b)
            table.a(cell)
            val currentCell = table.g()
            currentCell.e(1)
            table.a(i2(g0("QTY", docFont)))
            table.a(i2(g0("NAME", docFont)))
            table.a(i2(g0("SET", docFont)))
            table.a(i2(g0("COLL.#", docFont)))
            table.e(1)
            // Labels sit at index 2 here because two title rows, section and CREATURES, come
            // first.
            for (headerCell in table.b(2).b()) {
                headerCell.a(color)
                headerCell.b(d_2.b)
            }
            val font = m(m.b_2.TIMES_ROMAN, 8f, 0)
            if (cards.isEmpty()) {
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
            }
            for (card in cards) {
                table.a(g0(card.qtdDeck.toString(), font))
                table.a(g0(card.name, font))
                table.a(g0(card.set, font))
                table.a(g0(card.collector_number, font))
            }
            // Rows 0–2 are titles and labels; only the card rows after them are restyled.
            for (number in table.u().indices) {
                if (number > 2) {
                    for (rowCell in (table.u()[number] as l2).b()) rowCell.b(d_2.c)
                }
            }
            document.a(table)
        }
    }

    private fun addHeaderLogos(document: j) {
        System.gc()
        // Both drawables must be BitmapDrawable or the casts below throw ClassCastException.
        val magicBitmap = context.resources.getDrawable(R.drawable.magic_icon)
        val brandBitmap = context.resources.getDrawable(R.drawable.logo_white)
        val img_1 = magicBitmap as BitmapDrawable
        val img_2 = brandBitmap as BitmapDrawable
        val img_bitmap: Bitmap = img_1.bitmap
        val img_3: Bitmap = img_2.bitmap
        val img_stream = ByteArrayOutputStream()
        val brand_stream = ByteArrayOutputStream()
        // JPEG keeps no alpha channel, so transparent areas of the logos lose their transparency.
        img_bitmap.compress(Bitmap.CompressFormat.JPEG, 50, img_stream)
        img_3.compress(Bitmap.CompressFormat.JPEG, 50, brand_stream)
        val byte_array = img_stream.toByteArray()
        val byte_array_2 = brand_stream.toByteArray()
        val image = p.b(byte_array)
        val brandHeader = p.b(byte_array_2)
        image.d(4)
        image.a(60f, 60f)
        brandHeader.d(4)
        brandHeader.a(60f, 60f)
        // Equal widths: each logo column gets half the page width.
        val table = m2(floatArrayOf(2f, 2f)) // relative widths of the two columns
        var pdfCell = i2(image)
        pdfCell.b(d_2.b)
        pdfCell.e(0)
        table.a(pdfCell)
        pdfCell = i2(brandHeader)
        pdfCell.b(d_2.b)
        pdfCell.e(2)
        table.a(pdfCell)
        pdfCell = i2(g0(g_2.l)) // add a new line
        pdfCell.b(0)
        table.a(pdfCell)
        table.a(pdfCell)
        table.a(pdfCell)
        table.d(100f)
        document.a(table)
        img_stream.flush()
        img_stream.close()
        brand_stream.flush()
        brand_stream.close()
    }

    /**
     * 2:9 gives QTY ≈ 18%, NAME ≈ 82%.
     */
    private fun addLandTable(document: j, cars: List<Card>) {
        if (cars.isNotEmpty()) {
            val table = m2(floatArrayOf(2f, 9f))
            table.d(100f)
            val docFont = m(m.b_2.TIMES_ROMAN, 10f, 0)
            docFont.a(d_2.b)
            val color = com.itextpdf.text.u0.a_2.b("#282a32")
            val cell = i2(g0("LAND", docFont))
            cell.e(1)
            cell.d(4)
            cell.a(color)
            cell.b(d_2.b)
            table.a(cell)
            val currentCell = table.g()
            currentCell.e(1)
            table.a(i2(g0("QTY", docFont)))
            table.a(i2(g0("NAME", docFont)))
            table.e(1)
            // Row 0 is the LAND title, so the labels are row 1.
            for (headerCell in table.b(1).b()) {
                headerCell.a(color)
                headerCell.b(d_2.b)
            }
            val font = m(m.b_2.TIMES_ROMAN, 8f, 0)
            if (cars.isEmpty()) {
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
                table.a(g0(" - ", font))
            }
            for (card in cars) {
                table.a(g0(card.qtdDeck.toString(), font))
                table.a(g0(card.name, font))
            }
            for (number in table.u().indices) {
                if (number > 1) {
                    for (rowCell in (table.u()[number] as l2).b()) rowCell.b(
                        d_2.c)
                }
            }
            document.a(table)
        }
    }

    /**
     * Order matters: matched creatures and planeswalkers are removed from cards before spells are
     * checked. A card never appears in two tables. Lands are checked last on what remains. Cards
     * matching no type are not printed.
     */
    private fun addCardSections(cards: ArrayList<Card>, document: j, deckTitle : String) {
        var cars: MutableList<Card> = mutableListOf()
        val listOfCard = ArrayList<Card>()
        for (card in cards) {
            if (CreatureType.matchesAnyType(card.getFirstType())) {
                cars.add(card)
            }
        }
        val aux = ArrayList(cars)
        for (card in cards) {
            if (PlaneswalkerType.matches(card.getFirstType())) {
                aux.add(card)
            }
        }
        // Creatures come first, then planeswalkers, in one shared table.
        val listCreature: List<Card> = ArrayList(aux)
        listOfCard.addAll(listCreature)
        addCreatureTable(document, listCreature, deckTitle)
        // removeAll drops every element equal to a listed card, including duplicates.
        cards.removeAll(listOfCard)

        cars.clear()
        for (card in cards) {
            if (CardType.matchesAnyType(card.getFirstType())) {
                cars.add(card)
            }
        }
        addSpellsTable(document, cars)
        cards.removeAll(cars)

        cars.clear()
        for (card in cards) {
            if (LandType.matchesAnyType(card.getFirstType())) {
                cars.add(card)
            }
        }
        addLandTable(document, cars)
    }
}
