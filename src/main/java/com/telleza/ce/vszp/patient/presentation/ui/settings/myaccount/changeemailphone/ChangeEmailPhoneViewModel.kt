/*
 * Turns the screen's ChangeData event into one account update call and reports the outcome as
 * effects. The event's email and mobile are both passed to the update use case. isEmail does not
 * pick a field; it rides along into the ChangeSuccess effect so the screen can tell which value
 * changed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneContract.State

class ChangeEmailPhoneViewModel(
    private val updateAccountUseCase: UpdateAccountUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Wraps a formatted failure message into the screen's Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): ChangeEmailPhoneContract.Effect =
        ChangeEmailPhoneContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ChangeData -> {
                val email = event.email
                changeData(event.mobile, email, event.isEmail)
            }
        }
    }

    private fun changeData(mobile: String, email: String, isEmail: Boolean) {
        executeUseCase(
            useCase = { updateAccountUseCase.execute(email, mobile) },
            onSuccess = { setEffect { Effect.ChangeSuccess(isEmail) } }
        )
    }
}
