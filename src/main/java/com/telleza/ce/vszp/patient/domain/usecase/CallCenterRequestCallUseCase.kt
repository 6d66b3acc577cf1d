/*
 * Asks CallCenterRepository to request a call using a reason code, returning the repository's
 * result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository

class CallCenterRequestCallUseCase(private val repository: CallCenterRepository) {
    suspend fun execute(reasonToCallCode: String) = repository.requestCall(reasonToCallCode)
}
