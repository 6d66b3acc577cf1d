/*
 * Adapts the welcome-bonus HTTP API to the BenefitWelcomeBonusRemoteSrc contract, with one
 * stateless method per endpoint. Each method builds any request body from its plain arguments and
 * runs the BenefitWelcomeApi call inside the inherited networkCall with the injected
 * NetworkErrorMapper. It returns the outcome as a Result. The two posting methods return
 * Result<Unit>, so no response data reaches callers from them.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.BenefitWelcomeApi
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.RegisterToWelcomeBonusRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusSummaryResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusUpdateIbanRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusVerifyResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitWelcomeBonusRemoteSrc

/**
 * networkCallFactory and appDispatchers only feed BaseRemoteSrc; the API and the mapper serve each
 * call.
 */
class BenefitWelcomeBonusRemoteSrcImpl(
    private val welcomeBonusApi: BenefitWelcomeApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), BenefitWelcomeBonusRemoteSrc {


    override suspend fun loadVerifyWelcomeBonusPermissions(userVszpId: Long): Result<WelcomeBonusVerifyResponse> = networkCall(networkErrorMapper) {
        welcomeBonusApi.getVerifyWelcomeBonusPermissions(
            userVszpId = userVszpId
        )
    }


    /**
     * The body holds only the IBAN, with no user id or year, unlike the registration request.
     */
    override suspend fun updateWelcomeBonusIban(iban: String): Result<Unit> = networkCall(networkErrorMapper) {
        val request = WelcomeBonusUpdateIbanRequest(iban = iban)
        welcomeBonusApi.postUpdateWelcomeBonusIban(request = request)
    }


    /**
     * The three arguments are packed into the request body as given and are not checked here.
     */
    override suspend fun registerToWelcomeBonus(userVszpId: Long, iban: String, year: Int): Result<Unit> = networkCall(networkErrorMapper) {
        val request = RegisterToWelcomeBonusRequest(
            userVszpId = userVszpId,
            iban = iban,
            year = year
        )
        welcomeBonusApi.postRegisterToWelcomeBonus(request = request)
    }


    /**
     * Takes no arguments, so the summary request sends no user id or year.
     */
    override suspend fun loadWelcomeBonusSummary(): Result<WelcomeBonusSummaryResponse> =
        networkCall(networkErrorMapper) {
            welcomeBonusApi.getWelcomeBonusSummary()
        }
}
