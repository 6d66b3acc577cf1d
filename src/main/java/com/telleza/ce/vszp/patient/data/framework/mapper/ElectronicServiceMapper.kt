/*
 * Maps an electronic service response either to an ElectronicServiceModel or to a UserModel. The
 * type code is resolved through ElectronicServiceModel.EServiceType.get. The two toUserModel
 * overloads differ only in where the nick name comes from, and both take the owner flag from
 * isUserOwner. The functions hold no state and can be called in any order.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ElectronicServiceResponse
import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * Copies the identity fields one to one; id and subjectId from the response are not carried into
 * this model.
 */
fun ElectronicServiceResponse.toModel(): ElectronicServiceModel {
    return ElectronicServiceModel(
        vszpId = this@toModel.vszpId,
        firstName = this@toModel.firstName,
        lastName = this@toModel.lastName,
        nickName = this@toModel.nickName,
        isUserOwner = this@toModel.isUserOwner,
        birthNumber = this@toModel.birthNumber,
        eServiceType = ElectronicServiceModel.EServiceType.get(this@toModel.typeCode)
    )
}

/**
 * Builds a UserModel with no profile photo. The selection state comes from the caller, not from the
 * response.
 */
fun ElectronicServiceResponse.toUserModel(isUserSelected: Boolean): UserModel {
    return UserModel(
        id = this@toUserModel.id,
        firstName = this@toUserModel.firstName,
        lastName = this@toUserModel.lastName,
        nickName = this@toUserModel.nickName,
        profilePhotoPath = null,
        vszpId = this@toUserModel.vszpId,
        subjectId = this@toUserModel.subjectId,
        birthNumber = this@toUserModel.birthNumber,
        isOwner = this@toUserModel.isUserOwner,
        isUserSelected = isUserSelected
    )
}

/**
 * Works like the one-argument overload, except that the caller's nickName replaces the response's
 * nick name; profilePhotoPath still stays null.
 */
fun ElectronicServiceResponse.toUserModel(isUserSelected: Boolean, nickName: String): UserModel {
    return UserModel(
        id = this@toUserModel.id,
        firstName = this@toUserModel.firstName,
        lastName = this@toUserModel.lastName,
        nickName = nickName,
        profilePhotoPath = null,
        vszpId = this@toUserModel.vszpId,
        subjectId = this@toUserModel.subjectId,
        birthNumber = this@toUserModel.birthNumber,
        isOwner = this@toUserModel.isUserOwner,
        isUserSelected = isUserSelected
    )
}
