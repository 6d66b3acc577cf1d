/*
 * Pairs each contact channel with a fixed uppercase string value.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class ContactInfoType(val value: String) {
    PHONE("TELEFON"),
    WEB("WEB"),
    EMAIL("EMAIL"),
    MOBIL("MOBIL")
}
