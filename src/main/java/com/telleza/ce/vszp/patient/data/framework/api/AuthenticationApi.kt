/*
 * Retrofit declaration of device authentication, registration and token endpoints, each sending a
 * fixed apiEventType header. The three device calls take a nullable credentials header. They also
 * send appVersion, and two of them send authType. postRegisterAuth is the only call wrapped in
 * Response, so its caller reads the status code and headers itself. accessToken and refreshToken
 * post the same request type, and only refreshToken adds appVersion.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.RefreshTokenRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterDeviceRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RegisterUserRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.RevokeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypesResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.OAuth2AccessTokenResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RegistrationVerificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecuritySubjectChallengeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationApi {
    /**
     * When credentialsBase64 is null, Retrofit leaves the Authorization header out of the request.
     */
    @POST("api/v2/device/authTypes")
    @Headers("apiEventType: postAuthTypes")
    suspend fun postAuthTypes(
        @Header("Authorization") credentialsBase64: String?,
        @Query("clientId") clientId: String,
        @Query("appVersion") appVersion: String
    ): AuthTypesResponse

    @POST("api/v2/device/authentication")
    @Headers("apiEventType: postAuthentication")
    suspend fun postAuthenticate(
        @Header("Authorization") credentialsBase64: String?,
        @Query("clientId") clientId: String,
        @Query("authType") authType: String,
        @Query("appVersion") appVersion: String
    ): SecuritySubjectChallengeResponse

    /**
     * Wrapping the result in Response means a non-2xx reply does not throw, and its body is null
     * in that case.
     */
    @POST("api/v2/device/register")
    @Headers("apiEventType: postRegister")
    suspend fun postRegisterAuth(
        @Header("Authorization") credentialsBase64: String?,
        @Body request: RegisterDeviceRequest,
        @Query("authType") authType: String,
        @Query("appVersion") appVersion: String
    ): Response<OAuth2AccessTokenResponse>

    @POST("api/v3/registracia")
    @Headers("apiEventType: postRegistracia")
    suspend fun registerUser(@Body request: RegisterUserRequest)

    /**
     * The identification number and last name travel in the URL query string, not in a body.
     */
    @GET("api/v2/registracia/overenie")
    @Headers("apiEventType: getRegistraciaOverenie")
    suspend fun verify(
        @Query("rc") identificationNumber: String,
        @Query("priezvisko") lastName: String
    ): RegistrationVerificationResponse

    @POST("api/v2/device/access")
    @Headers("apiEventType: postAccess")
    suspend fun accessToken(@Body request: RefreshTokenRequest): OAuth2AccessTokenResponse

    @POST("api/v2/device/refresh")
    @Headers("apiEventType: postRefresh")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest,
        @Query("appVersion") appVersion: String
    ): OAuth2AccessTokenResponse

    /**
     * Returns nothing, so only the HTTP outcome signals whether the revoke succeeded.
     */
    @POST("api/v2/device/revoke")
    @Headers("apiEventType: postRevoke")
    suspend fun revoke(@Body request: RevokeRequest)
}
