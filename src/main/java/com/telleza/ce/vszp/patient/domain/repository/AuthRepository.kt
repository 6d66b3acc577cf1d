/*
 * Declares authentication: user registration and verification, device registration and
 * authentication, login, token refresh and retrieval, online and offline logout, and device-lock
 * storage. Most calls suspend and return Result, but loadDeviceLockOption and saveCredentials are
 * plain calls.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AccessTokenModel
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.domain.model.DeviceLockOption
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.model.RegisterDeviceResponse
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterUserUseCase

interface AuthRepository {
    suspend fun registerUser(input: RegisterUserUseCase.Input): Result<RegistrationVerificationModel>
    suspend fun verifyRegistration(identificationNumber: String, lastName: String): Result<RegistrationVerificationModel>
    suspend fun registerDevice(input: RegisterDeviceUseCase.Input): Result<RegisterDeviceResponse>
    /**
     * Returns no Result, so callers get no success or failure value to check.
     */
    suspend fun saveDeviceLockOption(deviceLockOption: DeviceLockOption)
    /**
     * Synchronous read, paired with saveDeviceLockOption.
     */
    fun loadDeviceLockOption(): DeviceLockOption
    suspend fun authenticateDevice(input: AuthType): Result<AuthenticateDeviceModel>
    suspend fun loginUser(input: LoginUserUseCase.Input): Result<LoginModel>
    suspend fun refreshToken(): Result<AccessTokenModel>
    suspend fun accessToken(): Result<AccessTokenModel>
    suspend fun logoutOnline(): Result<Unit>
    suspend fun logoutOffline(): Result<Unit>
    fun saveCredentials(): Result<Unit>
    /**
     * Both tokens are writable, so any holder of the repository can replace them or set them to
     * null.
     */
    var accessToken: String?
    var refreshToken: String?
}
