package com.talnoLix.cardSearch.core.local

import androidx.lifecycle.LiveData
import com.talnoLix.cardSearch.model.card.Card
import io.reactivex.Observable
import com.talnoLix.cardSearch.core.local.cards.CardDao as RoomCardDao

/**
 * Local card storage for CardRepository: the deck, sideboard and favourite lists and the cards
 * cached from searches.
 */
class CardDao(private val dao: RoomCardDao) {

    fun observeDeckCards(): LiveData<List<Card>> = dao.observeDeckCards()

    fun observeSideboardCards(): LiveData<List<Card>> = dao.observeSideboardCards()

    fun observeFavoriteCards(): LiveData<List<Card>> = dao.observeFavoriteCards()

    fun getDeckCards(): List<Card> = dao.getDeckCards()

    fun getSideboardCards(): List<Card> = dao.getSideboardCards()

    fun observeCardsBySet(idSet: Long): LiveData<List<Card>> = dao.observeCardsBySet(idSet)

    /**
     * seek is a LIKE pattern.
     */
    fun searchCardsByName(seek: String): LiveData<List<Card>> = dao.searchCardsByName(seek)

    /**
     * Emits the cards with exactly this name, and again after each write to the Card table.
     */
    fun getCardsByName(name: String): Observable<List<Card>> = dao.getCardsByName(name).toObservable()

    fun insertCard(card: Card): List<Long> = dao.insertCards(card)

    fun insertCards(cards: List<Card>): List<Long> = dao.insertCardList(cards)

    /**
     * Writes the card's favourite flag and deck and sideboard quantities back to its stored row.
     */
    fun updateCard(card: Card): Int = dao.updateCards(card)
}
