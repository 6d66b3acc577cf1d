/*
 * Holds the fields of an access-token response; expiresIn is the only nullable one, so its absence
 * must be handled.
 */
package com.telleza.ce.vszp.patient.domain.model

data class AccessTokenModel(
	val accessToken: String,
	val tokenType: String,
	val refreshToken: String,
	val expiresIn: Long?,
	val scope: String,
	val message: String
)
