/*
 * Builds each screen's ViewModel from one fixed set of repositories passed in once, so a
 * ViewModelProvider can create view models that have no default constructor. create tests the
 * requested class against each known ViewModel in turn and passes each one only the repositories
 * it takes. The same repository instances are shared by reference across every model this factory
 * builds. An unrecognised class throws IllegalArgumentException instead of returning anything.
 */
package com.talnoLix.cardSearch.ui.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.ControlRepository
import com.talnoLix.cardSearch.repository.DeckListPdfExporter
import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.repository.SymbolRepository
import com.talnoLix.cardSearch.adapter.CardSearchViewModel
import com.talnoLix.cardSearch.cardNameSearch.CardNameViewModel
import com.talnoLix.cardSearch.e.info.InfoViewModel
import com.talnoLix.cardSearch.e.main.SearchViewModel
import com.talnoLix.cardSearch.scan.ScanViewModel
import com.talnoLix.cardSearch.setlist.SetListViewModel
import com.talnoLix.cardSearch.e.viewmodel.CardSearchViewModel as CardDetailViewModel

/**
 * application is nullable because only the ScanViewModel branch reads it; every other branch
 * ignores it.
 */
class ViewModelFactory(
        private val setRepository: SetRepository,
        private val cardRepository: CardRepository,
        private val cardNameRepository: CardNameRepository,
        private val symbolsRepository: SymbolRepository,
        private val exportPdfRepository: DeckListPdfExporter,
        private val controlRepository: ControlRepository,
        private val application: Application?) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel =
                when {
                    // isAssignableFrom is true when modelClass is SetListViewModel or one of its
                    // supertypes, so the first branch that matches wins and the order of branches
                    // decides what a supertype request gets.
                    modelClass.isAssignableFrom(SetListViewModel::class.java) -> SetListViewModel(setRepository)

                    modelClass.isAssignableFrom(CardSearchViewModel::class.java) -> CardSearchViewModel(
                            cardRepository,
                            setRepository,
                            cardNameRepository,
                            exportPdfRepository)

                    // CardDetailViewModel is the import alias of a second class also called
                    // CardSearchViewModel in another package, which keeps it apart from the
                    // adapter one in the branch above.
                    modelClass.isAssignableFrom(CardDetailViewModel::class.java) -> CardDetailViewModel(
                            cardRepository,
                            symbolsRepository)

                    modelClass.isAssignableFrom(SearchViewModel::class.java) -> SearchViewModel(
                            cardNameRepository,
                            symbolsRepository,
                            setRepository,
                            cardRepository,
                            controlRepository)

                    modelClass.isAssignableFrom(CardNameViewModel::class.java) -> CardNameViewModel(
                            cardNameRepository)

                    modelClass.isAssignableFrom(ScanViewModel::class.java) -> ScanViewModel(
                            application!!,
                            cardRepository,
                            cardNameRepository,
                            controlRepository)

                    modelClass.isAssignableFrom(InfoViewModel::class.java) -> InfoViewModel(controlRepository)

                    else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
                }
        // The unchecked cast holds because each branch builds the exact class it tested, and that
        // class is assignable to the requested modelClass.
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
