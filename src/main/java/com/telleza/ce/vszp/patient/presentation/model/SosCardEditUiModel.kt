/*
 * Converts the edited SOS card form back into the domain SosCardModel by laying the edited values
 * over the previous model.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.EmergencyContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel

data class SosCardEditUiModel(
    val detail: SosCardEditDetailUiModel,
    val contact: SosCardEditContactUiModel,
) {
    fun toDomainModel(oldModel: SosCardModel): SosCardModel {
        val bloodType: String = this.detail.bloodType
        val drugs: String = this.detail.drugs
        val allergies: String = this.detail.allergies
        val diseases: String = this.detail.diseases
        val notes: String = this.detail.notes
        // Only the first contact is replaced: [] becomes [edited], and [A, B] becomes [edited, B],
        // so any other contacts stay unchanged.
        val contacts =  if(oldModel.emergencyContacts.isEmpty()) {
            listOf(
                EmergencyContactModel(
                    name = this.contact.name,
                    phone = this.contact.phone,
                )
            )
        }else{
            // A mutable copy is taken so that set(0, ...) does not touch oldModel's own list.
            oldModel.emergencyContacts.toMutableList().apply {
                set(0,EmergencyContactModel(
                    name = this@SosCardEditUiModel.contact.name,
                    phone = this@SosCardEditUiModel.contact.phone,
                ))
            }
        }

        // copy keeps every other SosCardModel property at its oldModel value.
        return oldModel.copy(
            bloodType = bloodType,
            medications = drugs,
            allergies = allergies,
            chronicDiseases = diseases,
            emergencyContacts = contacts,
            note = notes
        )
    }
}
