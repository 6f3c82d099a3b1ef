package com.talnoLix.cardSearch.core.local

import androidx.room.RoomDatabase
import com.talnoLix.cardSearch.core.local.cards.CardDao
import com.talnoLix.cardSearch.core.local.cards.CardNameDao
import com.talnoLix.cardSearch.core.local.cards.CardSetDao
import com.talnoLix.cardSearch.core.local.cards.ControlDao
import com.talnoLix.cardSearch.core.local.cards.SymbolDao

/**
 * The app's Room database, schema version 2. Room.databaseBuilder loads MagicDatabase_Impl by
 * name, which builds the tables and the DAOs.
 */
abstract class MagicDatabase : RoomDatabase() {
    abstract fun cardSetDao(): CardSetDao

    abstract fun cardDao(): CardDao

    abstract fun cardNameDao(): CardNameDao

    abstract fun controlDao(): ControlDao

    abstract fun symbolDao(): SymbolDao

    /**
     * RoomDatabase declares this and MagicDatabase_Impl leaves it out: empties the five tables in
     * one transaction.
     */
    override fun clearAllTables() {
        runInTransaction {
            for (table in listOf("CardsSet", "Card", "CardName", "Symbol", "Control")) {
                openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
            }
        }
    }
}
