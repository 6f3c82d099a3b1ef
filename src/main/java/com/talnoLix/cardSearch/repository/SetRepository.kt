/*
 * Reads sets from the local FavoriteDao and refreshes them from the remote "/sets" endpoint.
 * fetchSets stores the downloaded list with insertSets before passing it on, so getSets and getSet
 * read that stored copy.
 */
package com.talnoLix.cardSearch.repository

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import com.talnoLix.cardSearch.core.local.FavoriteDao
import com.talnoLix.cardSearch.network.remote.RemoteDataSource
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.model.request.SetRequest

class SetRepository (private val remote: RemoteDataSource,
                     private val local: FavoriteDao
) {

    private fun getLocalSets(): LiveData<List<CardsSet>> = local.getAllSets()

    fun getSets(): LiveData<List<CardsSet>> = getLocalSets()

    /**
     * Nothing is stored until the Observable is subscribed, and the insert runs on the thread that
     * emits the response.
     */
    fun fetchSets(): Observable<List<CardsSet>> {
        return remote.getAndParse("/sets",
            SetRequest::class.java)
            .map {
                saveSets(it.data)
                it.data
            }
    }

    fun getSet(code: String) : CardsSet? {
        return local.getSet(code)
    }

    private fun saveSets(sets: List<CardsSet>) {
        local.insertSets(sets)
    }

    fun saveSet(cardsSets: CardsSet) {
        local.updateSet(cardsSets)
    }
}
