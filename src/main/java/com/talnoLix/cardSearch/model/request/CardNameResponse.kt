package com.talnoLix.cardSearch.model.request

import com.google.gson.annotations.SerializedName

/**
 * The catalog of card names: the names are under the JSON key "data". The default gives the
 * no-argument constructor that RemoteDataSource uses when offline (no names).
 */
data class CardNameResponse(
    @SerializedName("data")
    val cardsName: List<String> = emptyList()
)
