/*
 * Saves and loads a code validity time as a Long, delegating both directions straight to the user
 * repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class CodeValidityTimeUseCase(
    private val userRepository: UserRepository
) {
    fun save(time: Long) = userRepository.saveCodeValidityTime(time)

    fun load() = userRepository.getCodeValidityTime()
}
