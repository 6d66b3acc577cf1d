/*
 * Handles registration to a sport program challenge. Each Register event is turned into a
 * SportProgramChallengeRegistrationModel and passed to the use case inside executeUseCase from
 * BaseErrorViewModel. The block after that call emits Success, and getErrorSideEffect maps an
 * error message to a SnackbarError effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationContract.State
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramChallengeUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel

class SportProgramChallengeRegistrationViewModel(
    private val registerToSportProgramChallengeUseCase: RegisterToSportProgramChallengeUseCase,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * The screen starts from a default State; no event changes it here, since the handler only
     * emits effects.
     */
    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Register -> registerToSportProgramChallenge(event)
        }
    }

    /**
     * Takes the challenge id and the nickname agreement straight from the event, with no checks on
     * either.
     */
    private fun registerToSportProgramChallenge(event: Event.Register) {
        executeUseCase(
            {
                // The third model argument is always true, whatever the event carries.
                registerToSportProgramChallengeUseCase.execute(
                    SportProgramChallengeRegistrationModel(
                        event.id,
                        event.nickNameAgreement,
                        true,
                    )
                )
            }
        ) {
            // Success carries no data, so the observer only learns that registration finished.
            setEffect { Effect.Success }
        }
    }

    /**
     * Every error message is wrapped as SnackbarError; this method never returns null, although
     * the type allows it.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect? =
        Effect.SnackbarError(errorMessage)

}
