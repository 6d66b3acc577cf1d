/*
 * Models the card screen section in two forms: a not-insured person with name data, or an insured
 * one with insurance level details and a set of cards.
 */
package com.telleza.ce.vszp.patient.domain.model

sealed class CardSectionModel {
    /**
     * Each form must supply this; the not-insured form always returns false.
     */
    abstract val isRequireNewCardButtonVisible: Boolean

    data class NotInsuredSectionModel(
        val name: String,
        val surname: String,
        val personalBirthId: String?
    ) : CardSectionModel() {
        override val isRequireNewCardButtonVisible: Boolean
            get() = false
    }

    data class InsuredSectionModel(
        val insuredLevelString: String,
        val insuredLevelUpdatedTime: String,
        val showInsuranceLevelOnCardsScreen: Boolean,
        override val isRequireNewCardButtonVisible: Boolean,
        val insuranceCards: Set<InsuranceCardModel>,
        val hasNotClaimForIdCard: Boolean
    ) : CardSectionModel()
}
