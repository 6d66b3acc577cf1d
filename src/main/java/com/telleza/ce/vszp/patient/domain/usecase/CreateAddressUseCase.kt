/*
 * Creates a new address for a user, optionally with an attachment. Without an attachment, the
 * address goes straight to the location repository. With one, the file is uploaded first as an
 * address attachment, and the id the upload returns is passed along with the address. A failed
 * upload is returned as the result, and no address update is made.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class CreateAddressUseCase(
    private val fileRepository: FileRepository,
    private val locationRepository: LocationRepository,
) {

    suspend fun execute(
        userVszpId: Long,
        attachment: AttachmentModel?,
        newAddress: AddressModel
    ): Result<Unit> = if (attachment == null) {
        // The three positional arguments fill the id, newAddress and oldAddress slots in that
        // order, so id and oldAddress are null here.
        locationRepository.updateAddress(
            userVszpId = userVszpId,
            editType = EditType.CREATE,
            null,
            newAddress,
            null
        )
    } else {
        // The when covers both Result cases, so every upload outcome leads to either an address
        // update or the upload failure.
        when (val uploadResult = fileRepository.uploadFileAuth(
            type = UploadType.ADDRESS_ATTACHMENT,
            attachment = attachment,
        )) {
            is Result.Success -> locationRepository.updateAddress(
                userVszpId = userVszpId,
                editType = EditType.CREATE,
                id = uploadResult.value.id,
                newAddress = newAddress,
                oldAddress = newAddress
            )
            is Result.Failure -> uploadResult
        }
    }
}
