/*
 * Maps each edit kind to the one-letter code stored in type.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class EditType(val type: String) {
    CREATE("N"),
    UPDATE("A"),
    DELETE("U")
}
