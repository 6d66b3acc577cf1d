package com.telleza.ce.integrationapi

/**
 * Token getters are nullable, so callers must handle an absent value.
 */
interface KeyStore {
    fun savePin(pin: String)
    fun saveRefreshToken(refreshToken: String?)
    fun saveAccessToken(accessToken: String?)
    fun encryptPin(pin: String): String
    fun loadDeviceId(): String
    fun getRefreshToken(): String?
    fun getAccessToken(): String?
    fun getEncryptedPinFromAccountManager(): String
    fun isUserAuthenticated(): Boolean
}
