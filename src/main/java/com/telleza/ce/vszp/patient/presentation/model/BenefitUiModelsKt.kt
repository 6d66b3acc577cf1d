/*
 * Turns a benefit request item into a pair holding the original domain model and a display model.
 * The display model has a string id, an optional amount, a formatted date and a claim state.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.utils.toDateDDMMYYYYString

fun BenefitRequestItemModel.toModel(): WelcomeBenefitMainItemModel =
    WelcomeBenefitMainItemModel(domainModel = this, uiModel = toUiModel())

private fun BenefitRequestItemModel.toUiModel(): WelcomeBenefitMainItemUiModel {
    // A null amount stays null; otherwise it is converted to Double before wrapping.
    val amountModel = this.amount?.let { Amount(it.toDouble()) }
    val date = requestDate.toDateDDMMYYYYString()
    val stateModel = WelcomeClaimState.get(this.requestState)

    return WelcomeBenefitMainItemUiModel(
        id = id.toString(),
        amount = amountModel,
        requestDate = date,
        state = stateModel
    )
}
