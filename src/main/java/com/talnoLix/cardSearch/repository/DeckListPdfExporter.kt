/*
 * Builds a printable deck-list PDF in the public Documents folder with OpenPDF, then asks the
 * system to open it in a PDF viewer. exportDeck drives the whole flow. It opens the Document, adds
 * the logo header and the blank player-info lines, and then hands each card list to
 * addCardSections. That method sorts the cards into creature/planeswalker, spell and land groups
 * and gives each group to its own table builder. Every builder adds to the same open Document, so
 * the call order in exportDeck is the order on the page, and all additions must fall between
 * document.open() and document.close().
 */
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
import com.lowagie.text.Chunk
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Image
import com.lowagie.text.Paragraph
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.html.WebColors
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.CardType
import com.talnoLix.cardSearch.data.util.CreatureType
import com.talnoLix.cardSearch.data.util.LandType
import com.talnoLix.cardSearch.data.util.PlaneswalkerType
import com.talnoLix.cardSearch.model.card.Card
import java.awt.Color
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

class DeckListPdfExporter(val context: Context) {

    /**
     * The export changes both lists. addCardSections removes the creature, planeswalker and spell
     * cards from cards, and every sideboard card has qtdDeck overwritten with qtdSideboard. The
     * PDF always uses the same file name, so each export replaces the previous one.
     */
    fun exportDeck(cards: ArrayList<Card>, sideBoard: ArrayList<Card>) {
        val document = Document()
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "deck_list_talnoLix.pdf"
        )
        if (!file.exists()) file.parentFile!!.mkdirs()
        else {
            file.parentFile!!.delete()
            file.parentFile!!.mkdirs()
        }
        // FileOutputStream creates or truncates the file. The writer must be bound to the document
        // before open() so that the added elements reach the file.
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        addHeaderLogos(document)
        addPlayerInfo(document)
        document.add(Chunk.NEWLINE)
        addCardSections(cards, document, "MAIN DECK")
        document.add(Chunk.NEWLINE)
        // The tables print qtdDeck, so sideboard rows take their sideboard count
        sideBoard.forEach { it.qtdDeck = it.qtdSideboard }
        // The sideboard section, including its title, appears only when at least one sideboard
        // card exists.
        if (!sideBoard.isEmpty())
            addCardSections(sideBoard, document, "SIDEBOARD")
        // close() finishes writing the PDF, and the viewer below must only start after that.
        document.close()
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
        val pdfFile = File(path, "deck_list_talnoLix.pdf")
        // If the file is missing or unreadable, the method ends without telling the user.
        if (pdfFile.exists() && pdfFile.canRead()) {
            // reset the VM policy so the file:// URI can be handed to another app
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val pdfUri = Uri.fromFile(pdfFile)
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets startActivity work when context is not an Activity, such as an
            // application context.
            pdfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pdfIntent.setDataAndType(pdfUri, "application/pdf")
            try {
                context.startActivity(pdfIntent)
            }catch (e : ActivityNotFoundException) {
                // The Toast runs from an Observable subscribed on the main thread, so it is shown
                // on the UI thread even when exportDeck was called from a background thread.
                Observable.fromCallable(Callable {
                    Toast.makeText(context, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
                })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
        }
    }

    private fun addSpellsTable(document: Document, cars: List<Card>) {
        if (cars.isNotEmpty()) {
            // The relative widths 2:9:3 add up to 14. At full width, QTY gets about 14%, NAME
            // about 64% and TYPE about 21%.
            val table = PdfPTable(floatArrayOf(2f, 9f, 3f))
            table.widthPercentage = 100f
            val docFont = Font(Font.TIMES_ROMAN, 10f, Font.NORMAL)
            docFont.color = Color.WHITE
            val color = WebColors.getRGBColor("#282a32")
            val cell = PdfPCell(Phrase("SPELLS", docFont))
            cell.horizontalAlignment = Element.ALIGN_CENTER
            cell.colspan = 4
            cell.backgroundColor = color
            cell.borderColor = Color.WHITE
            table.addCell(cell)
            // defaultCell settings only apply to cells added as a Phrase, which are the card rows.
            // The label cells below are PdfPCell objects and keep their own style.
            table.defaultCell.horizontalAlignment = Element.ALIGN_CENTER
            table.addCell(PdfPCell(Phrase("QTY", docFont)))
            table.addCell(PdfPCell(Phrase("NAME", docFont)))
            table.addCell(PdfPCell(Phrase("TYPE", docFont)))
            // Header rows repeat at the top of each page when the table breaks across pages, so
            // only the SPELLS title repeats, not the labels.
            table.headerRows = 1 //first row as headers
            // Row 0 is the SPELLS title, so row 1 holds the three label cells that get the dark
            // background.
            for (headerCell in table.getRow(1).cells) {
                headerCell.backgroundColor = color
                headerCell.borderColor = Color.WHITE
            }
            val font = Font(Font.TIMES_ROMAN, 8f, Font.NORMAL)
            if (cars.isEmpty()) {
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
            }
            for (card in cars) {
                table.addCell(Phrase(card.qtdDeck.toString(), font))
                table.addCell(Phrase(card.name, font))
                table.addCell(Phrase(card.type_line, font))
            }

            // Rows 0 and 1 are the title and labels, so only card rows from index 2 get the light
            // grey border.
            for (number in table.rows.indices) {
                if (number > 1) {
                    for (rowCell in table.rows[number].cells) rowCell.borderColor = Color.LIGHT_GRAY
                }
            }
            document.add(table)
        }
    }

    /**
     * The lines are left blank so the player can fill them in by hand on the printout.
     */
    private fun addPlayerInfo(document: Document) {
        document.add(Paragraph("Player Name: ________________________________________________________________ "))
        document.add(Paragraph("Date of Birth (dd/mm/yyyy): _____/_____/_____"))
        document.add(Paragraph("Player ID: ______________________________"))
    }

    /**
     * deckTitle is the section title ("MAIN DECK" or "SIDEBOARD"). If no creatures or
     * planeswalkers exist, the section title is never printed.
     */
    private fun addCreatureTable(document: Document, cards: List<Card>, deckTitle: String) {
        if (cards.isNotEmpty()) {
            // The four widths 2:9:4:2 add up to 17, so NAME takes about 53% of the page width and
            // SET about 24%.
            val table = PdfPTable(floatArrayOf(2f, 9f, 4f, 2f))
            table.widthPercentage = 100f
            val docFont = Font(Font.TIMES_ROMAN, 10f, Font.NORMAL)
            docFont.color = Color.WHITE
            val color = WebColors.getRGBColor("#282a32")
            // The deck title cell spans all four columns and keeps the default left alignment,
            // unlike the centered group titles.
            var cell = PdfPCell(Phrase(deckTitle, docFont))
            cell.colspan = 4
            cell.backgroundColor = color
            cell.borderColor = Color.WHITE
            table.addCell(cell)
            cell = PdfPCell(Phrase("CREATURES", docFont))
            cell.horizontalAlignment = Element.ALIGN_CENTER
            cell.colspan = 4
            cell.backgroundColor = color
            cell.borderColor = Color.WHITE
            table.addCell(cell)
            table.defaultCell.horizontalAlignment = Element.ALIGN_CENTER
            table.addCell(PdfPCell(Phrase("QTY", docFont)))
            table.addCell(PdfPCell(Phrase("NAME", docFont)))
            table.addCell(PdfPCell(Phrase("SET", docFont)))
            table.addCell(PdfPCell(Phrase("COLL.#", docFont)))
            // Only row 0, the deck title, repeats on a new page; the CREATURES title and the
            // labels do not.
            table.headerRows = 1
            // Rows 0 and 1 are the deck title and CREATURES, so row 2 is the label row.
            for (headerCell in table.getRow(2).cells) {
                headerCell.backgroundColor = color
                headerCell.borderColor = Color.WHITE
            }
            val font = Font(Font.TIMES_ROMAN, 8f, Font.NORMAL)
            if (cards.isEmpty()) {
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
            }
            for (card in cards) {
                table.addCell(Phrase(card.qtdDeck.toString(), font))
                table.addCell(Phrase(card.name, font))
                table.addCell(Phrase(card.set, font))
                table.addCell(Phrase(card.collector_number, font))
            }
            // Rows 0–2 are titles and labels; only the card rows after them are restyled.
            for (number in table.rows.indices) {
                if (number > 2) {
                    for (rowCell in table.rows[number].cells) rowCell.borderColor = Color.LIGHT_GRAY
                }
            }
            document.add(table)
        }
    }

    private fun addHeaderLogos(document: Document) {
        System.gc()
        // Both resources must be bitmap drawables, because the casts below throw
        // ClassCastException for any other drawable type.
        val magicDrawable = context.resources.getDrawable(R.drawable.magic_icon)
        val brandDrawable = context.resources.getDrawable(R.drawable.logo_white)
        val magicBitmap: Bitmap = (magicDrawable as BitmapDrawable).bitmap
        val brandBitmap: Bitmap = (brandDrawable as BitmapDrawable).bitmap
        val img_stream = ByteArrayOutputStream()
        val brand_stream = ByteArrayOutputStream()
        // Image.getInstance needs encoded image bytes rather than an Android Bitmap, so each
        // bitmap is re-encoded as JPEG at quality 50.
        magicBitmap.compress(Bitmap.CompressFormat.JPEG, 50, img_stream)
        brandBitmap.compress(Bitmap.CompressFormat.JPEG, 50, brand_stream)
        val byte_array = img_stream.toByteArray()
        val byte_array_2 = brand_stream.toByteArray()
        val image = Image.getInstance(byte_array)
        val brandHeader = Image.getInstance(byte_array_2)
        image.alignment = Image.TEXTWRAP
        // scaleToFit keeps the aspect ratio and shrinks each logo to fit a 60 by 60 point box.
        image.scaleToFit(60f, 60f)
        brandHeader.alignment = Image.TEXTWRAP
        brandHeader.scaleToFit(60f, 60f)
        // Equal relative widths split the page in halves, with the magic icon on the left and the
        // brand logo on the right.
        val table = PdfPTable(floatArrayOf(2f, 2f)) // relative widths of the two columns
        var pdfCell = PdfPCell(image)
        pdfCell.borderColor = Color.WHITE
        pdfCell.horizontalAlignment = Element.ALIGN_LEFT
        table.addCell(pdfCell)
        pdfCell = PdfPCell(brandHeader)
        pdfCell.borderColor = Color.WHITE
        pdfCell.horizontalAlignment = Element.ALIGN_RIGHT
        table.addCell(pdfCell)
        // These borderless cells hold only a newline and serve as vertical space under the logos.
        pdfCell = PdfPCell(Phrase(Chunk.NEWLINE)) // add a new line
        pdfCell.border = Rectangle.NO_BORDER
        table.addCell(pdfCell)
        table.addCell(pdfCell)
        table.addCell(pdfCell)
        table.widthPercentage = 100f
        document.add(table)
        img_stream.flush()
        img_stream.close()
        brand_stream.flush()
        brand_stream.close()
    }

    private fun addLandTable(document: Document, cars: List<Card>) {
        if (cars.isNotEmpty()) {
            val table = PdfPTable(floatArrayOf(2f, 9f))
            table.widthPercentage = 100f
            val docFont = Font(Font.TIMES_ROMAN, 10f, Font.NORMAL)
            docFont.color = Color.WHITE
            val color = WebColors.getRGBColor("#282a32")
            val cell = PdfPCell(Phrase("LAND", docFont))
            cell.horizontalAlignment = Element.ALIGN_CENTER
            cell.colspan = 4
            cell.backgroundColor = color
            cell.borderColor = Color.WHITE
            table.addCell(cell)
            table.defaultCell.horizontalAlignment = Element.ALIGN_CENTER
            table.addCell(PdfPCell(Phrase("QTY", docFont)))
            table.addCell(PdfPCell(Phrase("NAME", docFont)))
            table.headerRows = 1
            // Row 0 is the LAND title and row 1 the labels.
            for (headerCell in table.getRow(1).cells) {
                headerCell.backgroundColor = color
                headerCell.borderColor = Color.WHITE
            }
            val font = Font(Font.TIMES_ROMAN, 8f, Font.NORMAL)
            if (cars.isEmpty()) {
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
                table.addCell(Phrase(" - ", font))
            }
            // Card rows start at row 2, which is why the loop below greys borders only from index
            // 2.
            for (card in cars) {
                table.addCell(Phrase(card.qtdDeck.toString(), font))
                table.addCell(Phrase(card.name, font))
            }
            for (number in table.rows.indices) {
                if (number > 1) {
                    for (rowCell in table.rows[number].cells) rowCell.borderColor = Color.LIGHT_GRAY
                }
            }
            document.add(table)
        }
    }

    /**
     * Groups are taken in a fixed order: creatures and planeswalkers first, then spells, then
     * lands. Creature and planeswalker cards are removed from cards before spells are picked, and
     * spells are removed before lands. For example, a card whose first type matched both
     * CreatureType and CardType would show only in the creature table. Cards matching none of the
     * four are left out of the PDF, and land cards stay in cards after the call.
     */
    private fun addCardSections(cards: ArrayList<Card>, document: Document, deckTitle : String) {
        var cars: MutableList<Card> = mutableListOf()
        val listOfCard = ArrayList<Card>()
        for (card in cards) {
            if (CreatureType.matchesAnyType(card.getFirstType())) {
                cars.add(card)
            }
        }
        // aux starts as a copy of the creatures and then gets the planeswalkers, so in the table
        // all creatures come before any planeswalker.
        val aux = ArrayList(cars)
        for (card in cards) {
            if (PlaneswalkerType.matches(card.getFirstType())) {
                aux.add(card)
            }
        }
        val listCreature: List<Card> = ArrayList(aux)
        listOfCard.addAll(listCreature)
        addCreatureTable(document, listCreature, deckTitle)
        // removeAll drops from cards every element equal to a printed creature or planeswalker.
        // Because cards is the caller's list, the caller sees it shrink.
        cards.removeAll(listOfCard)

        cars.clear()
        for (card in cards) {
            if (CardType.matchesAnyType(card.getFirstType())) {
                cars.add(card)
            }
        }
        addSpellsTable(document, cars)
        // Removing the spells leaves only cards that the land pass can still pick up.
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
