/*
 * Exposes card-search data to a screen. The card-name, symbol and set lists are Observables taken
 * from their repositories when the model is built, and each is handed to
 * RxHelper.subscribeDatabase only when its load method is called. Deck cards, sideboard cards and
 * the SHOW_ADS control are LiveData taken straight from the repositories, so observers get them
 * without any load call.
 */
package com.talnoLix.cardSearch.e.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable

import com.talnoLix.cardSearch.data.util.AdInfoSetting
import com.talnoLix.cardSearch.data.util.RxHelper
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.model.Control
import com.talnoLix.cardSearch.model.Symbol
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.ControlRepository
import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.repository.SymbolRepository

class SearchViewModel(cardNameRepository: CardNameRepository,
                      symbolRepository: SymbolRepository,
                      setRepository: SetRepository,
                      cardRepository: CardRepository,
                      controlRepository: ControlRepository) : ViewModel() {
    /**
     * Obtained at construction but not subscribed here; loadCardNames does that, and repeats it on
     * every call.
     */
    private val cardNames: Observable<List<CardName>> = cardNameRepository.fetchCardNames()
    private val symbols: Observable<List<Symbol>> = symbolRepository.fetchSymbols()
    private val sets: Observable<List<CardsSet>> = setRepository.fetchSets()
    val sideboardCards: LiveData<List<Card>> = cardRepository.observeSideboardCards()
    val deckCards: LiveData<List<Card>> = cardRepository.observeDeckCards()
    val showAds: LiveData<Control> = controlRepository.observeControl(AdInfoSetting.SHOW_ADS)

    fun loadCardNames() {
        RxHelper.subscribeDatabase(cardNames)
    }

    /**
     * Same pattern as loadCardNames: each call hands the symbols Observable built at construction
     * to RxHelper.subscribeDatabase again.
     */
    fun loadSymbols() {
        RxHelper.subscribeDatabase(symbols)
    }

    fun loadSets() {
        RxHelper.subscribeDatabase(sets)
    }
}
