/*
 * Loads the owner's nickname as soon as the view model is created, then turns each Register event
 * into a registration request. Both calls run through the base class's executeUseCase. A
 * successful nickname load emits a Nickname effect, and a successful registration emits Success.
 * getErrorSideEffect maps any error message to a SnackbarError. No handler here changes State, so
 * it stays at its default.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationContract.State
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel

internal class SportProgramRegistrationViewModel(
    private val loadOwnerUseCase: LoadOwnerUseCase,
    private val registerToSportProgramUseCase: RegisterToSportProgramUseCase,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    init {
        // Because this runs in init, the load starts when the view model is built, before the
        // screen sends any event.
        getNickname()
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Register -> registerToSportProgram(event)
        }
    }

    override fun getErrorSideEffect(errorMessage: String): Effect? {
        return Effect.SnackbarError(errorMessage)
    }

    private fun getNickname() {
        executeUseCase(loadOwnerUseCase::execute,
            onSuccess = {
                setEffect { Effect.Nickname(nickname = it.nickName) }
            })
    }

    /**
     * The vop consent is always sent as true; the nickname goes through exactly as the event
     * carries it, untrimmed and unchecked.
     */
    private fun registerToSportProgram(event: Event.Register) {
        // The use case is a lambda that captures the event, so the model is built only when the
        // base class runs it.
        executeUseCase(
            useCase = {
                registerToSportProgramUseCase.execute(
                    SportProgramRegistrationModel(
                        nickName = event.nickname,
                        vop = true,
                    )
                )
            },
            onSuccess = {
                setEffect { Effect.Success }
            },
        )
    }

}
