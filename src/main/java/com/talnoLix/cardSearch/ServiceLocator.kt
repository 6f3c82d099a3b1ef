/*
 * Builds one Room database named TalnoLix.db when it is first needed and hands out repositories
 * that are created lazily and then cached. Each provide method holds the object's monitor and
 * returns the cached repository if there is one. Otherwise it builds a new repository from a new
 * RemoteDataSource and a DAO wrapper over the shared database, and stores it. The create DAO
 * helpers reuse database once it is set and call createDatabase otherwise, which registers
 * DatabaseMigration.MIGRATION before building. ControlRepository is the only repository built
 * without a remote source.
 */
package com.talnoLix.cardSearch

import android.content.Context
import androidx.room.Room
import com.talnoLix.cardSearch.core.local.CardDao
import com.talnoLix.cardSearch.core.local.CardNameLocalSource
import com.talnoLix.cardSearch.core.local.CollectionDao
import com.talnoLix.cardSearch.core.local.FavoriteDao
import com.talnoLix.cardSearch.core.local.LocalSymbolDataSource
import com.talnoLix.cardSearch.core.local.MagicDatabase
import com.talnoLix.cardSearch.core.local.cards.migrations.DatabaseMigration
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.ControlRepository
import com.talnoLix.cardSearch.repository.SetRepository
import com.talnoLix.cardSearch.repository.SymbolRepository
import com.talnoLix.cardSearch.network.remote.RemoteDataSource

/**
 * Provides the database and the repositories
 */
object ServiceLocator {
    @Volatile
    private var cardRepository: CardRepository? = null
    @Volatile
    private var cardNameRepository: CardNameRepository? = null

    @Volatile
    private var setRepository: SetRepository? = null

    @Volatile
    private var symbolRepository:SymbolRepository? = null

    @Volatile
    private var controlRepository: ControlRepository? = null

    /**
     * Set by createDatabase and reused by every DAO helper, so all repositories share one database
     * instance.
     */
    private var database: MagicDatabase? = null

    private fun createDatabase(context: Context): MagicDatabase {
        // Passing applicationContext keeps the database from holding on to a caller's activity.
        // The registered migration lets Room upgrade an existing file instead of rejecting it.
        val result = Room.databaseBuilder(
                context.applicationContext,
                MagicDatabase::class.java, "TalnoLix.db"
        ).addMigrations(DatabaseMigration.MIGRATION).build()

        database = result
        return result
    }

    /**
     * Each helper wraps one Room DAO from the shared database in its local-source class. The
     * wrapper is new on every call, but only the provide methods call these helpers, before they
     * cache their repository.
     */
    private fun createCardDao(context: Context): CardDao {
        val db = database ?: createDatabase(context)
        return CardDao(db.cardDao())
    }

    private fun createCardNameDao(context: Context): CardNameLocalSource {
        val db = database ?: createDatabase(context)
        return CardNameLocalSource(db.cardNameDao())
    }

    private fun createCollectionDao(context: Context): CollectionDao {
        val db = database ?: createDatabase(context)
        return CollectionDao(db.controlDao())
    }

    private fun createFavoriteDao(context: Context): FavoriteDao {
        val db = database ?: createDatabase(context)
        return FavoriteDao(db.cardSetDao())
    }

    private fun createSymbolDao(context: Context): LocalSymbolDataSource {
        val db = database ?: createDatabase(context)
        return LocalSymbolDataSource(db.symbolDao())
    }

    /**
     * Runs under the object's lock; returns cardNameRepository when set, otherwise builds a
     * CardNameRepository over a remote source and the card-name DAO and keeps it there.
     */
    fun provideCardNameRepository(context: Context): CardNameRepository = synchronized(this) {
        cardNameRepository ?: CardNameRepository(
            RemoteDataSource(context),
            createCardNameDao(context)
        ).also { cardNameRepository = it }
    }

    fun provideCardRepository(context: Context): CardRepository = synchronized(this) {
        cardRepository ?: CardRepository(
            RemoteDataSource(context), createCardDao(context)
        ).also { cardRepository = it }
    }

    fun provideSetRepository(context: Context): SetRepository = synchronized(this) {
        setRepository ?: SetRepository(
            RemoteDataSource(context),
            createFavoriteDao(context)
        ).also { setRepository = it }
    }

    fun provideSymbolRepository(context: Context): SymbolRepository = synchronized(this) {
        symbolRepository ?: SymbolRepository(
            RemoteDataSource(context),
            createSymbolDao(context)
        ).also { symbolRepository = it }
    }

    fun provideControlRepository(context: Context): ControlRepository = synchronized(this) {
        controlRepository ?: ControlRepository(
            createCollectionDao(context)
        ).also { controlRepository = it }
    }
}
