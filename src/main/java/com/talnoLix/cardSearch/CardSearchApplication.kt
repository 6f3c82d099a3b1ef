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

    /**
     * Each provider hands this Application to ServiceLocator as the context, so repositories are
     * built against the application context.
     */
    fun provideCardRepository(): CardNameRepository {
        return ServiceLocator.provideCardRepository(this)
    }

    fun provideSetRepository(): CardRepository {
        return ServiceLocator.provideSetRepository(this)
    }

    fun provideCollectionRepository(): ControlRepository {
        return ServiceLocator.provideCollectionRepository(this)
    }

    /**
     * Builds a new DeckListPdfExporter on every call, using the base context rather than this
     * Application.
     */
    fun provideNetworkClient(): DeckListPdfExporter {
        return DeckListPdfExporter(baseContext)
    }

    fun provideFavoriteRepository(): SetRepository {
        return ServiceLocator.provideSyncRepository(this)
    }

    fun provideSyncRepository(): SymbolRepository {
        return ServiceLocator.provideFavoriteRepository(this)
    }

    override fun onCreate() {
        super.onCreate()

    }

}
