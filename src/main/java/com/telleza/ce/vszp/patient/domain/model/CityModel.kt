/*
 * City record in which only the branch code may be null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CityModel(val id: String, val areaCode: String, val name: String, val branchCode: String?)
