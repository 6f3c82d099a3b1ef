package com.talnoLix.cardSearch.model.request

import com.google.gson.annotations.SerializedName
import com.talnoLix.cardSearch.model.card.Card

/**
 * One page of a card search: the cards are under the JSON key "data", and next_page links the
 * following page while has_more is true. Every property has a default, so the JVM also gets the
 * no-argument constructor that RemoteDataSource uses when offline (an empty page).
 */
data class CardResponse(
    val has_more: Boolean? = false,
    val next_page: String? = null,
    @SerializedName("data")
    val cards: List<Card>? = emptyList()
)
