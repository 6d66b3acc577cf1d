/*
 * Saves the device id through the user repository; save takes no argument and returns nothing.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class SaveDeviceIdUseCase(private val userRepository: UserRepository) {
    fun save() {
        userRepository.saveDeviceId()
    }
}
