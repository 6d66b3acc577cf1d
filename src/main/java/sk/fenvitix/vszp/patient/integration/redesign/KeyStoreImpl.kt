/*
 * Backs the integration API's key store with two stores: token, authentication and device-id calls
 * pass straight to CKeyStore, while the PIN is kept in Android's AccountManager. savePin finds or
 * creates an account of type "sk.vszp.vszp.account" and stores a key derived from the PIN on it.
 * getEncryptedPinFromAccountManager later reads that key back, so savePin must run first.
 */
package sk.fenvitix.vszp.patient.integration.redesign

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

import com.telleza.ce.integrationapi.KeyStore

import java.nio.charset.StandardCharsets

import sk.fenvitix.vszp.patient.database.pref.CAppPreferences
import sk.fenvitix.vszp.patient.integration.CKeyStore
import sk.fenvitix.vszp.patient.util.CVszpUtils

import timber.log.Timber

/**
 * Implementation of [KeyStore]
 */

class KeyStoreImpl(private val keystore: CKeyStore, private val accountManager: AccountManager, private val preferences: CAppPreferences) : KeyStore {

    companion object {
        /**
         * Used both as the salt when deriving the PIN key and as the auth token value stored on
         * the account.
         */
        private const val TOKEN_SALT = "TOKEN"
    }

    override fun saveAccessToken(accessToken: String?) {
        keystore.saveAccessToken(accessToken)
    }

    override fun saveRefreshToken(refreshToken: String?) {
        keystore.saveRefreshToken(refreshToken)
    }

    override fun getAccessToken(): String? =
        keystore.accessToken

    override fun getRefreshToken(): String? =
        keystore.refreshToken

    override fun isUserAuthenticated(): Boolean =
        keystore.isUserAuthenticated()

    override fun loadDeviceId(): String {
        return keystore.deviceId
    }

    override fun savePin(pin: String) {
        val accounts = accountManager.getAccountsByType("sk.vszp.vszp.account")
        val currentAccounts = accountManager.getAccountsByType("sk.vszp.vszp.account")
        val account: Account
        // A new account is named after the secure-preferences username and has no password. If
        // adding it fails, the failure is only logged, and the two calls below still target that
        // account.
        if (currentAccounts.isEmpty()) {
            account = Account(preferences.authSecurePrefs.username, "sk.vszp.vszp.account")
            val userData = Bundle()

            val accountCreated = accountManager.addAccountExplicitly(account, null, userData)
            if (!accountCreated) {
                Timber.e("Account has not been added")
            }
        } else {
            account = accounts[0]
        }

        accountManager.setAuthToken(account, "PARAM_AUTHTOKEN_TYPE", TOKEN_SALT)
        accountManager.setUserData(account, "KEY_ACCOUNT_DATA", encryptPin(pin))
    }

    override fun encryptPin(pin: String): String {
        return CVszpUtils.generateKey(pin.toCharArray(), TOKEN_SALT.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * Reads from the first account of the type; with no account present, the [0] index throws.
     */
    override fun getEncryptedPinFromAccountManager(): String =
        accountManager.getUserData(
                accountManager.getAccountsByType("sk.vszp.vszp.account")[0],
                "KEY_ACCOUNT_DATA")
}
