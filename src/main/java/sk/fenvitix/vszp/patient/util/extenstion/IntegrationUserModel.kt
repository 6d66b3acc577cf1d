/*
 * Converts between CUser and IntegrationUserModel in both directions. toCUser leaves two
 * constructor arguments null, so those values are not restored. toIntegrationModel matches
 * CUser.toIntegrationUserModel but omits subjectId.
 */
package sk.fenvitix.vszp.patient.util.extenstion

import com.telleza.ce.integrationapi.model.IntegrationUserModel
import sk.fenvitix.vszp.patient.database.persistent.model.CUser

fun IntegrationUserModel.toCUser(): CUser {
    return CUser(
        id,
        firstName,
        lastName,
        nickName,
        birthNumber,
        vszpId,
        null,
        isOwner,
        profilePhotoPath,
        null
    )
}

fun CUser.toIntegrationModel(isUserSelected: Boolean): IntegrationUserModel {
    return IntegrationUserModel(
        id,
        name,
        surname,
        nickName,
        imagePath,
        owner,
        vszpId,
        isUserSelected = isUserSelected,
        birthNumber = this.birthId
    )
}
