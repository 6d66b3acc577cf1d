/*
 * Requests call center contact reasons from CallCenterRepository, passing the language as a String
 * rather than a LanguageModel.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository

class CallCenterGetReasonsUseCase(private val repository: CallCenterRepository) {

    suspend fun execute(language: String) = repository.getCallCenterReasonsToContact(language)
}
