/*
 * Declares the remote calls for device authentication, user login, device registration, access and
 * refresh tokens, token revocation, and user registration with its verification step. All calls
 * suspend and return Result; registering a device is the only call whose success value can take
 * two shapes.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterUserRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypesResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.OAuth2AccessTokenResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RegistrationVerificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecuritySubjectChallengeResponse

interface AuthenticationRemoteSrc {
    /**
     * registerDevice succeeds with either a further security challenge or an access token. The
     * class is sealed, so a when over it is exhaustive with these two subclasses.
     */
    sealed class AuthDeviceResponse {
        data class SecuritySubjectChallenge(val response: SecuritySubjectChallengeResponse) : AuthDeviceResponse()
        data class OAuth2AccessToken(val response: OAuth2AccessTokenResponse) : AuthDeviceResponse()
    }

    suspend fun authenticateDevice(authType: String): Result<SecuritySubjectChallengeResponse>
    suspend fun loginUser(username: String, password: String): Result<AuthTypesResponse>
    /**
     * answer is nullable, so a device can be registered with no answer.
     */
    suspend fun registerDevice(deviceId: String, answer: String?, sezamCokie: String, authType: String): Result<AuthDeviceResponse>
    suspend fun accessToken(deviceId: String, refreshToken: String): Result<OAuth2AccessTokenResponse>
    /**
     * Unlike accessToken, both parameters are nullable, so callers may pass stored values without
     * checking them first; revoke takes the same pair.
     */
    suspend fun refreshToken(deviceId: String?, refreshToken: String?): Result<OAuth2AccessTokenResponse>
    suspend fun revoke(deviceId: String?, refreshToken: String?): Result<Unit>
    suspend fun verifyRegistration(identificationNumber: String, lastName: String): Result<RegistrationVerificationResponse>
    suspend fun registerUser(request: RegisterUserRequest): Result<Unit>
}
