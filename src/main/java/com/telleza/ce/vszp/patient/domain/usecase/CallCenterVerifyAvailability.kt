/*
 * Queries call center availability through CallCenterRepository.getAvailability and returns its
 * result directly.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository

class CallCenterVerifyAvailability(private val repository: CallCenterRepository) {
    suspend fun execute() = repository.getAvailability()
}
