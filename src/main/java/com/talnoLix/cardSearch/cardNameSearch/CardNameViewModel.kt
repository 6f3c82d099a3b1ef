/*
 * Exposes the repository's observed card names as cards for the fragment.
 */
package com.talnoLix.cardSearch.cardNameSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.model.card.CardName

class CardNameViewModel (cardNameRepository: CardNameRepository) : ViewModel() {
    private var sourceCards: LiveData<List<CardName>> = cardNameRepository.observeNames()
    /**
     * The identity mapping passes each list through unchanged.
     */
    val cards: LiveData<List<CardName>> = Transformations.map(sourceCards) {
        it
    }
}
