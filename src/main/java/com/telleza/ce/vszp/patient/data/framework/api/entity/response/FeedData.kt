/*
 * Holds six nullable strings describing one feed entry, with no JSON name mapping of its own.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

data class FeedData(
    val url: String?,
    val title: String?,
    val link: String?,
    val author: String?,
    val description: String?,
    val image: String?
)
