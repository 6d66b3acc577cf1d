/*
 * Deletes a user's address by sending an EditType.DELETE update to the location repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class DeleteAddressUseCase(
    private val locationRepository: LocationRepository,
) {

    /**
     * The same address fills both newAddress and oldAddress, and id is null, so no attachment goes
     * with a delete.
     */
    suspend fun execute(userVszpId: Long, address: AddressModel) =
        locationRepository.updateAddress(
            userVszpId = userVszpId,
            editType = EditType.DELETE,
            id = null,
            newAddress = address,
            oldAddress = address
        )
}
