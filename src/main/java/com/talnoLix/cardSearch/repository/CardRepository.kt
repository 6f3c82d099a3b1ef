/*
 * Combines remote card queries with the local card table. Every remote fetch caches its cards
 * through the DAO before emitting them, and the UI observes the stored rows through the LiveData
 * getters. Paged results are followed by starting a separate subscription for each next page, so
 * the returned Observable emits only the first page while later pages only fill the cache. The
 * local flags on CardName and CardsSet are mutated here to stop the same name or set from being
 * fetched again.
 */
package com.talnoLix.cardSearch.repository

import android.util.SparseArray
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.functions.Function3
import com.google.android.gms.vision.text.TextBlock
import com.talnoLix.cardSearch.core.local.CardDao
import com.talnoLix.cardSearch.network.remote.RemoteDataSource
import com.talnoLix.cardSearch.data.util.RxHelper
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.model.request.CardResponse
import java.util.concurrent.Callable

/**
 * Remote and local access for cards (search by name, random card, sets).
 */
class CardRepository(
    private val remote: RemoteDataSource,
    private val local: CardDao
) {

    fun observeSideboardCards(): LiveData<List<Card>> = local.observeSideboardCards()

    fun observeCardsByName(name: String): LiveData<List<Card>> = local.searchCardsByName(name)

    fun observeFavoriteCards(): LiveData<List<Card>> = local.observeFavoriteCards()

    fun getDeckCards(): List<Card> = local.getDeckCards()

    fun getSideboardCards(): List<Card> = local.getSideboardCards()

    fun observeDeckCards(): LiveData<List<Card>> = local.observeDeckCards()

    fun observeCardsBySet(idSet: Long): LiveData<List<Card>> = local.observeCardsBySet(idSet)

    fun saveCard(card: Card) {
        local.updateCard(card)
    }

    private fun storeCard(card: Card) {
        local.insertCard(card)
    }

    private fun cacheCards(cards: List<Card>) {
        local.insertCards(cards)
    }

    /**
     * An empty nextUrl means a first-page search. For example, the name "Giant Growth" in quotes
     * becomes the query name:Giant Growth. Otherwise nextUrl is fetched directly as a later page.
     */
    private fun queryByName(name: String, nextUrl: String): Observable<List<Card>> {
        if (nextUrl.isEmpty()) {
            val query = "name:" + name.replace("\"", "")
            return remote.searchAndParse(query, CardResponse::class.java).map { cardResponse ->
                if (cardResponse.has_more == true) {
                    // The next page is fetched in a separate subscription through searchByName,
                    // which recurses page by page. Its cards reach the local cache, not this
                    // Observable's subscriber.
                    RxHelper.subscribeAndDispose(
                        searchByName("", cardResponse.next_page!!)
                    )
                }
                // Cards are cached before they are emitted, so LiveData observers of the DAO can
                // update alongside the result.
                cardResponse.cards?.let { cacheCards(it) }
                cardResponse.cards
            }
        }
        return remote.getAndParse(nextUrl, CardResponse::class.java).map { cardResponse ->
            if (cardResponse.has_more == true) {
                RxHelper.subscribeAndDispose(
                    searchByName("", cardResponse.next_page!!)
                )
            }
            cardResponse.cards?.let { cacheCards(it) }
            cardResponse.cards
        }
    }

    /**
     * The random card is inserted first and then read back by name. The row with the same id is
     * emitted, so the subscriber gets the locally stored copy. take(1) ends the stream after the
     * first local query result.
     */
    fun fetchRandomCard(): Observable<Card> {
        return remote.getAndParse("/cards/random", Card::class.java).flatMap { card ->
            storeCard(card)
            local.getCardsByName(card.name.orEmpty()).take(1)
                .map { cards -> cards.first { it.id == card.id } }
        }
    }

    /**
     * A set already marked local returns an empty list without a request. Later pages recurse with
     * the same CardsSet object.
     */
    fun fetchSetCards(set: CardsSet, url: String): Observable<List<Card>> {
        if (set.local) {
            return Observable.fromCallable(Callable { emptyList<Card>() })
        }
        return remote.getAndParse(url, CardResponse::class.java).map { cardResponse ->
            // The set counts as stored locally only once the last page has been loaded
            set.local = true
            if (cardResponse.has_more == true) {
                set.local = false
                RxHelper.subscribeAndDispose(
                    fetchSetCards(set, cardResponse.next_page!!)
                )
            }
            cardResponse.cards?.let { list ->
                list.forEach { it.idSet = set.idDb }
                cacheCards(list)
            }
            cardResponse.cards
        }
    }

    fun getLocalByName(carName: CardName): Observable<List<Card>> {
        return local.getCardsByName(carName.name)
    }

    fun searchByName(name: String, url: String = ""): Observable<List<Card>> {
        return queryByName(name, url)
    }

    /**
     * local is set to true before the request starts, so a later call with the same CardName
     * object returns an empty list even if this request fails.
     */
    fun fetchByCardName(name: CardName, url: String = ""): Observable<List<Card>> {
        return if (name.local) {
            Observable.fromCallable(Callable { emptyList<Card>() })
        } else {
            name.local = true
            queryByName(name.name, url)
        }
    }

    /**
     * Up to three names are queried, and each missing slot is filled with an empty list. zip waits
     * until all three sources have emitted once.
     */
    fun fetchMatchingCards(
        cardNames: List<CardName>,
        array: SparseArray<TextBlock>?
    ): Observable<List<Card>> {
        val first = if (cardNames.isNotEmpty()) fetchByCardName(cardNames[0])
        else Observable.fromCallable(Callable { emptyList<Card>() })

        val second = if (cardNames.size > 1) fetchByCardName(cardNames[1])
        else Observable.fromCallable(Callable { emptyList<Card>() })

        val third = if (cardNames.size > 2) fetchByCardName(cardNames[2])
        else Observable.fromCallable(Callable { emptyList<Card>() })

        // Prefer cards whose collector number matches the text before "/" in a scanned block
        return Observable.zip(first, second, third,
            Function3 { list1: List<Card>, list2: List<Card>, list3: List<Card> ->
            val allResults = ArrayList<Card>()
            allResults.addAll(list1)
            allResults.addAll(list2)
            allResults.addAll(list3)

            // A null array counts as zero blocks, so no filtering happens and all results are
            // returned.
            val blocksCount = array?.size() ?: 0
            var collectorNumber = ""
            var setTotal = ""
            // If several blocks contain "/", the last one wins. For "123/274", collectorNumber is
            // "123" and setTotal is "/274".
            for (i in 0 until blocksCount) {
                val value = array?.valueAt(i)?.value ?: ""
                if (value.contains("/")) {
                    collectorNumber = value.substring(0, value.indexOf("/"))
                    setTotal = value.substring(value.indexOf("/"), value.length)
                }
            }

            // Any block containing "/" makes setTotal non-empty, so filtering runs even when the
            // text before "/" is empty.
            if (collectorNumber.isNotEmpty() || setTotal.isNotEmpty()) {
                val filtered = ArrayList<Card>()
                for (card in allResults) {
                    // The comparison is an exact string match, so "123" does not match " 123" or
                    // "0123".
                    if (card.collector_number == collectorNumber) {
                        filtered.add(card)
                    }
                }
                // If no card matches the collector number, the unfiltered combined list is
                // returned instead of an empty one.
                if (filtered.isNotEmpty()) {
                    return@Function3 filtered
                }
            }

            allResults
        })
    }
}
