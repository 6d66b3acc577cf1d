/*
 * Display state for one benefit: link, image, optional discount and text.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BenefitState(
    val ctaUrl: String,
    val imageUrl: String,
    val discount: String?,
    val text: String?
)
