package com.telleza.ce.vszp.patient.data.framework.api.entity.response

/**
 * Which of vaccination, recovery and test a certificate carries; read and stored by name.
 */
enum class CovidCertificateType {
    Vaccination,
    Recovery,
    Test
}
