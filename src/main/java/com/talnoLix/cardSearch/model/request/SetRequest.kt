package com.talnoLix.cardSearch.model.request

import com.talnoLix.cardSearch.model.CardsSet

/**
 * The list of card sets under the JSON key "data". The default gives the no-argument constructor
 * that RemoteDataSource uses when offline (no sets).
 */
data class SetRequest(
    val data: List<CardsSet> = emptyList()
)
