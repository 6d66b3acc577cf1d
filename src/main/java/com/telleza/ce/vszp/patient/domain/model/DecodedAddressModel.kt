/*
 * Holds one ready-formatted address string, with no separate address parts.
 */
package com.telleza.ce.vszp.patient.domain.model

data class DecodedAddressModel(val formattedAddress: String)
