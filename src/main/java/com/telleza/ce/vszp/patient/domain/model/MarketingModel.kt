/*
 * Immutable marketing item with required link and image URLs and optional discount and text.
 */
package com.telleza.ce.vszp.patient.domain.model

data class MarketingModel(
    val ctaUrl: String,
    val imageUrl: String,
    val discount: String?,
    val text: String?,
)
