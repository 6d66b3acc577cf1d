/*
 * Maps each constant to its lowercase string form held in code.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class TypeOfChangeCode(val code: String) {
    RLK("rlk"),
    RMV("rmv"),
    RVS("rvs"),
    RPZS("rpzs"),
    RPO("rpo"),
    RPV("rpv"),
    PVM("pvm"),
    RZB("rzb"),
    BS("bs")
}
