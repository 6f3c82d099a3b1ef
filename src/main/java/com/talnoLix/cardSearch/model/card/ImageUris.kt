/*
 * Groups six image address strings, all required and non-null, with no defaults.
 */
package com.talnoLix.cardSearch.model.card

data class ImageUris(
    val art_crop: String,
    val border_crop: String,
    val large: String,
    val normal: String,
    val png: String,
    val small: String
)
