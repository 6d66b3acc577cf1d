/*
 * Holds one listed item as six required strings, from its link to its description.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

data class ItemData(
    val link: String,
    val title: String,
    val pubDate: String,
    val author: String,
    val thumbnail: String,
    val description: String

)
