/*
 * Carries out account operations over the network by passing each one to one of three API
 * interfaces and building the request entity from plain parameters. Every method wraps its API
 * call in the inherited networkCall with the shared NetworkErrorMapper and returns the Result that
 * networkCall produces. The three reset-password methods all use ResetPasswordCodeRequest, each
 * filling a different set of its fields. The first sends contact details with a client id, the
 * second adds a code and returns a list of accounts, and the third adds a nickname and the new
 * password.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.AccountApi
import com.telleza.ce.vszp.patient.data.framework.api.MyAccountAuthApi
import com.telleza.ce.vszp.patient.data.framework.api.MyAccountPublicApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.LegalRepresentativeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.MarketingAgreementRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.ResetPasswordCodeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SetNewPasswordRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAccountRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ElectronicServiceResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LegalRepresentativeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MultipleAccountsResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MyAccountResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.VerificationResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.HeaderCreatorImpl
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.AccountRemoteSrc

/**
 * networkCallFactory and appDispatchers are not stored as properties. They are only handed to
 * BaseRemoteSrc, which supplies networkCall.
 */
internal class AccountRemoteSrcImpl(
    private val accountApi: AccountApi,
    private val myAccountPublicApi: MyAccountPublicApi,
    private val myAccountAuthApi: MyAccountAuthApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers), AccountRemoteSrc {

    /**
     * The authorization value is passed to the API per call rather than taken from shared state.
     * The nullable attachments list goes into the request unchanged, so null is sent as null, not
     * as an empty list.
     */
    override suspend fun registerLegalRepresentative(
        authorization: String,
        identificationNumber: String,
        type: String,
        attachments: List<Long>?
    ): Result<LegalRepresentativeResponse> = networkCall(networkErrorMapper) {
        accountApi.registerLegalRepresentative(
            authorization,
            LegalRepresentativeRequest(
                identificationNumber,
                type,
                attachments
            )
        )
    }

    override suspend fun verifyAccountOwner(): Result<VerificationResponse> = networkCall(networkErrorMapper) {
        accountApi.verifyAccountOwner()
    }

    /**
     * The list is always filtered by the fixed type and state constants from the companion object,
     * so callers cannot choose other values.
     */
    override suspend fun getElectronicServices(): Result<List<ElectronicServiceResponse>> = networkCall(
        networkErrorMapper
    ) { accountApi.getElectronicServices(ELECTRONIC_SERVICE_TYPE, ELECTRONIC_SERVICE_STATE) }

    override suspend fun postResetPasswordCode(
        mobile: String?,
        email: String?
    ): Result<Unit> = networkCall(
        networkErrorMapper
    ) {
        // The client id is a constant read from HeaderCreatorImpl. Of the three reset-password
        // requests, only this one sets it.
        val clientId = HeaderCreatorImpl.CLIENT_ID

        myAccountPublicApi.postResetPasswordCode(
            ResetPasswordCodeRequest(
                mobile = mobile,
                email = email,
                clientId = clientId,
            )
        )
    }

    override suspend fun postResetPasswordAccounts(
        mobile: String?,
        email: String?,
        code: String
    ): Result<List<MultipleAccountsResponse>> = networkCall(
        networkErrorMapper
    ) {
        // This request carries the code but no clientId, nickname or newPassword.
        myAccountPublicApi.postResetPasswordAccounts(
            ResetPasswordCodeRequest(
                mobile = mobile,
                email = email,
                code = code
            )
        )
    }

    override suspend fun postResetPasswordNewPassword(
        code: String,
        nickname: String,
        mobile: String?,
        email: String?,
        newPass: String
    ): Result<Unit> = networkCall(
        networkErrorMapper
    ) {
        // The newPass parameter becomes the request's newPassword field. Either mobile or email
        // may be null here, as in the earlier reset steps.
        myAccountPublicApi.postResetPasswordNewPassword(
            ResetPasswordCodeRequest(
                code = code,
                nickname = nickname,
                mobile = mobile,
                email = email,
                newPassword = newPass
            )
        )
    }

    override suspend fun getMyAccount(): Result<MyAccountResponse> = networkCall(networkErrorMapper) {
        myAccountAuthApi.getMyAccount()
    }

    override suspend fun updateAccount(email: String, mobile: String): Result<Unit> = networkCall(
        networkErrorMapper
    ) {
        // The arguments are positional, with mobile before email, which is the reverse of this
        // method's parameter order. Both are Strings, so the compiler would not catch a swap on
        // either side.
        accountApi.updateAccount(UpdateAccountRequest(mobile, email))
    }

    override suspend fun setNewPassword(oldPassword: String, newPassword: String): Result<Unit> = networkCall(
        networkErrorMapper
    ) {
        // Named arguments keep the old and new password from being swapped even though both are
        // Strings.
        myAccountAuthApi.setNewPassword(SetNewPasswordRequest(newPassword = newPassword, oldPassword = oldPassword))
    }

    override suspend fun updateMarketingAgreement(marketingAgreementAllowed: Boolean): Result<Unit> =
        networkCall(networkErrorMapper) {
            // Granting and revoking use different endpoints. True sends a request with the flag
            // set, while false calls the revoke endpoint with no request body.
            if (marketingAgreementAllowed) {
                myAccountAuthApi.updateMarketingAgreement(MarketingAgreementRequest(flagMarketingAgreement = true))
            } else {
                myAccountAuthApi.revokeMarketingAgreement()
            }
        }

    override suspend fun terminateAccount(): Result<Unit> = networkCall(networkErrorMapper) {
        myAccountAuthApi.terminateAccount()
    }

    private companion object {
        private const val ELECTRONIC_SERVICE_TYPE = "POIS"
        private const val ELECTRONIC_SERVICE_STATE = "P"
    }
}
