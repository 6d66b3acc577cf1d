/*
 * Runs the patient app's registration, login, device-authorization, token and revoke HTTP calls
 * and returns each outcome as a Result. Most methods wrap a single API call in the inherited
 * networkCall and pick one of four injected error mappers for that flow. registerDevice reads the
 * raw response itself so it can branch on status codes. loginUser stores the Basic credentials in
 * UserPreferenceSrc, and authenticateDevice and registerDevice read them back from there. Those
 * two calls therefore depend on credentials saved earlier. The refresh and access token calls
 * share one private helper that builds the request body.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.AuthenticationApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.Authorization
import com.telleza.ce.vszp.patient.data.framework.api.entity.Device
import com.telleza.ce.vszp.patient.data.framework.api.entity.RefreshTokenRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterDeviceRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterUserRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RevokeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypesResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.OAuth2AccessTokenResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RegistrationVerificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecuritySubjectChallengeResponse
import com.telleza.ce.vszp.patient.data.framework.device.DeviceVariables
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.HeaderCreator
import com.telleza.ce.vszp.patient.data.networking.HeaderCreatorImpl
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.NetworkErrorCodeException
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.local.UserPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AuthenticationRemoteSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.AuthenticationRemoteSrc.AuthDeviceResponse
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The four NetworkErrorMapper instances have the same type, so their order in the constructor
 * decides which flow gets which mapping. Moshi is used only to parse the challenge returned in a
 * 402 error body.
 */
class AuthenticationRemoteSrcImpl(
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
    private val authenticationApi: AuthenticationApi,
    private val generalNetworkErrorMapper: NetworkErrorMapper,
    private val authenticationErrorMapper: NetworkErrorMapper,
    private val refreshTokenErrorMapper: NetworkErrorMapper,
    private val loginErrorMapper: NetworkErrorMapper,
    private val headerCreator: HeaderCreator,
    private val deviceVariables: DeviceVariables,
    private val userPreferenceSrc: UserPreferenceSrc,
    private val moshi: Moshi
) : BaseRemoteSrc(networkCallFactory, appDispatchers), AuthenticationRemoteSrc {

    /**
     * Both registration calls pass their arguments straight to the API and use the general error
     * mapper.
     */
    override suspend fun registerUser(request: RegisterUserRequest): Result<Unit> {
        return networkCall(generalNetworkErrorMapper) {
            authenticationApi.registerUser(request)
        }
    }

    override suspend fun verifyRegistration(
        identificationNumber: String,
        lastName: String
    ): Result<RegistrationVerificationResponse> {
        return networkCall(generalNetworkErrorMapper) {
            authenticationApi.verify(identificationNumber, lastName)
        }
    }

    override suspend fun loginUser(username: String, password: String): Result<AuthTypesResponse> {
        return networkCall(loginErrorMapper) {
            val credentials = headerCreator.getHeaderParamBasicOauth(username, password)
            // The save happens inside the networkCall block before the request is sent, so the
            // credentials stay stored even when the login request then fails.
            userPreferenceSrc.saveCredentialsBase64(credentials)
            authenticationApi.postAuthTypes(
                credentials,
                HeaderCreatorImpl.CLIENT_ID,
                deviceVariables.appVersion
            )
        }
    }

    override suspend fun authenticateDevice(authType: String): Result<SecuritySubjectChallengeResponse> {
        return networkCall(authenticationErrorMapper) {
            // Sends the credentials stored by loginUser, not values passed in, together with the
            // chosen authType.
            authenticationApi.postAuthenticate(
                userPreferenceSrc.getCredentialsBase64(),
                HeaderCreatorImpl.CLIENT_ID,
                authType,
                deviceVariables.appVersion
            )
        }
    }

    override suspend fun registerDevice(
        deviceId: String,
        answer: String?,
        sezamCokie: String,
        authType: String
    ): Result<AuthenticationRemoteSrc.AuthDeviceResponse> {
        // Unlike the other methods, this one does not use networkCall, because it needs the status
        // code and error body of the response. Its catch block therefore repeats the exception
        // handling itself.
        return try {
            val credentials = userPreferenceSrc.getCredentialsBase64()
            val requestBody = RegisterDeviceRequest(
                device = Device(
                    deviceId = deviceId,
                    model = deviceVariables.model,
                    product = deviceVariables.product,
                    brand = deviceVariables.brand,
                    manufacturer = deviceVariables.manufacturer
                ),
                authorization = Authorization(
                    clientId = HeaderCreatorImpl.CLIENT_ID,
                    odpoved = answer,
                    sezamCookie = sezamCokie
                )
            )
            val apiResponse = authenticationApi.postRegisterAuth(
                credentialsBase64 = credentials,
                request = requestBody,
                authType = authType,
                appVersion = deviceVariables.appVersion
            )
            // A successful status with a null body is treated as a connection failure, not as a
            // success.
            if (apiResponse.isSuccessful) {
                val body = apiResponse.body()
                if (body != null) {
                    Result.success(AuthDeviceResponse.OAuth2AccessToken(body))
                } else {
                    // body is null
                    Result.connectionFailure(IllegalStateException("Response has no body"))
                }
            } else {
                when (apiResponse.code()) {
                    // 401 is mapped to the grid-card name/password error for every authType, not
                    // only for grid card.
                    401 -> Result.httpFailure(
                        NetworkErrorCode.GRID_BAD_NAME_OR_PASS,
                        IllegalStateException("Wrong grid card credentials")
                    )

                    // The meaning of 402 depends on authType. For grid card it reports a wrong
                    // grid value. For any other type, the error body carries a security-subject
                    // challenge, which is returned as a success so the caller can respond to it.
                    402 -> {
                        if (authType == AuthType.GridCard.value) {
                            Result.httpFailure(
                                NetworkErrorCode.GRID_BAD_GRID,
                                IllegalStateException("Wrong grid card value.")
                            )
                        } else {
                            // The error body is read as a string and parsed with Moshi. A missing
                            // body or a null parse result leaves challengeResponse null. Malformed
                            // JSON throws instead and ends in the catch block.
                            val challengeResponse = apiResponse.errorBody()?.string()?.run {
                                moshi.adapter(SecuritySubjectChallengeResponse::class.java)
                                    .fromJson(this)
                            }?.run {
                                Result.success(AuthDeviceResponse.SecuritySubjectChallenge(this))
                            }

                            // A null here covers both a missing error body and a JSON body that
                            // parsed to null.
                            challengeResponse ?: Result.connectionFailure(
                                IllegalStateException("Response has no body")
                            )
                        }
                    }

                    403 -> Result.httpFailure(
                        NetworkErrorCode.GRID_ACCOUNT_INACTIVE,
                        IllegalStateException("Grid card account inactive.")
                    )

                    else -> {
                        // Any other code is passed, with the raw error text, to
                        // authenticationErrorMapper. For example, a 500 with body "x" gives
                        // whatever code the mapper returns for (500, "x"). That same code is used
                        // for both the Result and the wrapping exception.
                        val errorCode = apiResponse.code()
                        val errorMessage = apiResponse.errorBody()?.string()
                        val networkErrorCode =
                            authenticationErrorMapper.getNetworkErrorCode(errorCode, errorMessage)
                        Result.httpFailure(
                            networkErrorCode,
                            NetworkErrorCodeException(
                                networkErrorCode,
                                IllegalStateException(errorMessage)
                            )
                        )
                    }
                }
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown. Network I/O errors become connection failures. Any other
            // throwable, including Moshi parse errors from the 402 branch, becomes a general failure.
            when (error) {
                is CancellationException -> throw error
                is IOException -> Result.connectionFailure(error)
                else -> Result.generalFailure(error)
            }
        }
    }

    override suspend fun refreshToken(
        deviceId: String?,
        refreshToken: String?
    ): Result<OAuth2AccessTokenResponse> {
        // Null arguments become empty strings before the request is built. For example,
        // refreshToken(null, "abc") sends deviceId "" and refreshToken "abc". The app version is
        // forwarded to the API here.
        return executeAccessTokenRequest(deviceId.orEmpty(), refreshToken.orEmpty()) { request, appVersion ->
            authenticationApi.refreshToken(request, appVersion)
        }
    }

    override suspend fun accessToken(
        deviceId: String,
        refreshToken: String
    ): Result<OAuth2AccessTokenResponse> {
        // The lambda ignores the app version, so the access-token request sends only the body.
        return executeAccessTokenRequest(deviceId, refreshToken) { request, _ ->
            authenticationApi.accessToken(request)
        }
    }

    /**
     * Builds the RefreshTokenRequest with the fixed CLIENT_ID and hands it to the caller's API
     * function inside networkCall. Both token flows therefore share refreshTokenErrorMapper and
     * the same handling of exceptions.
     */
    private suspend fun executeAccessTokenRequest(
        deviceId: String,
        refreshToken: String,
        apiCall: suspend (RefreshTokenRequest, String) -> OAuth2AccessTokenResponse
    ): Result<OAuth2AccessTokenResponse> {
        return networkCall(refreshTokenErrorMapper) {
            val refreshTokenBody = RefreshTokenRequest(
                refreshToken = refreshToken,
                clientId = HeaderCreatorImpl.CLIENT_ID,
                deviceId = deviceId
            )
            apiCall(refreshTokenBody, deviceVariables.appVersion)
        }
    }

    /**
     * Like refreshToken, null deviceId or refreshToken values are sent as empty strings rather
     * than rejected. Errors go through the general mapper.
     */
    override suspend fun revoke(deviceId: String?, refreshToken: String?): Result<Unit> {
        return networkCall(generalNetworkErrorMapper) {
            val request = RevokeRequest(
                refreshToken = refreshToken.orEmpty(),
                clientId = HeaderCreatorImpl.CLIENT_ID,
                deviceId = deviceId.orEmpty()
            )
            authenticationApi.revoke(request)
        }
    }
}
