/*
 * Loads a user's addresses and the address types available to them, then merges both results into
 * one Output. Both repository calls start as sibling async tasks inside a coroutine scope, so they
 * run at the same time. combine then builds the Output from the two results.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.core.combine
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.AddressTypeModel
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadAddressesUseCase(
    private val locationRepository: LocationRepository
) {
    suspend fun execute(userVszpId: Long): Result<Output> = coroutineScope {
        val addressesTask = async { locationRepository.loadAddresses(userVszpId) }
        val addressTypeTask = async { locationRepository.loadAddressTypeList(userVszpId) }

        val addressesResult = addressesTask.await()
        val addressTypeResult = addressTypeTask.await()

        // A null address type list becomes an empty list, so availableAddressTypes is never null.
        return@coroutineScope combine(addressesResult, addressTypeResult) { addresses, addressType ->
            Output(
                addresses = addresses,
                availableAddressTypes = addressType ?: emptyList()
            )
        }
    }

    data class Output(
        val addresses: List<AddressModel>,
        val availableAddressTypes: List<AddressTypeModel>
    )
}
