/*
 * Reads the device lock option straight from the user repository, with no extra logic.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class LoadDeviceLockOptionUseCase(private val userRepository: UserRepository) {

    fun execute(): DeviceLockOption {
        return userRepository.loadDeviceLockOption()
    }

}
