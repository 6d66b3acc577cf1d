/*
 * Models the insurance card section as one of three states (card data, not insured, or failed)
 * behind the LoadingState contract. Each subtype overrides isLoading with its own constructor
 * property and implements copyState, which returns a copy with only the loading flag changed. The
 * messageRes argument is ignored, so messageRes stays null in every state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

sealed class InsuranceCardState(
    override open val isLoading: Boolean = false
) : LoadingState<InsuranceCardState> {

    override val messageRes: Int? = null

    /**
     * Defaults to false; only InsuranceCardDataState overrides it, taking the value from its
     * constructor.
     */
    open val isRequireNewCardButtonVisible: Boolean = false

    data class InsuranceCardDataState(
        val data: Set<InsuranceCardModel>,
        val showInsuranceLevelOnCardsScreen: Boolean,
        val insuranceLevelString: String,
        val insuranceLevelUpdatedTime: String,
        val dataSourceType: DataSourceType,
        val hasNotClaimForIdCard: Boolean,
        override val isLoading: Boolean = false,
        override val isRequireNewCardButtonVisible: Boolean
    ) : InsuranceCardState() {
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading = isLoading)
    }

    data class InsuranceCardNotInsuredState(
        val data: CardSectionModel.NotInsuredSectionModel,
        override val isLoading: Boolean = false,
    ) : InsuranceCardState() {
        /**
         * Passing data positionally keeps it unchanged, so this equals copy(isLoading =
         * isLoading).
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(data, isLoading)
    }

    data class InsuranceCardFailedState(
        override val isLoading: Boolean = false,
        val errorMessage: String? = null
    ) : InsuranceCardState() {
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading = isLoading)
    }
}
