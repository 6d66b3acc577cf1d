package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository

class UpdateAddressUseCase internal constructor(
    private val fileRepository: FileRepository,
    private val locationRepository: LocationRepository,
) {

    /**
     * Always sends EditType.UPDATE. oldAddress may be null; both addresses are passed on
     * untouched. A failed upload is returned and no address update is made.
     */
    suspend fun execute(
        userVszpId: Long,
        attachment: AttachmentModel?,
        newAddress: AddressModel,
        oldAddress: AddressModel?
    ): Result<Unit> =
        when (attachment) {
            // Without an attachment, the update goes out directly with a null attachment id.
            null -> locationRepository.updateAddress(
                userVszpId,
                EditType.UPDATE,
                null,
                newAddress,
                oldAddress,
            )
            // the attachment is uploaded first and its id is sent with the address change
            else -> when (
                val uploadResult = fileRepository.uploadFileAuth(
                    type = UploadType.ADDRESS_ATTACHMENT,
                    attachment = attachment,
                )
            ) {
                is Result.Success -> locationRepository.updateAddress(
                    userVszpId,
                    EditType.UPDATE,
                    uploadResult.value.id,
                    newAddress,
                    oldAddress,
                )
                is Result.Failure -> uploadResult
            }
        }
}
