/*
 * Converts the SOS card between its domain model, the network request and response objects, and
 * local database rows. The card and its contacts are stored as separate rows that share an
 * insuredId, which is taken from the user's vszpId. Reading a card back from the database
 * therefore needs the caller to load the card row, the user and both contact lists separately and
 * pass them to SosCardEntity.toModel. Response mapping replaces missing text with empty strings
 * and missing lists with empty lists, so the domain model never receives nulls from the server.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.DoctorContactRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.EmergencyContactRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SosCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DoctorContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.EmergencyContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SosCardResponse
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorContactEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.EmergencyContactEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.EmergencyContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel

/**
 * The contacts are nested in the request, but the user is not sent. The arguments are positional,
 * so their order must follow the SosCardRequest constructor.
 */
fun SosCardModel.toRequest(): SosCardRequest {
    return with(this) {
        SosCardRequest(
            bloodType,
            medications,
            allergies,
            chronicDiseases,
            emergencyContacts.map { it.toRequest() },
            doctors.map { it.toRequest() },
            note
        )
    }
}

/**
 * Only the card's own fields are stored here, and the contacts are dropped. The caller must save
 * them through the contact toEntity functions with the same user.vszpId, or they will not match
 * this row's insuredId.
 */
fun SosCardModel.toEntity(): SosCardEntity {
    return with(this) {
        SosCardEntity(
            insuredId = user.vszpId,
            bloodType = bloodType,
            medications = medications,
            allergies = allergies,
            chronicDiseases = chronicDiseases,
            note = note
        )
    }
}

/**
 * The insuredId comes from the argument rather than the model, and it is what ties this row to its
 * card row.
 */
fun EmergencyContactModel.toEntity(userVszpId: Long): EmergencyContactEntity {
    return with(this) {
        EmergencyContactEntity(
            insuredId = userVszpId,
            name = name,
            phone = phone
        )
    }
}

fun DoctorContactModel.toEntity(userVszpId: Long): DoctorContactEntity {
    return with(this) {
        DoctorContactEntity(
            insuredId = userVszpId,
            name = name,
            expertise = expertise,
            phone = phone
        )
    }
}

/**
 * This is used only by SosCardModel.toRequest, and its positional order must match
 * EmergencyContactRequest.
 */
private fun EmergencyContactModel.toRequest(): EmergencyContactRequest {
    return with(this) {
        EmergencyContactRequest(
            name,
            phone
        )
    }
}

private fun DoctorContactModel.toRequest(): DoctorContactRequest {
    return with(this) {
        DoctorContactRequest(
            name,
            expertise,
            phone
        )
    }
}

/**
 * The entity holds only scalar fields, so the user and both contact lists come from the caller.
 * Their order is kept as given.
 */
fun SosCardEntity.toModel(
    user: UserModel,
    emergencyContacts: List<EmergencyContactEntity>,
    doctorContacts: List<DoctorContactEntity>
): SosCardModel {
    return with(this) {
        SosCardModel(
            user = user,
            bloodType = bloodType,
            medications = medications,
            allergies = allergies,
            chronicDiseases = chronicDiseases,
            emergencyContacts = emergencyContacts.map { it.toModel() },
            doctors = doctorContacts.map { it.toModel() },
            note = note
        )
    }
}

/**
 * For example, emergencyContacts [null, {name=null, phone="1"}] becomes a single contact with name
 * "" and phone "1". An absent list becomes an empty list. Doctor entries go through no null
 * filter.
 */
fun SosCardResponse.toModel(user: UserModel): SosCardModel {
    return SosCardModel(
        user = user,
        bloodType = this.bloodType.orEmpty(),
        medications = this.medications.orEmpty(),
        allergies = this.allergies.orEmpty(),
        chronicDiseases = this.chronicDiseases.orEmpty(),
        // null entries in the response list are dropped
        emergencyContacts = this.emergencyContacts?.map { it?.toModel() }?.filterNotNull() ?: emptyList(),
        doctors = this.doctors?.map { it.toModel() } ?: emptyList(),
        note = this.note.orEmpty()
    )
}

/**
 * Every missing field becomes "", so a null name yields a doctor with an empty name.
 */
fun DoctorContactResponse.toModel(): DoctorContactModel {
    return DoctorContactModel(
        name = this.name.orEmpty(),
        expertise = this.expertise.orEmpty(),
        phone = this.phone.orEmpty()
    )
}

private fun EmergencyContactResponse.toModel(): EmergencyContactModel {
    return EmergencyContactModel(
        name = this.name.orEmpty(),
        phone = this.phone.orEmpty()
    )
}

private fun EmergencyContactEntity.toModel(): EmergencyContactModel {
    return with(this) {
        EmergencyContactModel(
            name = name,
            phone = phone
        )
    }
}

private fun DoctorContactEntity.toModel(): DoctorContactModel {
    return with(this) {
        DoctorContactModel(
            name = name,
            expertise = expertise,
            phone = phone
        )
    }
}
