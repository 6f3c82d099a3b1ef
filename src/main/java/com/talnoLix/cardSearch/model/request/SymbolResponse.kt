package com.talnoLix.cardSearch.model.request

import com.talnoLix.cardSearch.model.Symbol

/**
 * The list of mana symbols under the JSON key "data". The default gives the no-argument
 * constructor that RemoteDataSource uses when offline (no symbols).
 */
data class SymbolResponse(
    val data: List<Symbol> = emptyList()
)
