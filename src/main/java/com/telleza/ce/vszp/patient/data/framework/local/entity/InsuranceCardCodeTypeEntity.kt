/*
 * Lists six insurance card code types: five numbered versions and a European card.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

enum class InsuranceCardCodeTypeEntity {
    Version01,
    Version02,
    Version03,
    Version04,
    Version05,
    EuropeanInsuranceCard,
}
