/*
 * Holds an identifier, an integer type code and string content.
 */
package com.talnoLix.cardSearch.model

data class Control(
    val id: Long,
    val type: Int,
    val content: String
)
