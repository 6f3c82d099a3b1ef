/*
 * Keeps the card-name catalogue in local storage and matches scanned text against it.
 * fetchCardNames downloads the full name catalogue, stores it locally and emits it. findCardNames
 * takes recognized text blocks, normalizes them and looks them up locally: first by exact name,
 * then by a pattern match. observeNames and saveCardName expose and update the stored names for
 * the UI.
 */
package com.talnoLix.cardSearch.repository

import android.util.SparseArray
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import com.google.android.gms.vision.text.TextBlock
import com.talnoLix.cardSearch.core.local.CardNameLocalSource
import com.talnoLix.cardSearch.network.remote.RemoteDataSource
import com.talnoLix.cardSearch.data.util.normalizeName
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.model.request.CardNameResponse

class CardNameRepository(
    private val remote: RemoteDataSource,
    private val local: CardNameLocalSource
) {

    fun observeNames(): LiveData<List<CardName>> = local.observeNames()

    /**
     * Each downloaded name becomes a CardName with id 0 and local set to false. The whole list is
     * inserted locally before it is emitted, so insertion happens on whatever thread the
     * Observable is consumed on.
     */
    fun fetchCardNames(): Observable<List<CardName>> {
        return remote.getAndParse("/catalog/card-names", CardNameResponse::class.java).map { data ->
            val merged = ArrayList<CardName>()
            data.cardsName.mapTo(ArrayList()) {
                merged.add(CardName(0L, it, false))
            }
            local.insertNames(merged)
            merged
        }
    }

    private fun loadLocalNames(token: String): List<CardName> {
        return local.findByName(token)
    }

    private fun searchLocalNames(token: String): List<CardName> {
        // Every whitespace character becomes the SQL LIKE wildcard, so "Giant Growth" is looked up
        // as "Giant%Growth", which tolerates extra or misread characters between words.
        return local.findByNameLike(token.replace("\\s".toRegex(), "%"))
    }

    fun saveCardName(cardName: CardName) {
        local.updateName(cardName)
    }

    /**
     * Only the first two text blocks, in key order, are tried, because the card name is expected
     * near the top of a scan.
     */
    fun findCardNames(cardText: SparseArray<TextBlock>): ArrayList<CardName> {
        val results = ArrayList<CardName>()
        // With fewer than two blocks the result is empty, even if the single block holds a valid
        // name.
        if (cardText.size() < 2) return results
        var index = 0
        while (index < 2) {
            val raw = cardText.get(cardText.keyAt(index)).value
            val cleaned = raw.normalizeName()
            if (cleaned.isNotEmpty()) {
                // The fuzzy search runs only when the exact lookup finds nothing, so results hold
                // either exact or fuzzy matches, never both.
                val exact = ArrayList(loadLocalNames(cleaned))
                if (exact.isEmpty()) {
                    val fuzzy = searchLocalNames(cleaned)
                    if (fuzzy.isNotEmpty()) results.addAll(fuzzy)
                }
                results.addAll(exact)
                // Stops at the first block that produced matches. For example, if block 0
                // normalizes to empty or finds nothing, block 1 is tried.
                if (results.isNotEmpty()) break
            }
            index++
        }
        return results
    }
}
