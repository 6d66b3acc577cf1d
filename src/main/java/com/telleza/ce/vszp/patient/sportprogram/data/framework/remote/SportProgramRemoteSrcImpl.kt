/*
 * Fetches and sends sport-program data over the network for the data layer. Every method except
 * the RSS one runs its SportProgramApi call inside the networkCall block inherited from
 * BaseRemoteSrc, passing the injected NetworkErrorMapper, so callers receive a Result instead of a
 * raw response. Registration models are turned into request bodies with toRequest inside that
 * block, just before the API call. Health data upload expands each activity day into three typed
 * records and sends the whole batch in one request. The RSS feed is read directly with RssParser
 * outside networkCall, so it returns a plain list and any exception it throws reaches the caller.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.sportprogram.data.framework.mapper.toRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.api.SportProgramApi
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeDetailResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.HealthDataSyncItemRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncDatesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SummaryResponse
import com.telleza.ce.vszp.patient.sportprogram.data.source.SportProgramRemoteSrc
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramActivityModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import com.prof18.rssparser.RssParser
import com.prof18.rssparser.model.RssItem

/**
 * rssFeedUrl is the base address of the news feed, and sportProgramApi serves every other method.
 * networkCallFactory and appDispatchers are not stored here; they go only to BaseRemoteSrc, which
 * supplies networkCall.
 */
class SportProgramRemoteSrcImpl(
        private val rssFeedUrl: String,
        private val sportProgramApi: SportProgramApi,
        private val networkErrorMapper: NetworkErrorMapper,
        networkCallFactory: NetworkCallFactory,
        appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    SportProgramRemoteSrc {

    override suspend fun getProgramRegistrationDetail(): Result<SportProgramRegistrationResponse> {
        return networkCall(networkErrorMapper) {
            sportProgramApi.getProgramRegistrationDetail()
        }
    }

    /**
     * The request is built inside the networkCall block, so the mapping runs as part of the same
     * wrapped call as the upload.
     */
    override suspend fun registerToSportProgram(model: SportProgramRegistrationModel): Result<Unit> {
        return networkCall(networkErrorMapper) {
            val request = model.toRequest()
            sportProgramApi.registerToProgram(request)
        }
    }

    override suspend fun getSummary(): Result<SummaryResponse> {
        return networkCall(networkErrorMapper) {
            sportProgramApi.getSummary()
        }
    }

    override suspend fun registerToChallenge(model: SportProgramChallengeRegistrationModel): Result<Unit> {
        return networkCall(networkErrorMapper) {
            val request = model.toRequest()
            sportProgramApi.registerToChallenge(request)
        }
    }

    /**
     * Each filter is passed through unchanged, including null. challengeLevel is sent as the API's
     * challengeDifficulty parameter, so a rename on either side must keep this mapping.
     */
    override suspend fun getChallenges(
            challengeLevel: String?,
            challengeType: String?,
            challengeState: String?
    ): Result<ChallengesResponse> {
        return networkCall(networkErrorMapper) {
            sportProgramApi.getChallenges(
                    challengeDifficulty = challengeLevel,
                    challengeType = challengeType,
                    challengeState = challengeState
            )
        }
    }

    /**
     * The leaderboard size is not chosen by the caller; every detail request asks for at most
     * MAX_USER_LIMIT_IN_DETAIL_LEADERBOARD users.
     */
    override suspend fun getChallengeDetail(id: Long): Result<ChallengeDetailResponse> {
        return networkCall(networkErrorMapper) {
            sportProgramApi.getChallengeDetail(
                    id = id,
                    limit = MAX_USER_LIMIT_IN_DETAIL_LEADERBOARD
            )
        }
    }

    override suspend fun addHealthData(
            deviceId: String,
            models: List<SportProgramActivityModel>
    ): Result<SportProgramSyncResponse> {
        return networkCall(networkErrorMapper) {
            // Each activity day is sent as three records: calories, steps and distance
            val healthDataRequest: MutableList<HealthDataSyncItemRequest> = mutableListOf()
            // The records keep the model order, and each day's three records stay together as
            // calories, steps, then distance. For example, two models give six items in this
            // order: day1 calories, day1 steps, day1 distance, day2 calories, day2 steps, day2
            // distance. An empty models list still makes the API call, with an empty body.
            models.forEach {
                healthDataRequest.add(
                        HealthDataSyncItemRequest(
                                date = it.date,
                                type = SportProgramChallengeType.CALORIES.value,
                                value = it.calories,
                                deviceId = deviceId
                        )
                )
                healthDataRequest.add(
                        HealthDataSyncItemRequest(
                                date = it.date,
                                type = SportProgramChallengeType.STEPS.value,
                                value = it.steps,
                                deviceId = deviceId
                        )
                )
                healthDataRequest.add(
                        HealthDataSyncItemRequest(
                                date = it.date,
                                type = SportProgramChallengeType.DISTANCE.value,
                                value = it.distance,
                                deviceId = deviceId
                        )
                )
            }

            // The whole batch goes in a single call, so all days are sent together in one request.
            sportProgramApi.addHealthData(healthDataRequest)
        }
    }

    override suspend fun getHealthDataSyncDates(): Result<SportProgramSyncDatesResponse> {
        return networkCall(networkErrorMapper) {
            sportProgramApi.getHealthDataSync()
        }
    }

    /**
     * A new parser is created on every call, and the page number is appended as a query parameter.
     * For example, page 2 requests "$rssFeedUrl?page=2". Only the channel's items are returned;
     * the other channel fields are dropped.
     */
    override suspend fun getRssFeed(page: Int): List<RssItem> {
        return RssParser()
                .getRssChannel("$rssFeedUrl?page=$page")
                .items
    }

    private companion object {
        /**
         * This is the number of leaderboard users requested in getChallengeDetail.
         */
        private const val MAX_USER_LIMIT_IN_DETAIL_LEADERBOARD = 30
    }

}
