/*
 * Copies the marketing model's four fields one-to-one into the benefit display state.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.MarketingModel

fun MarketingModel.toState(): BenefitState {
    return BenefitState(
        ctaUrl = ctaUrl,
        imageUrl = imageUrl,
        discount = discount,
        text = text
    )
}
