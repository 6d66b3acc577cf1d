/*
 * Implements the user repository by delegating to other components. Stored user records come from
 * the integration repository, and conversion to UserModel uses toModel. The selected user id,
 * language, consent and dialog flags come from the preference source. The key store and auth
 * repository handle the PIN, device lock and authentication checks. Two flows expose the owner and
 * the selected user, and changeSelectedUser writes the id that the selected-user flow reads. Most
 * loading methods wrap their outcome in Result rather than throwing.
 */
package com.telleza.ce.vszp.patient.data.repository

import android.content.res.Resources

import androidx.lifecycle.asFlow

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.model.LanguageModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.model.toIntegrationUserModel
import com.telleza.ce.vszp.patient.domain.model.toModel
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import timber.log.Timber

@Suppress("TooManyFunctions")
class UserRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val authRepository: AuthRepository,
    internal val integrationRepository: IntegrationRepository,
    private val userPreference: UserPreferenceSrc,
    private val keyStore: KeyStore
) : UserRepository {

    /**
     * Converts the integration repository's LiveData into a flow. Null values are dropped, so
     * collectors only see an owner once one is set.
     */
    override val owner: Flow<UserModel> = integrationRepository.ownerLiveData
        .asFlow()
        .filterNotNull()
        .map { it.toModel() }

    /**
     * For each non-null id the preference flow emits, the user record is loaded again. An id with
     * no stored user emits nothing rather than null, so a collector keeps its last user.
     */
    override val selectedUser: Flow<UserModel> = userPreference
        .selectedUserIdFlow
        .filterNotNull()
        .map { id: Long ->
            integrationRepository
                .loadUserById(id)
                ?.toModel()
        }
        .filterNotNull()

    override fun isUserAuthenticated(): Boolean {
        return keyStore.isUserAuthenticated()
    }

    override fun saveCodeValidityTime(time: Long) {
        userPreference.saveCodeValidityTime(time)
    }

    override fun getCodeValidityTime(): Long {
        return userPreference.getCodeValidityTime()
    }

    override fun saveDeviceId() {
        keyStore.loadDeviceId()
    }

    /**
     * Credentials are saved before the PIN, so if saveCredentials throws, the PIN is not stored.
     * Any exception from either call is logged and returned as GeneralFailure.
     */
    override fun savePin(pin: String): Result<Unit> {
        try {
            authRepository.saveCredentials()
            keyStore.savePin(pin)
        } catch (e: Exception) {
            Timber.e(e)
            return Result.Failure.GeneralFailure(e)
        }
        return Result.Success(Unit)
    }

    /**
     * Has no try/catch, so exceptions from the auth repository reach the caller. Otherwise it
     * returns success.
     */
    override suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption): Result<Unit> {
        authRepository.saveDeviceLockOption(deviceLockOption)
        return Result.success(Unit)
    }

    override fun loadDeviceLockOption(): DeviceLockOption {
        return authRepository.loadDeviceLockOption()
    }

    override fun loadLanguage(): LanguageModel {
        val code = userPreference.getLanguageCode()
        val language = LanguageModel.get(code)
        // When LanguageModel.get finds no match for the stored code, Slovak is used.
        return language ?: LanguageModel.SLOVAK
    }

    override fun isLanguageMigrated(): Boolean {
        return userPreference.isLanguageMigrated()
    }

    override fun saveLanguageAsMigrated() {
        userPreference.saveLanguageMigrated(true)
    }

    override fun setShouldShowPermissionsSummary(showed: Boolean) {
        userPreference.setShouldShowPermissionsSummary(showed)
    }

    override fun shouldShowPermissionsSummary(): Boolean {
        return userPreference.shouldShowPermissionsSummary()
    }

    /**
     * Stores only the id and always reports success.
     */
    override fun changeSelectedUser(selectedUser: UserModel): Result<Unit> {
        userPreference.setSelectedUserId(selectedUser.id)
        return Result.success(Unit)
    }

    /**
     * If no user has this vszpId, the selection stays as it was, yet success is still returned.
     */
    override suspend fun changeSelectedUser(vszpId: Long): Result<Unit> {
        val user = integrationRepository.loadUserByVszpId(vszpId)
        if (user != null) {
            userPreference.setSelectedUserId(user.id)
        }
        return Result.success(Unit)
    }

    /**
     * Loads the users for the given vszp ids and moves the selected user to the top. For example,
     * loaded ids [3, 7, 9] with selected id 7 give [7, 3, 9]. The top entry is built from the
     * separately loaded selected record. With no selected id, or no stored record for it, the
     * order stays as loaded. Any exception is logged and returned as GeneralFailure.
     */
    override suspend fun loadUsers(userVszpIds: List<Long>?): Result<List<UserModel>> {
        return try {
            val selectedUserId = userPreference.getSelectedUserId()
            val selectedUser = selectedUserId?.let { integrationRepository.loadUserById(it) }
            val users = integrationRepository.loadUsers(userVszpIds).map { it.toModel() }.toMutableList()

            // The selected user is moved to the top of the list
            if (selectedUser != null) {
                // If the selected user is not among the users loaded for userVszpIds, the list is
                // returned as loaded.
                val selectedUserPos = users.indexOfFirst { it.id == selectedUserId }
                if (selectedUserPos >= 0) {
                    users.removeAt(selectedUserPos)
                    users.add(0, selectedUser.toModel())
                }
            }
            Result.Success(users)
        } catch (e: Exception) {
            Timber.e(e)
            Result.Failure.GeneralFailure(e)
        }
    }

    /**
     * A missing user becomes a failure carrying Resources.NotFoundException.
     */
    override suspend fun loadUserById(id: Long): Result<UserModel> {
        val user = integrationRepository.loadUserById(id)?.toModel()
        if (user != null) {
            return Result.success(user)
        }
        return Result.generalFailure(Resources.NotFoundException())
    }

    /**
     * Returns the integration repository's Result unchanged.
     */
    override suspend fun updateUser(user: UserModel): Result<Unit> {
        return integrationRepository.updateUser(user.toIntegrationUserModel())
    }

    /**
     * Runs on the io dispatcher. A missing selected id and a missing user record each produce a
     * logged GeneralFailure wrapping an IllegalStateException.
     */
    override suspend fun loadSelectedUserOrReturnFailure(): Result<UserModel> = withContext(appDispatchers.io) {
        val selectedUserId = userPreference.getSelectedUserId()

        if (selectedUserId == null) {
            val illegalArgumentException = Result.Failure.GeneralFailure(IllegalStateException("Selected user id is null"))
            Timber.e(illegalArgumentException.cause)

            return@withContext illegalArgumentException
        }
        val selectedUser = integrationRepository.loadUserById(selectedUserId)

        if (selectedUser == null) {
            val illegalStateException = Result.Failure.GeneralFailure(IllegalStateException("Loaded user is null"))
            Timber.e(illegalStateException.cause)

            return@withContext illegalStateException
        }
        return@withContext Result.success(selectedUser.toModel())
    }

    override fun setFirebaseConsent(consentGranted: Boolean) {
        userPreference.setFirebaseConsent(consentGranted)
    }

    override fun getFirebaseConsent(): Boolean {
        return userPreference.getFirebaseConsent()
    }

    /**
     * Whether the consent dialog was shown is stored apart from the consent value itself, so
     * showing the dialog does not imply consent.
     */
    override fun isFirebaseConsentDialogShown(): Boolean {
        return userPreference.isFirebaseConsentDialog()
    }

    override fun setFirebaseConsentDialogShown(shown: Boolean) {
        userPreference.setFirebaseConsentDialogShown(shown)
    }
}
