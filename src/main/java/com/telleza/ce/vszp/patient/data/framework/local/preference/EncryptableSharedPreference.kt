/*
 * Base for preference stores that keep values encrypted with CryptoManager. Each value is
 * encrypted under a named key alias, and its Base64 ciphertext and Base64 IV are saved under two
 * separate preference keys. Reading needs both strings, and decryption uses the same alias.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.SharedPreferences
import com.telleza.ce.core.base.BasePreference
import com.telleza.ce.vszp.patient.data.crypto.CryptoManager
import com.telleza.ce.vszp.patient.data.crypto.EncryptedValue

abstract class EncryptableSharedPreference(private val cryptoManager: CryptoManager) :
    BasePreference() {

    /**
     * The alias string tells CryptoManager which key to use; a value must be read with the alias
     * it was written with.
     */
    enum class EntryAlias(val entryAlias: String) {
        PinEntryAlias("pin_private_key")
    }

    protected fun putEncryptedString(preferences: SharedPreferences,key: String, ivKey: String, decryptedString: String, entryAlias: EntryAlias) {
        cryptoManager.encrypt(decryptedString, entryAlias.entryAlias).saveToPreferences(preferences, key, ivKey)
    }

    protected fun getDecryptedString(
        preferences: SharedPreferences,
        key: String,
        ivKey: String,
        entryAlias: EntryAlias,
        defValue: String = ""
    ): String {
        // Returns defValue when either the IV or the ciphertext is missing or empty; otherwise it
        // decrypts with the given alias.
        val encrypted = getEncryptedValue(preferences, key, ivKey) ?: return defValue
        return cryptoManager.decryptToString(encrypted, entryAlias.entryAlias)
    }

    protected fun putEncryptedInt(preferences: SharedPreferences,key: String, ivKey: String, decryptedInt: Int, entryAlias: EntryAlias) {
        cryptoManager.encrypt(decryptedInt, entryAlias.entryAlias).saveToPreferences(preferences, key, ivKey)
    }

    protected fun getDecryptedInt(
        preferences: SharedPreferences,
        key: String,
        ivKey: String,
        entryAlias: EntryAlias,
        defValue: Int = 0
    ): Int {
        // Same rule as for strings: a missing part gives defValue, so 0 by default.
        val encrypted = getEncryptedValue(preferences, key, ivKey) ?: return defValue
        return cryptoManager.decryptToInt(encrypted, entryAlias.entryAlias)
    }


    private fun EncryptedValue.saveToPreferences(preferences: SharedPreferences,key: String, ivKey: String) {
        putString(preferences, key, encryptedValueBase64)
        putString(preferences, ivKey, encryptedIvBase64)
    }

    /**
     * The IV is checked first and the ciphertext second, and an empty string in either counts as
     * absent, so a half-written pair reads as no value.
     */
    private fun getEncryptedValue(preferences: SharedPreferences, key: String, ivKey: String): EncryptedValue? {
        val iv = preferences.getString(ivKey, "") ?: ""
        if (iv.isEmpty()) return null
        val value = preferences.getString(key, "") ?: ""
        if (value.isEmpty()) return null
        return EncryptedValue(iv, value)
    }
}
