/*
 * Converts a stored CUser into the integration user model, carrying subjectId and the caller's
 * selection flag, with birthId sent as birthNumber.
 */
package sk.fenvitix.vszp.patient.util.extenstion

import com.telleza.ce.integrationapi.model.IntegrationUserModel
import sk.fenvitix.vszp.patient.database.persistent.model.CUser

fun CUser.toIntegrationUserModel(isUserSelected: Boolean) : IntegrationUserModel {
    return IntegrationUserModel(
        id,
        name,
        surname,
        nickName,
        imagePath,
        owner,
        vszpId,
        subjectId = subjectId,
        isUserSelected = isUserSelected,
        birthNumber = this.birthId
    )
}
