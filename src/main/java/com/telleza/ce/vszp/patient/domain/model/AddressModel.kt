/*
 * Plain address holder; every field is nullable except addressTypeName, which must always be
 * supplied.
 */
package com.telleza.ce.vszp.patient.domain.model

data class AddressModel(
	val countryCode: String?,
	val addressTypeCode: String?,
	val addressTypeName: String,
	val location: String?,
	val countryName: String?,
	val city: String?,
	val orientationNumber: String?,
	val postalCode: String?,
	val street: String?
) {
}
