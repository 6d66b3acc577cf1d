/*
 * Holds the state, event and side-effect types for a two-step welcome benefit application screen.
 * State begins as a bare loading state, DataState holds the loaded request-type output and the
 * current step, and FailedState holds an error text. Events from the view carry the step form data
 * together with that loaded output. Effects ask the view to show snackbars, open the attachment
 * picker, navigate or show the duplicate-request dialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2State
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

class ApplyWelcomeBenefitContract {
    open class State(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Unlike the base State, isLoading defaults to false here, so a freshly built DataState is
         * not loading.
         */
        data class DataState(
            val response: LoadWelcomeBonusRequestTypeUseCase.Output,
            val step: ApplyWelcomeBenefitStep,
            override val isLoading: Boolean = false,
            override val messageRes: Int? = null,
        ) : State() {
            /**
             * Keeps response and step and swaps only the loading flag and message, returning a new
             * copy even when nothing changed.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?): State {
                return copy(isLoading = isLoading, messageRes = messageRes)
            }

            /**
             * Wraps the available sum from the loaded mini user model, formatted with
             * TwoDecimalOmitZero.
             */
            fun getMaxPaybackAmount(): Amount {
                return Amount(
                    response.benefitMiniUserModel.availableSum,
                    false,
                    AmountStringFormat.TwoDecimalOmitZero
                )
            }

            fun getYear() = response.year
        }

        /**
         * Sets only the error and loading flag; messageRes keeps the base default of null.
         */
        data class FailedState(
            val error: String,
            override val isLoading: Boolean = false
        ) : State()

        /**
         * Returns the same instance when nothing changed, otherwise a new plain State. FailedState
         * does not override this, so copying it gives a plain State without its error.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            if (this.isLoading == isLoading && this.messageRes == messageRes)
                return this

            return State(isLoading, messageRes)
        }
    }

    sealed class Event : ViewEvent {
        object OnAttachmentAddClicked : Event()
        data class VerifyStep1(val step1Data: ApplyScreenStep1State, val response: LoadWelcomeBonusRequestTypeUseCase.Output) : Event()
        data class ApplyBenefit(val step2Data: ApplyScreenStep2State, val response: LoadWelcomeBonusRequestTypeUseCase.Output) : Event()
        /**
         * Carries back the same three values that ShowDuplicatedRequestsDialog delivered, together
         * with the user's choice in formResult.
         */
        data class OnDialogResult(val formResult: BenefitRequestCheckResultModel, val response: LoadWelcomeBonusRequestTypeUseCase.Output,
                                  val data: ApplyScreenStep1State) : Event()
        object FullReload : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class SnackbarError(val errorMessage: String) : Effect()
        object OpenAttachmentHelper : Effect()
        data class Attachment(val attachment: AttachmentHelper.AttachmentResult.Success) : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class ShowDuplicatedRequestsDialog(val formResult: BenefitRequestCheckResultModel, val response: LoadWelcomeBonusRequestTypeUseCase.Output,
                                               val data: ApplyScreenStep1State) : Effect()
        object UploadAttachmentFailed : Effect()
    }
}
