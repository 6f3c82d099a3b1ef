package com.talnoLix.cardSearch.core.local

import androidx.lifecycle.LiveData
import com.talnoLix.cardSearch.core.local.cards.CardNameDao
import com.talnoLix.cardSearch.model.card.CardName

/**
 * Local storage of the card name catalog for CardNameRepository.
 */
class CardNameLocalSource(private val dao: CardNameDao) {

    fun observeNames(): LiveData<List<CardName>> = dao.get()

    fun insertNames(names: List<CardName>): List<Long> = dao.insert(names)

    fun findByName(name: String): List<CardName> = dao.findByName(name)

    /**
     * name is a LIKE pattern.
     */
    fun findByNameLike(name: String): List<CardName> = dao.findByNameLike(name)

    fun updateName(cardName: CardName): Int = dao.update(cardName)
}
