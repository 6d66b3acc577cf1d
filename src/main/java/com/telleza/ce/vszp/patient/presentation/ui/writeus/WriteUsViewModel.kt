/*
 * Backs a contact form: at creation and on each Refresh it loads the account's email into state
 * and fetches the areas, which it emits as an effect. A SendForm event submits the email, text and
 * area code, and reports success or a formatted failure as an effect. Every call runs through the
 * inherited executeUseCase.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.GetAreasUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendContactFormUseCase

class WriteUsViewModel(
    private val getAreasUseCase: GetAreasUseCase,
    private val sendContactFormUseCase: SendContactFormUseCase,
    private val loadMyAccountUseCase: LoadMyAccountUseCase,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<WriteUsContract.Event, WriteUsContract.State, WriteUsContract.Effect>(
    failureFormatter
) {

    /**
     * Both loads start at construction, so the screen does not wait for a Refresh event.
     */
    init {
        getEmailAddress()
        getAreas()
    }

    override fun getErrorSideEffect(errorMessage: String): WriteUsContract.Effect =
        WriteUsContract.Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState(): WriteUsContract.State = WriteUsContract.State()

    override fun handleEvents(event: WriteUsContract.Event) {
        when (event) {
            is WriteUsContract.Event.SendForm -> sendForm(event)
            WriteUsContract.Event.Refresh -> {
                getEmailAddress()
                getAreas()
            }
        }
    }

    /**
     * Areas are emitted as an effect and are not kept in State.
     */
    private fun getAreas() = executeUseCase(
        useCase = { getAreasUseCase.execute() },
        onSuccess = { setEffect { WriteUsContract.Effect.Areas(it) } }
    )

    /**
     * Only this call passes its own onFailure, which shows the formatted failure as a snackbar
     * effect.
     */
    private fun sendForm(event: WriteUsContract.Event.SendForm) = executeUseCase(
        useCase = { sendContactFormUseCase.execute(event.email, event.text, event.areaCode) },
        onFailure = {
            val message = failureFormatter.format(it)
            setEffect { WriteUsContract.Effect.SnackbarError(message) }
        },
        onSuccess = { setEffect { WriteUsContract.Effect.Success } }
    )

    /**
     * Only the email field of the loaded account is copied into state.
     */
    private fun getEmailAddress() = executeUseCase(
        useCase = { loadMyAccountUseCase.execute() },
        onSuccess = { account ->
            setState { copy(email = account.email) }
        }
    )
}
