/*
 * Holds the name and phone number of a contact as plain strings.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ImportedContactModel(val name: String, val phone: String)
