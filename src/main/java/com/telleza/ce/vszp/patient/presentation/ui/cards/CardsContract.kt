package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType

/**
 * The unnamed false fills the parameter after hasNotClaimForIdCard and must keep that position; it
 * is always false here.
 */
fun CardSectionModel.InsuredSectionModel.toState(dataSource: DataSourceType): InsuranceCardState.InsuranceCardDataState {
    return InsuranceCardState.InsuranceCardDataState(
        insuranceCards = insuranceCards,
        showInsuranceLevelOnCardsScreen = showInsuranceLevelOnCardsScreen,
        insuredLevelString = insuredLevelString,
        insuredLevelUpdatedTime = insuredLevelUpdatedTime,
        dataSource = dataSource,
        hasNotClaimForIdCard = hasNotClaimForIdCard,
        false,
        isRequireNewCardButtonVisible = isRequireNewCardButtonVisible
    )
}

/**
 * Wraps the whole model; the second argument is always false.
 */
fun CardSectionModel.NotInsuredSectionModel.toState(): InsuranceCardState.InsuranceCardNotInsuredState {
    return InsuranceCardState.InsuranceCardNotInsuredState(
        this,
        false
    )
}
