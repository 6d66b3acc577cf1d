/*
 * Stores the PIN in encrypted form and checks entered PINs against it, keeping a failed-attempt
 * count for each VerifyPinCounterType. It also decides whether the PIN screen is due, based on how
 * long the app has been inactive. The in-memory isLocked flag starts as true, and
 * saveLastActiveTime and shouldShowPin read or change it under one mutex. The PIN check never
 * decrypts: it encrypts the input and compares the two encrypted strings.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.repository.source.local.PinPreferenceSrc
import com.telleza.ce.vszp.patient.domain.exceptions.FailedPinUnlockAttemptException
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PinRepositoryImpl(
    private val pinPreference: PinPreferenceSrc,
    private val authRepository: AuthRepository,
    private val keyStore: KeyStore
) : PinRepository {

    private val isLockedMutex = Mutex()
    /**
     * Starts locked, so last-active time is not saved through the lock check until shouldShowPin
     * or setLocked clears it.
     */
    private var isLocked = true

    override fun isLocked() = isLocked

    override fun setLocked(isLocked: Boolean) {
        this.isLocked = isLocked
    }

    override fun savePin(pin: String): Result<Unit> {
        return try {
            // Credentials are saved before the PIN; if either step throws, the error is logged and
            // a GeneralFailure returned, even though the credentials may already be stored.
            authRepository.saveCredentials()
            pinPreference.saveEncryptedPin(keyStore.encryptPin(pin))
            Result.Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Failure.GeneralFailure(e)
        }
    }

    override suspend fun verifyUserPin(
        input: String,
        verifyPinCounterType: VerifyPinCounterType
    ): Result<Unit> {
        val storedPin: Result<String> = try {
            Result.Success(pinPreference.getEncryptedPin("-1"))
        } catch (e: Exception) {
            Timber.e(e)
            Result.Failure.GeneralFailure(e)
        }
        return when (storedPin) {
            is Result.Success -> {
                val fromStorage = storedPin.value
                // A match depends on encryptPin giving the same output as when savePin stored the
                // PIN.
                val input = keyStore.encryptPin(input)
                if (fromStorage == input) {
                    // On success the attempt count for this counter type is reset to 0.
                    savePinUnlockAttempt(true, verifyPinCounterType)
                    Result.success(Unit)
                } else {
                    // 3 attempts are allowed in total
                    val attemptsLeft =
                        PIN_UNLOCK_MAX_ATTEMPT_COUNT - savePinUnlockAttempt(false, verifyPinCounterType)
                    // With a stored count of 1, this failure saves 2 and reports 1 attempt left;
                    // the count is not capped, so later failures report 0 and then negative
                    // values.
                    Result.generalFailure(FailedPinUnlockAttemptException(attemptsLeft))
                }
            }
            is Result.Failure -> storedPin
        }
    }

    /**
     * With checkLockToSave true the time is saved only while unlocked, so inactivity keeps being
     * measured from the last unlocked activity; with false it is always saved.
     */
    override suspend fun saveLastActiveTime(nowInMillis: Long, checkLockToSave: Boolean) {
        isLockedMutex.withLock {
            if (checkLockToSave && !isLocked) {
                pinPreference.saveLastActiveTimeInMillis(nowInMillis)
            } else if (!checkLockToSave) {
                pinPreference.saveLastActiveTimeInMillis(nowInMillis)
            }
        }
    }

    /**
     * Unlike verifyIfPinIsNeeded, which runs the same check read-only, this stores the result as
     * the new lock state.
     */
    override suspend fun shouldShowPin(isUserAuthenticated: Boolean, nowInMillis: Long): Boolean {
        return isLockedMutex.withLock {
            shouldShowPinInternal(isUserAuthenticated, nowInMillis)
                .also { setLocked(it) }
        }
    }

    override suspend fun verifyIfPinIsNeeded(
        isUserAuthenticated: Boolean,
        nowInMillis: Long
    ): Boolean {
        return isLockedMutex.withLock {
            shouldShowPinInternal(isUserAuthenticated, nowInMillis)
        }
    }

    override fun migratePinFromAccountManager() {
        // The migrated flag is set on every path, including after an exception, so migration is
        // attempted only once.
        if (!pinPreference.loadIsPinMigrated()) {
            if (!keyStore.isUserAuthenticated()) {
                pinPreference.savePinIsMigrated()
            } else {
                try {
                    val encryptedPin = keyStore.getEncryptedPinFromAccountManager()
                    pinPreference.saveEncryptedPin(encryptedPin)
                    pinPreference.savePinIsMigrated()
                } catch (e: Exception) {
                    Timber.e(e)
                    pinPreference.savePinIsMigrated()
                }
            }
        }
    }

    private fun savePinUnlockAttempt(
        isSuccess: Boolean,
        verifyPinCounterType: VerifyPinCounterType
    ): Int {
        val incAttempts = if (isSuccess) {
            0
        } else {
            pinPreference.loadPinUnlockAttemptCount(verifyPinCounterType) + 1
        }
        // Counts are read and written per VerifyPinCounterType, so each type fails and resets on
        // its own.
        pinPreference.savePinUnlockAttemptCount(incAttempts, verifyPinCounterType)
        return incAttempts
    }

    private fun shouldShowPinInternal(
        isUserAuthenticated: Boolean,
        nowInMillis: Long
    ): Boolean {
        // With last active at 0, a now of 60000 gives false because the test is strictly greater,
        // and 60001 gives true; an unauthenticated user never gets the PIN screen.
        return isUserAuthenticated &&
            nowInMillis - pinPreference.getLastActiveTimeInMillis() > USER_LOCKOUT_INTERVAL_IN_MILLIS
    }
}

private const val PIN_UNLOCK_MAX_ATTEMPT_COUNT = 3

/**
 * Works out to 60000 ms.
 */
internal val USER_LOCKOUT_INTERVAL_IN_MILLIS = TimeUnit.SECONDS.toMillis(60)
