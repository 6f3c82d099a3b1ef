/*
 * Holds one card's data as a plain record whose only behaviour is deriving a leading type from its
 * type line text.
 */
package com.talnoLix.cardSearch.model.card

/**
 * Every parameter has a default, so a Card can be built from any subset of fields. List fields
 * default to empty lists, and most scalars are nullable with a non-null default. Only idSet,
 * favorite, qtdDeck and qtdSideboard can change after construction, and data class equality and
 * copy include them.
 */
data class Card(
    val idDb: Long = 0,
    var idSet: Long = 0,
    val arena_id: Int? = 0,
    val artist: String? = "",
    val artist_ids: List<String> = emptyList(),
    val booster: Boolean? = false,
    val border_color: String? = "",
    val card_back_id: String? = "",
    val cmc: Double? = 0.0,
    val collector_number: String? = "",
    val color_identity: List<String> = emptyList(),
    val colors: List<String> = emptyList(),
    val digital: Boolean? = false,
    val edhrec_rank: Int? = 0,
    val foil: Boolean? = false,
    val frame: String? = "",
    val full_art: Boolean = false,
    val games: List<String> = emptyList(),
    val highres_image: Boolean? = false,
    val id: String? = "",
    val illustration_id: String? = "",
    val image_uris: ImageUris? = null,
    val lang: String? = "",
    val layout: String? = "",
    val mana_cost: String? = "",
    val mtgo_foil_id: Int? = 0,
    val mtgo_id: Int? = 0,
    val multiverse_ids: List<Int> = emptyList(),
    val name: String? = "",
    val nonfoil: Boolean? = false,
    val `object`: String? = "",
    val oracle_id: String? = "",
    val oracle_text: String? = "",
    val oversized: Boolean? = false,
    val prints_search_uri: String? = "",
    val promo: Boolean? = false,
    val rarity: String? = "",
    val released_at: String? = "",
    val reprint: Boolean? = false,
    val reserved: Boolean? = false,
    val rulings_uri: String? = "",
    val scryfall_set_uri: String? = "",
    val scryfall_uri: String? = "",
    val set: String? = "",
    val set_name: String? = "",
    val set_search_uri: String? = "",
    val set_type: String? = "",
    val set_uri: String? = "",
    val story_spotlight: Boolean? = false,
    val tcgplayer_id: Int? = 0,
    val textless: Boolean? = false,
    val type_line: String? = "",
    val uri: String? = "",
    val variation: Boolean? = false,
    var favorite: Boolean? = false,
    var qtdDeck: Int = 0,
    var qtdSideboard: Int = 0
){
    // Splits type_line on every plain hyphen and returns the text before the first one, keeping
    // spaces, so "Creature - Elf" gives "Creature ". Text with no hyphen comes back whole, and a
    // null type_line makes the !! throw a NullPointerException.
    fun getFirstType():String{
        return this.type_line!!.split("-")[0]
    }
}
