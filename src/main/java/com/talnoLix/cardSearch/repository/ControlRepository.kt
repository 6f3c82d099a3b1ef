/*
 * Stores and observes Control records, each keyed by the value of an AdInfoSetting type.
 */
package com.talnoLix.cardSearch.repository

import androidx.lifecycle.LiveData
import com.talnoLix.cardSearch.core.local.CollectionDao
import com.talnoLix.cardSearch.data.util.AdInfoSetting
import com.talnoLix.cardSearch.data.util.DateUtils
import com.talnoLix.cardSearch.model.Control
import java.util.Date

class ControlRepository(private val local: CollectionDao) {

    fun saveControl(type: AdInfoSetting) {
        // Inserts a new record with id 0, the type's value and the current date formatted by
        // DateUtils.
        local.insertControl(Control(0L, type.value, DateUtils.formatDate(Date())))
    }

    fun observeControl(type: AdInfoSetting): LiveData<Control> {
        // Looks up by the same type value used in saveControl.
        return local.observeControl(type.value)
    }
}
