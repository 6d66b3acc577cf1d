package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class LoginUserUseCase(private val authRepository: AuthRepository) {

    data class Input(
        val username: String,
        val password: String
    )

    /**
     * The return type follows loginUser directly; this class adds no logic.
     */
    suspend fun execute(input: Input) = authRepository.loginUser(input)
}
