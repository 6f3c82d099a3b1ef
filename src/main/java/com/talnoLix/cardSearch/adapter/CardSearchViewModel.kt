/*
 * Exposes card lists to the UI as LiveData, each built by switchMap over a private trigger, so
 * setting a trigger swaps in a fresh repository query. The public methods either set a trigger
 * directly for local lists or first run an RxJava chain through subscribeNetwork that fetches and
 * stores remote data. On success that chain sets the matching trigger, and on failure it sets the
 * trigger to null. Because triggers fire only after storage completes, observers re-query the
 * repository once new rows are in place.
 */
package com.talnoLix.cardSearch.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.DeckListPdfExporter
import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.data.util.subscribeNetwork
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CardSearchViewModel(
  private val cardRepository: CardRepository,
  private val setRepository: SetRepository,
  private val cardNameRepository: CardNameRepository,
  private val exportPdfRpository: DeckListPdfExporter
) : ViewModel() {

  /**
   * Fed by refreshSetCards; after a failed fetch it holds null, the switchMap lambda then yields
   * null, and no new query is attached.
   */
  private val setSelectionTrigger = MutableLiveData<CardsSet>()
  private val searchTextTrigger = MutableLiveData<String>()
  private val cardNameSelection = MutableLiveData<CardName>()
  private val sideboardTrigger = MutableLiveData<Boolean>()
  private val deckTrigger = MutableLiveData<Boolean>()
  private val favoriteTrigger = MutableLiveData<Boolean>()
  /**
   * Set only by fetchSetByCode, so a set looked up by code drives both this trigger and
   * setSelectionTrigger.
   */
  private val setCardsTrigger = MutableLiveData<CardsSet>()

  val cardsOfSet: LiveData<List<Card>> =
    Transformations.switchMap(setSelectionTrigger) { set -> set?.let { cardRepository.observeCardsBySet(it.idDb) } }

  // Wrapped in '%' so the search matches any part of the card name
  val cardsBySearch: LiveData<List<Card>> =
    Transformations.switchMap(searchTextTrigger) { text -> cardRepository.observeCardsByName("%$text%") }
  /**
   * Matches the exact name, unlike cardsBySearch, and updates only after refreshCardName has
   * stored the fetched cards and the name.
   */
  val cardsByName: LiveData<List<Card>> =
    Transformations.switchMap(cardNameSelection) { name -> name?.let { cardRepository.observeCardsByName(it.name) } }
  /**
   * The Boolean value is never read; each assignment calls observeSideboardCards again.
   */
  val sideboardCards: LiveData<List<Card>> = Transformations.switchMap(sideboardTrigger) { cardRepository.observeSideboardCards() }
  val deckCards: LiveData<List<Card>> = Transformations.switchMap(deckTrigger) { cardRepository.observeDeckCards() }
  val favoriteCards: LiveData<List<Card>> = Transformations.switchMap(favoriteTrigger) { cardRepository.observeFavoriteCards() }
  val setCards: LiveData<List<Card>> =
    Transformations.switchMap(setCardsTrigger) { set -> set?.let { cardRepository.observeCardsBySet(it.idDb) } }

  fun loadSideboard() {
    sideboardTrigger.value = true
  }

  fun loadDeck() {
    deckTrigger.value = true
  }

  fun loadFavorites() {
    favoriteTrigger.value = true
  }

  fun loadCardPrints(name: String) {
    fetchCardPrints(name)
  }

  fun loadSetByCode(code: String) {
    fetchSetByCode(code)
  }

  fun selectSet(set: CardsSet) {
    refreshSetCards(set)
  }

  fun exportDeck() {
    Observable.create<Unit> {
      val localDeck = cardRepository.getDeckCards()
      val sideboard = cardRepository.getSideboardCards()
      // Both lists are copied into ArrayList before they are handed to the exporter.
      exportPdfRpository.exportDeck(ArrayList(localDeck), ArrayList(sideboard))
    }.subscribeNetwork()
  }

  fun selectCardName(name: CardName) {
    refreshCardName(name)
  }

  fun updateCard(card: Card) {
    Observable.create<Unit> { cardRepository.saveCard(card) }.subscribeNetwork()
  }

  private fun refreshCardName(name: CardName): Disposable {
    // fetchByCardName loads the cards remotely, then map records the CardName, so a failure in
    // either step clears the selection instead of publishing it.
    val observable = cardRepository.fetchByCardName(name)
      .map { cardNameRepository.saveCardName(name) }

    return observable.subscribeNetwork(success = { cardNameSelection.value = name },
      failure = { cardNameSelection.value = null })
  }

  private fun fetchSetByCode(code: String) {
    val observable = Observable
      .fromCallable {
        // If the set is found, a separate refreshSetCards subscription fetches its cards. When
        // getSet returns null, RxJava 2 rejects the null callable result as an error, so the
        // failure branch sets setCardsTrigger to null.
        val set = setRepository.getSet(code)
        if (set != null) {
          refreshSetCards(set)
        }
        set
      }
    observable.subscribeNetwork(success = { setCardsTrigger.value = it },
      failure = { setCardsTrigger.value = null })
  }

  private fun fetchCardPrints(name: String): Disposable {
    val observable = cardRepository.searchByName(name)
      .map { cardList ->
        // Reprinted cards also have their other printings fetched
        cardList.map {
          if (it.reprint == true) {
            // A reprint whose prints_search_uri is null throws here, which sends the chain to the
            // failure branch.
            val uri = it.prints_search_uri!!
            // Subscribed on its own and not awaited, so searchTextTrigger can fire before the
            // other printings are stored.
            cardRepository.searchByName("", uri).subscribeNetwork()
          }
        }
      }
    return observable.subscribeNetwork(success = { searchTextTrigger.value = name },
      failure = { searchTextTrigger.value = null })
  }

  private fun refreshSetCards(set: CardsSet): Disposable {
    // Throws straight to the caller when reached from selectSet, but becomes an Rx error when
    // reached inside the fetchSetByCode callable.
    val searchUri = set.searchUri!!
    val observable = cardRepository.fetchSetCards(set, searchUri)
      .map { setRepository.saveSet(set) }

    return observable.subscribeNetwork(success = { setSelectionTrigger.value = set },
      failure = { setSelectionTrigger.value = null })
  }
}
