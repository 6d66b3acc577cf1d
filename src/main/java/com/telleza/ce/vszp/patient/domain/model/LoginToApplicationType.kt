/*
 * Lists login types, each holding a string value equal to its name.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class LoginToApplicationType(val value: String) {
    PIN(value = "PIN"),
    FINGER(value = "FINGER"),
    FACE(value = "FACE");
}
