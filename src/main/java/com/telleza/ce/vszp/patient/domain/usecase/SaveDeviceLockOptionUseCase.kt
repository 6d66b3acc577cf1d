/*
 * Wraps the user repository's lock option save in a suspending call and hands its Result, success
 * or failure, straight back to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

/**
 * Forwards the lock option unchanged.
 */
class SaveDeviceLockOptionUseCase(private val userRepository: UserRepository) {
    suspend fun execute(deviceLockOption: DeviceLockOption): Result<Unit> = userRepository.saveDeviceLockOption(deviceLockOption)
}
