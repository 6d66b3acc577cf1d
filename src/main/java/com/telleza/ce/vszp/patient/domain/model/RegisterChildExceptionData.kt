/*
 * Pairs a string id with a Throwable in one value.
 */
package com.telleza.ce.vszp.patient.domain.model

data class RegisterChildExceptionData(
    val id: String,
    val throwable: Throwable
)
