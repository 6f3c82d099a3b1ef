/*
 * Holds one symbol record read by Gson; annotated properties take snake_case JSON keys, while
 * unannotated ones such as svg_uri match their own names.
 */
package com.talnoLix.cardSearch.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON object key is stored in type, and colors holds a list of strings.
 */
data class Symbol(
    val id: Long,

    @SerializedName("appears_in_mana_costs")
    val appearsInManaCosts: Boolean?,

    val cmc: Float?,

    val colors: List<String>?,

    val english: String?,
    val funny: Boolean?,

    @SerializedName("gatherer_alternates")
    val gathererAlternates: List<String>?,

    @SerializedName("loose_variant")
    val looseVariant: String?,

    @SerializedName("object")
    val type: String?,

    @SerializedName("represents_mana")
    val representsMana: Boolean?,

    val svg_uri: String?,
    val symbol: String?,

    val transposable: Boolean?
)
