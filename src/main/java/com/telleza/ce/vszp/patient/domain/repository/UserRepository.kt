/*
 * Declares the user and device-settings contract. It covers observable selected and owner users,
 * loading and updating users, switching the selected user, and stored values for language
 * migration, PIN, device ID, device lock option, code validity time and Firebase consent. Most
 * setters and getters are plain synchronous calls, while user loads, user updates and saving the
 * lock option suspend and return a Result.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * Both are Flows, so observers receive new values as the selected user or the owner changes.
     */
    val selectedUser: Flow<UserModel>
    val owner: Flow<UserModel>

    /**
     * Flag indicating whether the permissions summary should be shown.
     */
    fun shouldShowPermissionsSummary(): Boolean
    fun setShouldShowPermissionsSummary(showed: Boolean)

    suspend fun loadSelectedUserOrReturnFailure(): Result<UserModel>
    suspend fun loadUserById(id: Long): Result<UserModel>
    /**
     * The ID list is nullable.
     */
    suspend fun loadUsers(userVszpIds: List<Long>?): Result<List<UserModel>>
    suspend fun updateUser(user: UserModel): Result<Unit>
    /**
     * This overload takes an already loaded model and does not suspend. The one below takes a
     * vszpId and suspends.
     */
    fun changeSelectedUser(selectedUser: UserModel): Result<Unit>
    suspend fun changeSelectedUser(vszpId: Long): Result<Unit>
    fun saveLanguageAsMigrated()

    fun loadLanguage(): LanguageModel
    /**
     * Has the same signature as PinRepository.savePin.
     */
    fun savePin(pin: String): Result<Unit>

    fun saveDeviceId()

    suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption): Result<Unit>
    fun loadDeviceLockOption(): DeviceLockOption

    fun saveCodeValidityTime(time: Long)

    fun isFirebaseConsentDialogShown(): Boolean

    fun setFirebaseConsentDialogShown(shown: Boolean)

    fun isUserAuthenticated(): Boolean

    fun getCodeValidityTime(): Long

    fun setFirebaseConsent(consentGranted: Boolean)

    fun getFirebaseConsent(): Boolean

    fun isLanguageMigrated(): Boolean
}
