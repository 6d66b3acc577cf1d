/*
 * Maps auth-type wire codes to enum constants. get matches codes case-sensitively and throws
 * IllegalStateException for any unknown code.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

enum class AuthTypeRemote(val value: String) {
    Lekaren("LEKAREN"),
    Pharmacy("PHARMACY"),
    Branch("BRANCH"),
    GridCard("GRID_CARD"),
    Sms("SMS"),
    Onboarding("ONBOARDING");

    companion object {
        fun get(value: String) = AuthTypeRemote.values().firstOrNull { it.value == value }
            ?: error("Unknown auth type remote: $value")
    }
}
