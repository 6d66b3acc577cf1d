/*
 * Pairs an icon resource with a benefit description resource for display.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BenefitDetailItem(val iconRes: Int, val benefitDescription: Int)
