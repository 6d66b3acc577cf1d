/*
 * Holds the fields of one feed item, and every field is a nullable String.
 */
package com.telleza.ce.vszp.patient.domain.model

data class FeedData(
    val url: String?,
    val title: String?,
    val link: String?,
    val author: String?,
    val description: String?,
    val image: String?,
)
