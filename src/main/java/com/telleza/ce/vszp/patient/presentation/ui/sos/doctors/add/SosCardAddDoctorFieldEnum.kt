/*
 * Three field keys, one each for the name, specialization and phone entries.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add

enum class SosCardAddDoctorFieldEnum {
    Name, Specialization, Phone
}
