/*
 * Banner content with image, title and call-to-action link; three text fields are nullable.
 */
package com.telleza.ce.vszp.patient.domain.model

data class BannerModel(
    val ctaUrl: String,
    val ctaText: String?,
    val imageUrl: String,
    val inAppNavigation: String?,
    val title: String,
    val text: String?
)
