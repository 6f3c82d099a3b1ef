/*
 * Gives callers that hold the Application access to the app's repositories. Five providers pass
 * this application to ServiceLocator as the context, so repeated calls return the instances it
 * caches. The PDF exporter is not cached: it is built new from baseContext on every call. onCreate
 * adds nothing beyond the superclass.
 */
package com.talnoLix.cardSearch

import android.app.Application
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.ControlRepository
import com.talnoLix.cardSearch.repository.DeckListPdfExporter
import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.repository.SymbolRepository

/**
 * Android Lifecycle for in app objects
 */
class CardSearchApplication : Application() {

    fun provideCardNameRepository(): CardNameRepository {
        return ServiceLocator.provideCardNameRepository(this)
    }

    fun provideCardRepository(): CardRepository {
        return ServiceLocator.provideCardRepository(this)
    }

    fun provideControlRepository(): ControlRepository {
        return ServiceLocator.provideControlRepository(this)
    }

    fun provideExportPdfRepository(): DeckListPdfExporter {
        return DeckListPdfExporter(baseContext)
    }

    fun provideSetRepository(): SetRepository {
        return ServiceLocator.provideSetRepository(this)
    }

    fun provideSymbolRepository(): SymbolRepository {
        return ServiceLocator.provideSymbolRepository(this)
    }

    override fun onCreate() {
        super.onCreate()

    }

}
