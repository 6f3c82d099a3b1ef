/*
 * Exposes the repository's sets unchanged and starts a fetch whenever an emission is empty.
 */
package com.talnoLix.cardSearch.setlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.data.util.subscribeDatabase
import com.talnoLix.cardSearch.model.CardsSet

class SetListViewModel(private val setRepository: SetRepository) : ViewModel() {

    private val sets: LiveData<List<CardsSet>> = setRepository.getSets()

    /**
     * The mapping runs only while filteredSets is observed, once per emission of sets, so each
     * empty emission starts another fetch.
     */
    private val filteredSets: LiveData<List<CardsSet>> = Transformations.map(sets) {
        // Trigger a load when no sets are available yet
        if (it.isEmpty()) {
            loadSets()
        }
        it
    }

    /**
     * Fetched data reaches observers only through the sets LiveData; the result of this call is
     * not used.
     */
    private fun loadSets() = subscribeDatabase(setRepository.fetchSets())

    fun getFilteredSets(): LiveData<List<CardsSet>> {
        return filteredSets
    }
}
