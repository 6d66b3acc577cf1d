/*
 * Holds the view state for three kinds of COVID card lists: overcome, testing and vaccination.
 * Each variant narrows data to its own CovidCardModel subtype. Each variant implements copyState
 * from LoadingState, so code that only sees a LoadingState can switch loading on or off and set a
 * message without knowing which variant it holds.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel

/**
 * Defines views logical state & data for [covidPass].
 */
sealed class CovidCardState : LoadingState<CovidCardState> {
    /**
     * Each variant overrides this with a list of its own model subtype, so reading through the
     * base type gives a List<CovidCardModel>.
     */
    abstract val data: List<CovidCardModel>
    abstract val errorMessage: String?

    data class OvercomeCovidCardState(
        override val data: List<CovidCardModel.OvercomeCovidCardModel>,
        override val errorMessage: String? = null,
        override val isLoading: Boolean = false,
    ) : CovidCardState() {
        // Declared in the body, not the constructor, so copy() resets it to null and
        // equals/hashCode ignore it; only copyState sets it, because the setter is private.
        override var messageRes: Int? = null
            private set

        // Copy keeps data and errorMessage as they are; isLoading and messageRes change.
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading).also { it.messageRes = messageRes }
    }

    data class TestingCovidCardState(
        override val data: List<CovidCardModel.TestingCovidCardModel>,
        override val errorMessage: String? = null,
        override val isLoading: Boolean = false,
    ) : CovidCardState() {
        override var messageRes: Int? = null
            private set

        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading).also { it.messageRes = messageRes }
    }

    data class VaccinationCovidCardState(
        override val data: List<CovidCardModel.VaccinationCovidCardModel>,
        override val errorMessage: String? = null,
        override val isLoading: Boolean = false,
    ) : CovidCardState() {
        override var messageRes: Int? = null
            private set

        /**
         * The message is set on the new instance after copy(), because copy() itself would leave
         * it null.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading).also { it.messageRes = messageRes }
    }
}
