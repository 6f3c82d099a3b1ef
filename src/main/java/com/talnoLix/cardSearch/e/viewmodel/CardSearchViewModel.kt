/*
 * Loads mana symbol URLs and a random card through the repositories and publishes them in
 * LiveData. On failure each LiveData is set to null, so observers must treat null as an error.
 */
package com.talnoLix.cardSearch.e.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.SymbolRepository
import com.talnoLix.cardSearch.data.util.RxHelper
import com.talnoLix.cardSearch.model.card.Card
import io.reactivex.Observable

class CardSearchViewModel(private val cardRepository: CardRepository, private val symbolRepository: SymbolRepository) : ViewModel() {
    val manaLiveData = MutableLiveData<List<String>?>()
    val cardLiveData = MutableLiveData<Card?>()

    fun loadManaSymbols(cardMana: String) {
        RxHelper.subscribeNetwork(symbolRepository.getManaSymbolUrls(cardMana),
                { manaLiveData.value = it }, { manaLiveData.value = null })
    }

    fun loadCard() {
        RxHelper.subscribeNetwork(cardRepository.fetchRandomCard(),
                { cardLiveData.value = it }, { cardLiveData.value = null })
    }

    fun updateCard(card: Card) {
        // Observable.create defers saveCard until subscription; no success or error handler is
        // passed, so the caller gets no result.
        RxHelper.subscribeNetwork(Observable.create<Unit> { cardRepository.saveCard(card) })
    }

}
