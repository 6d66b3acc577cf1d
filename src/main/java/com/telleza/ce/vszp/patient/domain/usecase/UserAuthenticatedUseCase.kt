/*
 * Reports synchronously whether the user repository considers the user authenticated, with no
 * suspension or Result wrapping.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class UserAuthenticatedUseCase internal constructor(
    private val userRepository: UserRepository
) {

    fun isUserAuthenticated(): Boolean = userRepository.isUserAuthenticated()
}
