/*
 * Maps each change kind to a one-letter string code held in type.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class TypeOfChange(val type: String) {
    CREATE("N"),
    UPDATE("A"),
    DELETE("U")
}
