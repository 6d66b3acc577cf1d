package com.telleza.ce.vszp.patient.domain.model

import com.telleza.ce.integrationapi.model.IntegrationUserModel

/**
 * Field-for-field copy into the domain model. A field added to either class must be added here and
 * in the reverse mapping below.
 */
fun IntegrationUserModel.toModel(): UserModel {
    return UserModel(
        id = id,
        firstName = firstName,
        lastName = lastName,
        nickName = nickName,
        profilePhotoPath = profilePhotoPath,
        vszpId = vszpId,
        subjectId = subjectId,
        isOwner = isOwner,
        isUserSelected = isUserSelected,
        birthNumber = birthNumber
    )
}

/**
 * Reverse mapping. The fields it copies must match toModel for a round trip to keep them.
 */
fun UserModel.toIntegrationUserModel(): IntegrationUserModel {
    return IntegrationUserModel(
        id = id,
        firstName = firstName,
        lastName = lastName,
        profilePhotoPath = profilePhotoPath,
        vszpId = vszpId,
        isOwner = isOwner,
        nickName = nickName,
        isUserSelected = isUserSelected,
        birthNumber = birthNumber
    )
}
