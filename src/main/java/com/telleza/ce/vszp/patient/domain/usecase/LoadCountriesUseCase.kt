/*
 * Suspends while the location repository loads the country list, then returns its Result without
 * mapping, filtering or catching errors.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.CountryModel
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class LoadCountriesUseCase(
    private val locationRepository: LocationRepository
) {
    suspend fun execute(): Result<List<CountryModel>> {
        return locationRepository.loadCountries()
    }
}
