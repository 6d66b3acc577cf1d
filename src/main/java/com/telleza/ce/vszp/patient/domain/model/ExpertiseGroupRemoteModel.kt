/*
 * Holds an expertise group as a value string plus a code string.
 */
package com.telleza.ce.vszp.patient.domain.model

data class ExpertiseGroupRemoteModel(
    val value: String,
    val code: String,
)
