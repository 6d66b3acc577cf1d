/*
 * Declares synchronous storage for PIN state: last activity time, the encrypted PIN, unlock
 * attempt counts and a migration flag.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType

interface PinPreferenceSrc {

    fun getLastActiveTimeInMillis(): Long

    fun saveLastActiveTimeInMillis(timestamp: Long)

    /**
     * Both PIN accessors declare a broad Exception, so callers should expect any failure type, not
     * only storage errors.
     */
    @Throws(Exception::class)
    fun getEncryptedPin(defaultValue: String): String

    @Throws(Exception::class)
    fun saveEncryptedPin(pin: String)

    fun clear()

    /**
     * Attempt counts are read and written per VerifyPinCounterType.
     */
    fun loadPinUnlockAttemptCount(verifyPinCounterType: VerifyPinCounterType): Int

    fun savePinUnlockAttemptCount(pinAttempt: Int, verifyPinCounterType: VerifyPinCounterType)

    fun loadIsPinMigrated(): Boolean

    fun savePinIsMigrated()
}
