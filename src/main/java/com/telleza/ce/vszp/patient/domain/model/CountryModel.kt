/*
 * Country record in which only the code is non-null, including the isInEU flag.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CountryModel(
    val id: String?,
    val code: String,
    val name: String?,
    val description: String?,
    val isInEU: Boolean?
)
