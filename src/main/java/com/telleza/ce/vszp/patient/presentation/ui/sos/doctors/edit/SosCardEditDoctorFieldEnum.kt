/*
 * Enumerates three fields, Name, Specialization and Phone, with no data attached.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

enum class SosCardEditDoctorFieldEnum {
    Name,
    Specialization,
    Phone
}
