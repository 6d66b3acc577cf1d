/*
 * Remote data source for the benefits loyalty program. It forwards each request to
 * BenefitLoyaltyProgramApi inside the base class's networkCall, using the one injected
 * NetworkErrorMapper, and hands back a Result. The methods keep no state of their own and do not
 * depend on each other, so callers can invoke them in any order. Each method passes its user id to
 * the API as selectedUserRefId.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitLoyaltyProgramApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.BenefitLoyaltyProgramResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramActivationResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramListItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramRegistrationRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitLoyaltyProgramRemoteSrc

/**
 * Only the API and the error mapper are kept as properties; the call factory and dispatchers are
 * passed straight to BaseRemoteSrc.
 */
class BenefitLoyaltyProgramRemoteSrcImpl(
    private val loyaltyProgramApi: BenefitLoyaltyProgramApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), BenefitLoyaltyProgramRemoteSrc {

    /**
     * The language code is passed through as given, with no checks, and the API uses it for the
     * returned benefits.
     */
    override suspend fun loadBenefits(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<BenefitLoyaltyProgramResponse> = networkCall(networkErrorMapper) {
        // Named arguments map the local selectedUserVszpId onto the API's selectedUserRefId
        // parameter.
        loyaltyProgramApi.getBenefits(languageCode = languageCode, selectedUserRefId = selectedUserVszpId)
    }

    override suspend fun confirmLoyaltyProgramDialog(selectedUserVszpId: Long): Result<Unit> =
        networkCall(networkErrorMapper) {
            loyaltyProgramApi.postConfirmLoyaltyProgramDialog(selectedUserRefId = selectedUserVszpId)
        }

    /**
     * The consent flag is sent in a LoyaltyProgramRegistrationRequest body, while the user id goes
     * as a separate argument.
     */
    override suspend fun registerToLoyaltyProgram(selectedUserVszpId: Long, vopAgreement: Boolean): Result<Unit> =
        networkCall(networkErrorMapper) {
            loyaltyProgramApi.postLoyaltyProgramRegistration(
                selectedUserRefId = selectedUserVszpId,
                request = LoyaltyProgramRegistrationRequest(vopAgreement = vopAgreement)
            )
        }

    override suspend fun loadLoyaltyProgramList(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<List<LoyaltyProgramListItemResponse>> =
        networkCall(networkErrorMapper) {
            loyaltyProgramApi.getLoyaltyProgramList(languageCode = languageCode, selectedUserRefId = selectedUserVszpId)
        }

    /**
     * Unlike the other methods, the user id parameter here is named userVszpId, but it still goes
     * to the API as selectedUserRefId.
     */
    override suspend fun activateBenefit(
        benefitCode: String,
        userVszpId: Long,
    ): Result<LoyaltyProgramActivationResponse> = networkCall(networkErrorMapper) {
        loyaltyProgramApi.postActivateBenefit(selectedUserRefId = userVszpId, benefitCode = benefitCode)
    }
}
