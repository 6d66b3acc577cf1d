/*
 * Implements the authentication repository by calling a remote authentication source, mapping its
 * responses to domain models, and storing tokens, username and device lock choices locally.
 * Registration first verifies the applicant and only registers when verification reports a
 * positive status. Device registration can return tokens. These are held in the accessToken and
 * refreshToken properties until saveCredentials writes them to the key store, so saveCredentials
 * has to follow a successful registerDevice. Token refresh and access token requests share one
 * helper that reads the stored refresh token, saves the new pair, and signals session expiry on a
 * specific HTTP error. Logout revokes the stored refresh token for this device.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.OAuth2AccessTokenResponse
import com.telleza.ce.vszp.patient.data.framework.mapper.toAuthDeviceModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toLoginModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toRegDeviceModel
import com.telleza.ce.vszp.patient.data.framework.mapper.toRequest
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.AuthPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AuthenticationRemoteSrc
import com.telleza.ce.vszp.patient.data.utils.ApplicationEvent
import com.telleza.ce.vszp.patient.data.utils.ApplicationEventManager
import com.telleza.ce.vszp.patient.domain.model.AccessTokenModel
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterUserUseCase

import timber.log.Timber

@Suppress("LongParameterList")
class AuthRepositoryImpl(
    private val authenticationRemoteSrc: AuthenticationRemoteSrc,
    private val authPreference: AuthPreferenceSrc,
    private val userPreference: UserPreferenceSrc,
    private val keyStore: KeyStore,
    private val integrationRepository: IntegrationRepository
) : AuthRepository {

    /**
     * These are held in memory only. registerDevice sets both when the server returns an OAuth2
     * token, and they stay unsaved until saveCredentials is called.
     */
    override var accessToken: String? = null
    override var refreshToken: String? = null

    override fun saveCredentials(): Result<Unit> =
        try {
            // A null token is skipped rather than written, so a value already in the key store is
            // left in place. Any exception from the key store becomes a general failure instead of
            // propagating.
            accessToken?.let { keyStore.saveAccessToken(it) }
            refreshToken?.let { keyStore.saveRefreshToken(it) }
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.generalFailure(ex)
        }

    override suspend fun registerUser(
        input: RegisterUserUseCase.Input
    ): Result<RegistrationVerificationModel> {
        // Verification runs first. A failure here is returned unchanged and registration is never
        // attempted.
        return when (val verificationResult = authenticationRemoteSrc.verifyRegistration(
            identificationNumber = input.identificationNumber,
            lastName = input.lastName
        )
        ) {
            is Result.Success -> {
                val verificationResponse = verificationResult.value
                // Registration is sent only when the verification status is true. Its success
                // value is discarded, and its failure returns early from the whole method.
                if (verificationResponse.status) {
                    when (val registrationResult =
                        authenticationRemoteSrc.registerUser(input.toRequest())
                    ) {
                        is Result.Success -> {
                            registrationResult.value
                        }
                        is Result.Failure -> {
                            return registrationResult
                        }
                    }
                }
                // The result reflects verification, not registration. When status is false, no
                // registration call was made and the model is returned with status false.
                Result.success(
                    RegistrationVerificationModel(
                        verificationResponse.status,
                        verificationResponse.existingLogins,
                        verificationResponse.child15Plus
                    )
                )
            }
            is Result.Failure -> {
                verificationResult
            }
        }
    }

    override suspend fun verifyRegistration(
        identificationNumber: String,
        lastName: String
    ): Result<RegistrationVerificationModel> {
        return when (val verificationResult = authenticationRemoteSrc.verifyRegistration(
            identificationNumber = identificationNumber,
            lastName = lastName
        )) {
            is Result.Success -> {
                // This is the same verification call as in registerUser but without registering,
                // and the response is mapped with toModel.
                Result.Success(verificationResult.value.toModel())
            }
            is Result.Failure -> {
                verificationResult
            }
        }
    }

    override suspend fun loginUser(input: LoginUserUseCase.Input): Result<LoginModel> =
        when (val result = authenticationRemoteSrc.loginUser(input.username, input.password)) {
            is Result.Success -> {
                val response = result.value
                // These side effects run only on a successful login, before the response is
                // mapped. A failed login leaves the stored username and the logged-in flag
                // untouched.
                userPreference.saveUsername(input.username)

                integrationRepository.setIsUserLoggedIn(true)
                integrationRepository.username = input.username

                Result.Success(response.toLoginModel())
            }
            is Result.Failure -> result
        }

    override suspend fun authenticateDevice(
        input: AuthType
    ): Result<AuthenticateDeviceModel> =
        when (val result = authenticationRemoteSrc.authenticateDevice(input.value)) {
            is Result.Success -> {
                val response = result.value
                Result.success(response.toAuthDeviceModel())
            }
            is Result.Failure -> result
        }

    /**
     * The device ID comes from the key store, not from the input. The response takes one of two
     * forms: an OAuth2 token, which completes registration, or a security subject challenge, which
     * is wrapped as RegisterNoResponse.
     */
    override suspend fun registerDevice(
        input: RegisterDeviceUseCase.Input
    ): Result<RegisterDeviceResponse> =
        when (
            val result = authenticationRemoteSrc.registerDevice(
                deviceId = keyStore.loadDeviceId(),
                answer = input.answer,
                sezamCokie = input.sezamCokie,
                authType = input.authType.value
            )
        ) {
            is Result.Success -> {
                when (val response = result.value) {
                    is AuthenticationRemoteSrc.AuthDeviceResponse.OAuth2AccessToken -> {
                        // The analytics event and the token capture happen only on the token
                        // branch. The tokens stay in memory until saveCredentials persists them.
                        integrationRepository.sendFirebaseEvent(FirebaseEvent.ACTIVATION_TOKEN_SUCCESS)

                        accessToken = response.response.accessToken
                        refreshToken = response.response.refreshToken

                        Result
                            .success(RegisterDeviceResponse.RegisterSuccess(response.response.toRegDeviceModel()))
                    }
                    is AuthenticationRemoteSrc.AuthDeviceResponse.SecuritySubjectChallenge ->
                        Result
                            .success(
                                RegisterDeviceResponse
                                    .RegisterNoResponse(response.response.toAuthDeviceModel())
                            )
                }
            }
            is Result.Failure -> result
        }

    /**
     * The device lock choice is passed straight to the auth preference source for saving and
     * loading.
     */
    override suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption) =
        authPreference.saveDeviceLockOption(deviceLockOption)

    override fun loadDeviceLockOption(): DeviceLockOption =
        authPreference.loadDeviceLockOption()

    /**
     * refreshToken and accessToken differ only in the remote call. Both go through
     * executeTokenAction, which supplies the stored device ID and refresh token.
     */
    override suspend fun refreshToken(): Result<AccessTokenModel> =
        executeTokenAction { deviceId, refreshToken ->
            authenticationRemoteSrc.refreshToken(deviceId, refreshToken)
        }

    override suspend fun accessToken(): Result<AccessTokenModel> =
        executeTokenAction { deviceId, refreshToken ->
            authenticationRemoteSrc.accessToken(deviceId, refreshToken)
        }

    private suspend fun executeTokenAction(
        action: suspend (deviceId: String, refreshToken: String) -> Result<OAuth2AccessTokenResponse>
    ): Result<AccessTokenModel> {
        // A missing refresh token goes straight to the else branch without any network call.
        val refreshToken = keyStore.getRefreshToken()
        return if (refreshToken != null) {
            val deviceId = keyStore.loadDeviceId()
            when (val result = action.invoke(deviceId, refreshToken)) {
                is Result.Success -> {
                    val data = result.value.toRegDeviceModel()
                    // Both tokens from the response overwrite the stored ones, so a rotated
                    // refresh token replaces the old one for the next call.
                    keyStore.saveAccessToken(data.accessToken)
                    keyStore.saveRefreshToken(data.refreshToken)

                    Result.Success(data)
                }
                is Result.Failure.RemoteFailure.HttpFailure -> {
                    // On REFRESH_SESSION_EXPIRED, the user is logged out through the integration
                    // repository and a SessionExpired event is broadcast before the failure is
                    // returned.
                    if (result.errorCode == NetworkErrorCode.REFRESH_SESSION_EXPIRED) {
                        integrationRepository.logoutUser()
                        ApplicationEventManager.notify(ApplicationEvent.SessionExpired)
                    }
                    result
                }
                is Result.Failure -> result
            }
        } else {
            // Without a refresh token, the same REFRESH_SESSION_EXPIRED failure is built locally
            // and SessionExpired is notified, but logoutUser is not called on this path.
            Result
                .httpFailure<AccessTokenModel>(
                    NetworkErrorCode.REFRESH_SESSION_EXPIRED,
                    IllegalStateException("Refresh token is empty but it cannot be in this phase.")
                )
                .also {
                    ApplicationEventManager.notify(ApplicationEvent.SessionExpired)
                }
        }
    }

    override suspend fun logoutOffline(): Result<Unit> {
        val refreshToken = keyStore.getRefreshToken()
        // With no stored refresh token, nothing is revoked and the call still reports success.
        if (refreshToken == null) {
            Timber.e("Refresh token is empty but it cannot be before the logout.")
            return Result.success(Unit)
        }
        val deviceId = keyStore.loadDeviceId()
        // The revoke outcome is not propagated; offline logout always succeeds
        authenticationRemoteSrc.revoke(deviceId, refreshToken) ?: run {
            Timber.e("Refresh token is empty but it cannot be before the logout.")
        }
        return Result.success(Unit)
    }

    override suspend fun logoutOnline(): Result<Unit> {
        val refreshToken = keyStore.getRefreshToken()
        // Unlike logoutOffline, the revoke result is returned to the caller, so a remote failure
        // reaches it.
        if (refreshToken != null) {
            val deviceId = keyStore.loadDeviceId()
            val result = authenticationRemoteSrc.revoke(deviceId, refreshToken)
            if (result != null) {
                return result
            }
        }
        // This is reached when no refresh token is stored or when revoke returns null, and both
        // cases give the same general failure.
        return Result.generalFailure(
            IllegalStateException("Refresh token is empty but it cannot be during termination account")
        )
    }
}
