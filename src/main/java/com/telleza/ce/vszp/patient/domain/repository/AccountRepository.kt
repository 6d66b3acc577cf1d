/*
 * Declares account operations: registering children and entrusted persons, three password-reset
 * calls, profile and marketing edits, password change, termination, and loading the account,
 * owner, electronic services and a user's subject id. Every suspend method returns a core Result.
 * The reset calls take Input types nested in their use cases, so those classes define the request
 * shapes.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import com.telleza.ce.vszp.patient.domain.model.MultipleAccountsModel
import com.telleza.ce.vszp.patient.domain.model.MyAccountModel
import com.telleza.ce.vszp.patient.domain.model.RegisterChildModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordAccountsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordCodeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordNewPassword

import kotlinx.coroutines.flow.StateFlow

interface AccountRepository {

    /**
     * attachments is nullable, so a caller may register without attachment ids; success carries a
     * String.
     */
    suspend fun registerEntrustedPerson(
        identificationNumber: String,
        attachments: List<Long>?
    ): Result<String>

    suspend fun postResetPasswordAccounts(
        input: ResetPasswordAccountsUseCase.Input
    ): Result<MultipleAccountsModel>

    suspend fun postResetPasswordCode(input: ResetPasswordCodeUseCase.Input): Result<Unit>

    suspend fun postResetPasswordNewPassword(input: ResetPasswordNewPassword.Input): Result<Unit>

    suspend fun registerChild(identificationNumbers: List<String>): Result<RegisterChildModel>

    suspend fun updateMarketingAgreement(marketingAgreementAllowed: Boolean): Result<Unit>

    suspend fun verifyAccountOwner(): Result<VerifyAccountOwnerModel>

    suspend fun setNewPassword(oldPassword: String, newPassword: String): Result<Unit>

    suspend fun terminateAccount(): Result<Unit>

    suspend fun updateAccount(email: String, mobile: String): Result<Unit>

    suspend fun loadMyAccount(): Result<MyAccountModel>

    suspend fun loadElectronicServices(): Result<List<ElectronicServiceModel>>

    /**
     * Takes a UserModel, such as the one loadOwner returns, and yields a Long subject id.
     */
    suspend fun loadUserSubjectId(user: UserModel): Result<Long>

    suspend fun loadOwner(): Result<UserModel>

    /**
     * This method does not suspend. Callers collect the StateFlow, which always holds a current
     * Boolean.
     */
    fun isChildFlow(): StateFlow<Boolean>
}
