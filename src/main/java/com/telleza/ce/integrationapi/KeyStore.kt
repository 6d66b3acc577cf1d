package com.telleza.ce.integrationapi

/**
 * Token and PIN getters are nullable, so callers must handle an absent value.
 */
interface KeyStore {
    fun savePin(pin: String)
    fun saveRefreshToken(refreshToken: String)
    fun saveAccessToken(accessToken: String)
    fun encryptPin(pin: String): String
    fun loadDeviceId(): String
    val refreshToken: String?
    val accessToken: String?
    val encryptedPinFromAccountManager: String?
    val isUserAuthenticated: Boolean
}
