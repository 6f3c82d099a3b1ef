package com.talnoLix.cardSearch.core.local

import com.talnoLix.cardSearch.core.local.cards.SymbolDao
import com.talnoLix.cardSearch.model.Symbol

/**
 * Local storage of the mana symbols for SymbolRepository.
 */
class LocalSymbolDataSource(private val dao: SymbolDao) {

    fun insertSymbols(symbols: List<Symbol>): List<Long> = dao.insertSymbols(symbols)

    /**
     * Throws when no stored symbol matches, as SymbolRepository.getSymbol declares a Symbol.
     */
    fun getSymbol(symbol: String): Symbol = dao.findBySymbol(symbol)
}
