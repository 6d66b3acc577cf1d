/*
 * Maps each kind of domain card section to its matching insurance card UI state, with every mapped
 * state starting out not loading.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType

/**
 * isLoading is always false here.
 */
fun CardSectionModel.InsuredSectionModel.toState(dataSource: DataSourceType): InsuranceCardState.InsuranceCardDataState {
    // The insured section has no data source of its own, so the caller supplies it.
    return InsuranceCardState.InsuranceCardDataState(
        data = insuranceCards,
        showInsuranceLevelOnCardsScreen = showInsuranceLevelOnCardsScreen,
        insuranceLevelString = insuredLevelString,
        insuranceLevelUpdatedTime = insuredLevelUpdatedTime,
        dataSourceType = dataSource,
        hasNotClaimForIdCard = hasNotClaimForIdCard,
        isLoading = false,
        isRequireNewCardButtonVisible = isRequireNewCardButtonVisible
    )
}

fun CardSectionModel.NotInsuredSectionModel.toState(): InsuranceCardState.InsuranceCardNotInsuredState {
    // This wraps the whole section model instead of copying fields.
    return InsuranceCardState.InsuranceCardNotInsuredState(
        this,
        false
    )
}
