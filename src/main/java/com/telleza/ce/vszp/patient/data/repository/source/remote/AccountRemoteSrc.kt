/*
 * Declares the suspend operations a remote account source must offer: reading and updating the
 * account, listing electronic services, resetting or changing the password, setting the marketing
 * consent flag, terminating the account, verifying the owner and registering a legal
 * representative. Each method wraps its payload in Result, and calls that only report success or
 * failure use Result<Unit>.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ElectronicServiceResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LegalRepresentativeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MultipleAccountsResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MyAccountResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.VerificationResponse

interface AccountRemoteSrc {
    suspend fun getMyAccount(): Result<MyAccountResponse>
    suspend fun updateAccount(email: String, mobile: String): Result<Unit>
    suspend fun getElectronicServices(): Result<List<ElectronicServiceResponse>>
    /**
     * mobile and email are nullable here and in both reset calls below, so the interface does not
     * force either to be set; callers moving one reset through these calls pass the same pair each
     * time.
     */
    suspend fun postResetPasswordCode(mobile: String?, email: String?): Result<Unit>
    suspend fun postResetPasswordAccounts(
        mobile: String?,
        email: String?,
        code: String
    ): Result<List<MultipleAccountsResponse>>

    /**
     * Takes the code and the contact pair again, plus a nickname that picks one of the accounts
     * the previous call can return.
     */
    suspend fun postResetPasswordNewPassword(
        code: String,
        nickname: String,
        mobile: String?,
        email: String?,
        newPass: String
    ): Result<Unit>

    suspend fun setNewPassword(oldPassword: String, newPassword: String): Result<Unit>
    suspend fun updateMarketingAgreement(marketingAgreementAllowed: Boolean): Result<Unit>

    suspend fun terminateAccount(): Result<Unit>

    suspend fun verifyAccountOwner(): Result<VerificationResponse>

    /**
     * attachments defaults to null, so callers with no attachment can omit it; it holds Long ids,
     * not file content.
     */
    suspend fun registerLegalRepresentative(
        authorization: String,
        identificationNumber: String,
        type: String,
        attachments: List<Long>? = null
    ): Result<LegalRepresentativeResponse>
}
