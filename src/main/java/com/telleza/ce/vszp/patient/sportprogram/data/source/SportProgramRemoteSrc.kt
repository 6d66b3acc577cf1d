/*
 * Declares the suspending network contract for the sport program: registering for the program and
 * for challenges, reading registration detail, challenges, challenge detail and a summary,
 * uploading health activity for a device, reading sync dates and paging an RSS feed. Every member
 * except getRssFeed returns a Result that wraps either Unit or a remote response entity, while
 * SportProgramRepository exposes domain models for the matching calls.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeDetailResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncDatesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SummaryResponse
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramActivityModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import com.prof18.rssparser.model.RssItem

interface SportProgramRemoteSrc {

    suspend fun registerToSportProgram(
        model: SportProgramRegistrationModel,
    ): Result<Unit>

    suspend fun getProgramRegistrationDetail(): Result<SportProgramRegistrationResponse>

    suspend fun registerToChallenge(
        model: SportProgramChallengeRegistrationModel,
    ): Result<Unit>

    suspend fun addHealthData(
        deviceId: String,
        models: List<SportProgramActivityModel>,
    ): Result<SportProgramSyncResponse>

    /**
     * All three filters are nullable strings, including challengeState, which
     * SportProgramRepository.getChallenges does not take as a parameter.
     */
    suspend fun getChallenges(
        challengeLevel: String?,
        challengeType: String?,
        challengeState: String?,
    ): Result<ChallengesResponse>

    suspend fun getChallengeDetail(id: Long): Result<ChallengeDetailResponse>

    suspend fun getSummary(): Result<SummaryResponse>

    suspend fun getHealthDataSyncDates(): Result<SportProgramSyncDatesResponse>

    /**
     * Returns a bare list, while SportProgramRepository.getRssFeed returns a Result of the same
     * list type.
     */
    suspend fun getRssFeed(page: Int): List<RssItem>
}
