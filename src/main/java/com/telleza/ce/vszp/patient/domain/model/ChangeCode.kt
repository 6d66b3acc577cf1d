package com.telleza.ce.vszp.patient.domain.model

import java.io.Serializable

enum class ChangeCode(val code: String) {
    RLK("rlk"),
    RMV("rmv"),
    RVS("rvs"),
    RPZS("rpzs"),
    RPO("rpo"),
    RPV("rpv"),
    PVM("pvm"),
    RZB("rzb");

    companion object {
        // Returns the matching code, or throws an IllegalStateException for an unknown one
        operator fun get(code: String): Serializable {
            // Matching is exact and case-sensitive, so "RLK" finds nothing and only the lowercase
            // codes match.
            return values().find { it.code == code }
                ?: throw IllegalStateException("Unknown code: $code")
        }
    }
}
