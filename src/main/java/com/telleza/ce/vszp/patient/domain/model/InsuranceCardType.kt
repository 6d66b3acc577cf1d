/*
 * Card kinds that tag each InsuranceCardModel variant through its type field.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class InsuranceCardType {
    SK, EU, Foreign, ChipInsuranceCard
}
