/*
 * Holds an item's text fields as strings, with favorite defaulting to false.
 */
package com.telleza.ce.vszp.patient.domain.model

data class ItemData(
    val link: String,
    val title: String,
    val pubDate: String,
    val author: String,
    val thumbnail: String,
    val description: String,
    val favorite: Boolean = false,
)
