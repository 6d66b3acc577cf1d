package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class RegisterDeviceUseCase(private val authRepository: AuthRepository) {
    /**
     * The whole Input is forwarded: answer may be null, while sezamCokie and authType are always
     * required.
     */
    suspend fun execute(input: Input): Result<RegisterDeviceResponse> = authRepository.registerDevice(input)

    /**
     * Input for register device
     *
     * @property answer user answer to verification question
     * @property sezamCokie sezam Cookie
     * @property authType auth type
     */
    data class Input(
        val answer: String?,
        val sezamCokie: String,
        val authType: AuthType
    )
}
