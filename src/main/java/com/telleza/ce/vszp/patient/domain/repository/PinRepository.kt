/*
 * Declares PIN storage and verification, a lock flag, and checks that compare the current time
 * with a stored last-active time.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType
import java.util.Calendar

interface PinRepository {
    fun savePin(pin: String): Result<Unit>
    suspend fun verifyUserPin(input: String, verifyPinCounterType: VerifyPinCounterType): Result<Unit>
    fun migratePinFromAccountManager()
    /**
     * The time parameters default to the current Calendar time, read at each call. Callers may
     * pass an explicit instant instead. Overriding implementations inherit these defaults and
     * cannot redeclare them.
     */
    suspend fun saveLastActiveTime(
        nowInMillis: Long = Calendar.getInstance().timeInMillis,
        checkLockToSave: Boolean = true
    )

    suspend fun shouldShowPin(
        isUserAuthenticated: Boolean,
        nowInMillis: Long = Calendar.getInstance().timeInMillis
    ): Boolean

    suspend fun verifyIfPinIsNeeded(
        isUserAuthenticated: Boolean,
        nowInMillis: Long = Calendar.getInstance().timeInMillis,
    ): Boolean

    fun isLocked(): Boolean

    /**
     * The lock getter and setter are plain synchronous calls, unlike the suspending time checks.
     */
    fun setLocked(isLocked: Boolean)
}
