/*
 * Maps each entrusted person kind to the two-letter code held in value.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class EntrustedPersonType(val value: String) {
    MINOR_CHILD("MO"),
    ENTRUSTED_PERSON("NO")
}
