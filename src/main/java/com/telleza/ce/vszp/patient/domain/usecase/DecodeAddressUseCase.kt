package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class DecodeAddressUseCase(
    private val locationRepository: LocationRepository
) {
    /**
     * Turns coordinates into an address; the language is passed on to the repository unchanged.
     */
    suspend fun execute(
        latitude: Double,
        longitude: Double,
        language: LanguageModel
    ) = locationRepository.decodeGpsAddress(latitude, longitude, language)
}
