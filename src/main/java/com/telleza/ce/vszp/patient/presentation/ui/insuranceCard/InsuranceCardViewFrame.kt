package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

/**
 * Where one view sits on the insurance card: left, top, width and height, each a fraction of the
 * card's width or height.
 */
internal data class InsuranceCardViewFrame(
    val left: Double,
    val top: Double,
    val width: Double,
    val height: Double
)
