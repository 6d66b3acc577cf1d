/*
 * The contract for the welcome benefit main screen. Events carry a chosen request or user id, and
 * results come back as navigation, error, message or notification-list effects. State is an open
 * hierarchy: the base class carries only loading data, DataState holds the model and request
 * lists, and FailedState holds an error text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel
import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

object WelcomeBenefitMainContract {

    sealed class Event : ViewEvent {
        data class NavigateToDetail(val benefitRequestItemModel: BenefitRequestItemModel) : Event()
        data class OnApplyBenefitClick(val selectedUserVszpId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
        data class Message(val msg: ErrorHolder) : Effect()
        data class ShowNotifications(val notifications: List<String>) : Effect()
    }

    open class State(
        open override val isLoading: Boolean = false,
        open override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * When isLoading matches the current value, the same instance comes back with its
         * messageRes untouched; otherwise a new base State is built, and FailedState inherits this
         * path.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return if (isLoading == this.isLoading) this
            else State(isLoading, messageRes)
        }

        data class DataState(
            val userIds : List<Long> = emptyList(),
            val benefitModel: WelcomeBenefitMainModel,
            val appliedRequests: List<WelcomeBenefitMainItemModel>,
            val finishedRequests: List<WelcomeBenefitMainItemModel>,
            override val isLoading: Boolean = false,
            override val messageRes: Int? = null,
        ) : State() {

            /**
             * Keeps userIds, the model and both request lists across every loading change,
             * replacing both flags each time.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return this.copy(isLoading = isLoading, messageRes = messageRes)
            }

        }

        /**
         * Only the error text is set; isLoading and messageRes stay false and null.
         */
        data class FailedState(val error: String) : State()
    }
}
