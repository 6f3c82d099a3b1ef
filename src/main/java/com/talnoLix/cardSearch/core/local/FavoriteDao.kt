package com.talnoLix.cardSearch.core.local

import androidx.lifecycle.LiveData
import com.talnoLix.cardSearch.core.local.cards.CardSetDao
import com.talnoLix.cardSearch.model.CardsSet

/**
 * Local storage of the card sets for SetRepository.
 */
class FavoriteDao(private val dao: CardSetDao) {

    fun getAllSets(): LiveData<List<CardsSet>> = dao.get()

    /**
     * Null when no stored set has this code.
     */
    fun getSet(code: String): CardsSet? = dao.findByCode(code)

    fun insertSets(sets: List<CardsSet>): List<Long> = dao.insertList(sets)

    /**
     * Writes the stored set back, with its local flag.
     */
    fun updateSet(set: CardsSet): Int = dao.update(set)
}
