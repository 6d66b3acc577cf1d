/*
 * Lists call center unavailability reasons by string code; get returns the matching constant, or
 * null for null or unknown codes.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class ReasonCallCenterIsNotAvailable(val value: String) {
    OPENING_HOURS("OTVARACIE_HODINY"),
    HOLIDAY("SVIATOK"),
    FREE_DAY("DEN_PRACOVNEHO_POKOJA");

    companion object {
        fun get(value: String?): ReasonCallCenterIsNotAvailable? {
            return ReasonCallCenterIsNotAvailable.values().firstOrNull { it.value == value }
        }
    }
}
