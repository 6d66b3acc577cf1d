/*
 * Stores the PIN state: failed attempt counters for each counter type, the last active time, the
 * PIN itself encrypted under the PIN alias, and a flag for whether the PIN was migrated. Counters,
 * time and flag are plain preferences, while the PIN goes through the encrypt and decrypt helpers
 * of the base class.
 */
package com.telleza.ce.vszp.patient.data.framework.local.preference

import android.content.SharedPreferences
import com.telleza.ce.vszp.patient.data.crypto.CryptoManager
import com.telleza.ce.vszp.patient.data.repository.source.local.PinPreferenceSrc
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType

class PinPreferenceSrcImpl(
    private val preferences: SharedPreferences,
    cryptoManager: CryptoManager
) : EncryptableSharedPreference(cryptoManager), PinPreferenceSrc {

    private companion object {
        private const val LAST_ACTIVE_TIMESTAMP = "last_active_timestamp"
        private const val PIN_ATTEMPT_COUNT = "pin_attempt_count"
        private const val CHANGE_PIN_ATTEMPT_COUNT = "change_pin_attempt_count"
        private const val PIN = "pin"
        private const val PIN_IV = "pin_iv"
        private const val IS_PIN_MIGRATED = "pin_migrated"
    }

    override fun savePinUnlockAttemptCount(
        pinAttempt: Int,
        verifyPinCounterType: VerifyPinCounterType
    ) {
        putInt(preferences, getKeyByPinCounterType(verifyPinCounterType), pinAttempt)
    }

    /**
     * A counter that was never saved reads as 0.
     */
    override fun loadPinUnlockAttemptCount(verifyPinCounterType: VerifyPinCounterType) =
        preferences.getInt(getKeyByPinCounterType(verifyPinCounterType), 0)

    override fun saveLastActiveTimeInMillis(timestamp: Long) =
        putLong(preferences, LAST_ACTIVE_TIMESTAMP, timestamp)

    /**
     * Returns 0L when no time has been saved.
     */
    override fun getLastActiveTimeInMillis(): Long =
        preferences.getLong(LAST_ACTIVE_TIMESTAMP, 0L)

    /**
     * Writes the ciphertext under PIN and the IV under PIN_IV, both encrypted with PinEntryAlias.
     */
    override fun saveEncryptedPin(pin: String) {
        putEncryptedString(preferences, PIN, PIN_IV, pin, EntryAlias.PinEntryAlias)
    }

    /**
     * Returns the decrypted PIN, or defaultValue when either stored string is missing or empty.
     */
    override fun getEncryptedPin(defaultValue: String): String {
        val encryptedPin = getDecryptedString(preferences, PIN, PIN_IV, EntryAlias.PinEntryAlias, defaultValue)
        return encryptedPin
    }

    override fun savePinIsMigrated() =
        putBoolean(preferences, IS_PIN_MIGRATED, true)

    override fun loadIsPinMigrated(): Boolean =
        preferences.getBoolean(IS_PIN_MIGRATED, false)

    /**
     * Clears every key in the injected SharedPreferences, not only the keys named in this class.
     */
    override fun clear() = preferences.edit().clear().apply()

    /**
     * Gives each counter type its own key, so unlock and change-PIN attempts are counted
     * separately; because the when is an expression, a new VerifyPinCounterType constant will not
     * compile until it is mapped here.
     */
    private fun getKeyByPinCounterType(verifyPinCounterType: VerifyPinCounterType) =
        when (verifyPinCounterType) {
            VerifyPinCounterType.UNLOCK_USER -> PIN_ATTEMPT_COUNT
            VerifyPinCounterType.CHANGE_PIN -> CHANGE_PIN_ATTEMPT_COUNT
        }
}
