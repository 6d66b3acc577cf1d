/*
 * Defines the domain-facing data contract for the sport program, which the use cases in this
 * package call. Its members follow SportProgramRemoteSrc but return domain models instead of
 * response entities. The health data upload appears here as synchronizeHealthData, which takes a
 * device id and returns a list of Long values. Every member is a suspend function that returns a
 * Result.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengesModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramSummaryModel
import com.prof18.rssparser.model.RssItem
import java.time.LocalDateTime

interface SportProgramRepository {

    suspend fun registerToSportProgram(
        model: SportProgramRegistrationModel,
    ): Result<Unit>

    suspend fun getProgramRegistrationDetail(): Result<SportProgramRegistrationDetailModel>

    suspend fun registerToChallenge(
        model: SportProgramChallengeRegistrationModel,
    ): Result<Unit>

    /**
     * The filters here are typed enums, and this method has no challenge state parameter.
     */
    suspend fun getChallenges(
        challengeLevel: SportProgramChallengeLevel?,
        challengeType: SportProgramChallengeType?,
    ): Result<ChallengesModel>

    suspend fun getChallengeDetail(id: Long): Result<ChallengeDetailModel>

    suspend fun getSummary(): Result<SportProgramSummaryModel>

    /**
     * The time parameter defaults to LocalDateTime.now(), which is evaluated anew at each call
     * that leaves it out.
     */
    suspend fun synchronizeHealthData(
        checkIfUserIsRegisteredToTheProgram: Boolean,
        deviceId: String,
        forceSyncToday: Boolean,
        time: LocalDateTime = LocalDateTime.now(),
    ): Result<List<Long>>

    /**
     * The page number is passed through, while GetRssFeedUseCase always requests page 1.
     */
    suspend fun getRssFeed(page: Int): Result<List<RssItem>>
}
