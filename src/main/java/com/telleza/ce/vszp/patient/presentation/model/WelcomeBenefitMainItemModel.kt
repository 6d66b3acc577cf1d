/*
 * Pairs a domain benefit request with the display model built for it.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel

data class WelcomeBenefitMainItemModel(val domainModel: BenefitRequestItemModel, val uiModel: WelcomeBenefitMainItemUiModel)
