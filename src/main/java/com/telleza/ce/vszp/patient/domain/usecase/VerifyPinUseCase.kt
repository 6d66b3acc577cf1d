/*
 * Checks an entered PIN through the PIN repository and, when a failure shows no unlock attempts
 * remain, logs the user out as a side effect before returning that same failure to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.exceptions.FailedPinUnlockAttemptException
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType
import com.telleza.ce.vszp.patient.domain.repository.PinRepository

class VerifyPinUseCase internal constructor(
    private val pinRepository: PinRepository,
    private val logoutUserUseCase: LogoutUserUseCase,
) {

    /**
     * verifyPinCounterType is forwarded as is. The PIN result is always returned
     * unchanged.
     */
    suspend fun execute(inputPin: String, verifyPinCounterType: VerifyPinCounterType): Result<Unit> =
        when (val result = pinRepository.verifyUserPin(inputPin, verifyPinCounterType)) {
            is Result.Failure -> {
                val cause = result.cause
                // no attempts left: the user is logged out
                if (cause is FailedPinUnlockAttemptException && cause.attemptLeft <= 0) {
                    // Runs when attemptLeft is 0 or negative, not at 1; its result is ignored, so
                    // the caller still gets the PIN failure.
                    logoutUserUseCase.execute()
                }
                result
            }
            is Result.Success -> result
        }

}
