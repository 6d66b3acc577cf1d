/*
 * Drives the e-branch login confirmation dialog. Creating it logs one analytics event. Login and
 * Deny events then become one security-challenge call that approves or rejects the given id. On
 * success it emits the Success effect. The base class's error path always maps to the plain Error
 * effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.usecase.ConfirmSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase

class EBranchLoginDialogViewModel internal constructor(
    private val confirmSecurityChallengeUseCase: ConfirmSecurityChallengeUseCase,
    sendFirebaseEventUseCase: SendFirebaseEventUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<EBranchLoginDialogContract.Event, EBranchLoginDialogContract.State, EBranchLoginDialogContract.Effect>(
    failureFormatter
) {

    init {
        // Sent from init, so it fires once per view model instance, even if the user never answers
        // the dialog.
        sendFirebaseEventUseCase.execute(FirebaseEvent.EPOBOCKA_LOGIN)
    }

    override fun setInitialState(): EBranchLoginDialogContract.State =
        EBranchLoginDialogContract.State()

    /**
     * The formatted message is discarded, so the dialog only learns that an error happened, never
     * which one.
     */
    override fun getErrorSideEffect(errorMessage: String): EBranchLoginDialogContract.Effect =
        EBranchLoginDialogContract.Effect.Error

    override fun handleEvents(event: EBranchLoginDialogContract.Event) {
        when (event) {
            is EBranchLoginDialogContract.Event.Login -> eBranchLogin(event.id, true)
            is EBranchLoginDialogContract.Event.Deny -> eBranchLogin(event.id, false)
        }
    }

    /**
     * Login passes true and Deny passes false to the same use case, so this flag alone separates
     * approval from refusal of challenge id.
     */
    private fun eBranchLogin(id: Long, confirm: Boolean) {
        // No failure handler is given here, so errors go to the base class's default handling.
        executeUseCase(
            useCase = { confirmSecurityChallengeUseCase.execute(id, confirm) },
            onSuccess = {
                setEffect { EBranchLoginDialogContract.Effect.Success }
            },
        )
    }
}
