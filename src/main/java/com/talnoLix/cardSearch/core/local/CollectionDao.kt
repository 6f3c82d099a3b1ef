package com.talnoLix.cardSearch.core.local

import androidx.lifecycle.LiveData
import com.talnoLix.cardSearch.core.local.cards.ControlDao
import com.talnoLix.cardSearch.model.Control

/**
 * Local storage of the Control records (when an ad or info setting was last saved) for
 * ControlRepository.
 */
class CollectionDao(private val dao: ControlDao) {

    fun insertControl(control: Control): List<Long> = dao.insert(control)

    fun observeControl(type: Int): LiveData<Control> = dao.findByType(type)
}
