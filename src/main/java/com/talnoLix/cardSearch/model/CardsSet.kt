/*
 * Holds one card set parsed by Gson, where SerializedName maps snake_case JSON keys such as
 * card_count onto camelCase properties.
 */
package com.talnoLix.cardSearch.model

import com.google.gson.annotations.SerializedName

/**
 * Only idDb and local have defaults and may be left out of constructor calls; local is a var so it
 * can change after creation, and every other field is nullable.
 */
data class CardsSet(
    val idDb: Long = 0,
    @SerializedName("arena_code")
    val arenaCode: String?,
    val block: String?,
    @SerializedName("block_code")
    val blockCode: String?,
    @SerializedName("card_count")
    val cardCount: Int?,
    val code: String?,
    val digital: Boolean?,
    @SerializedName("foil_only")
    val foilOnly: Boolean?,
    @SerializedName("icon_svg_uri")
    val iconSvgUri: String?,
    val id: String?,
    @SerializedName("mtgo_code")
    val mtgoCode: String?,
    val name: String?,
    @SerializedName("object")
    val objectType: String?,
    @SerializedName("released_at")
    val releasedAt: String?,
    @SerializedName("scryfall_uri")
    val scryfallUri: String?,
    @SerializedName("search_uri")
    val searchUri: String?,
    @SerializedName("set_type")
    val setType: String?,
    @SerializedName("tcgplayer_id")
    val tcgplayerId: Int?,
    val uri: String?,
    var local: Boolean = false
)
