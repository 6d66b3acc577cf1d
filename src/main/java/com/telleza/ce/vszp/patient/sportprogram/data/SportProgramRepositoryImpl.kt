/*
 * Implements the sport program repository on top of a remote source and an on-device health data
 * reader. Most calls forward to the remote source, convert a successful payload into a domain
 * model with toModel, and hand failures back unchanged. Health sync first optionally checks
 * registration, then permissions, then asks the server which dates to send. It reads steps,
 * calories and distance for each date and uploads them, returning the server's ids. The RSS call
 * runs on the IO dispatcher and turns thrown errors into a failure result.
 */
package com.telleza.ce.vszp.patient.sportprogram.data

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.sportprogram.data.source.SportProgramRemoteSrc
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData
import com.telleza.ce.vszp.patient.sportprogram.domain.SportProgramRepository
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengesModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramActivityModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramSummaryModel
import com.telleza.ce.vszp.patient.utils.formatTimeISO_8601UTC
import com.telleza.ce.vszp.patient.utils.isToday
import com.telleza.ce.vszp.patient.utils.toLocalDateTime
import com.prof18.rssparser.model.RssItem
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class SportProgramRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val sportProgramRemoteSrc: SportProgramRemoteSrc,
    private val healthData: HealthData,
) : SportProgramRepository {

    /**
     * The remote result is returned as is, with no mapping.
     */
    override suspend fun registerToSportProgram(model: SportProgramRegistrationModel): Result<Unit> =
        sportProgramRemoteSrc.registerToSportProgram(model)

    override suspend fun getProgramRegistrationDetail(): Result<SportProgramRegistrationDetailModel> =
        when (val result = sportProgramRemoteSrc.getProgramRegistrationDetail()) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }

    override suspend fun getSummary(): Result<SportProgramSummaryModel> =
        when (val result = sportProgramRemoteSrc.getSummary()) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }

    override suspend fun registerToChallenge(model: SportProgramChallengeRegistrationModel): Result<Unit> =
        sportProgramRemoteSrc.registerToChallenge(model)

    /**
     * A null level or type is sent as a null filter, so that filter is left open.
     */
    override suspend fun getChallenges(
        challengeLevel: SportProgramChallengeLevel?,
        challengeType: SportProgramChallengeType?,
    ): Result<ChallengesModel> = when (
        val result = sportProgramRemoteSrc.getChallenges(
            challengeLevel = challengeLevel?.value,
            challengeType = challengeType?.value,
            challengeState = null, // Locality filter is not used.
        )
    ) {
        is Result.Success -> Result.Success(result.value.toModel())
        is Result.Failure -> result
    }

    override suspend fun getChallengeDetail(id: Long): Result<ChallengeDetailModel> =
        when (val result = sportProgramRemoteSrc.getChallengeDetail(id = id)) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }

    override suspend fun getRssFeed(page: Int): Result<List<RssItem>> =
        withContext(appDispatchers.io) {
            // getRssFeed returns a plain list, so any Throwable it throws is caught here and
            // returned as a general failure instead of escaping to the caller.
            return@withContext try {
                Result.success(sportProgramRemoteSrc.getRssFeed(page = page))
            } catch (e: Throwable) {
                Result.generalFailure(e)
            }
        }

    override suspend fun synchronizeHealthData(
        checkRegistration: Boolean,
        deviceId: String,
        addCurrentDate: Boolean,
        time: LocalDateTime,
    ): Result<List<Long>> {
        // The registration lookup only runs when asked for. If the lookup fails, that failure is
        // returned and no health data is read.
        if (checkRegistration) {
            when (val registration = getProgramRegistrationDetail()) {
                // If the user is not registered for the program, an empty list is returned.
                is Result.Success -> {
                    if (!registration.value.isRegistered) return Result.success(listOf())
                }
                is Result.Failure -> return registration
            }
        }
        return synchronizeHealthData(deviceId, addCurrentDate, time)
    }

    private suspend fun synchronizeHealthData(
        deviceId: String,
        addCurrentDate: Boolean,
        time: LocalDateTime,
    ): Result<List<Long>> {
        // Permissions are checked before any remote date request, so a user without them causes no
        // network traffic and gets an empty success.
        val permissionState = healthData.checkPermissionState()
        if (!permissionState.hasAllPermissions) {
            // Without all the permissions no synchronisation is done.
            Timber.e("User with deviceId: $deviceId is registered to the program but he did not have all the permissions.")
            return Result.success(emptyList())
        }
        // If the date request fails, the method returns that failure and reads no health data.
        val syncDates = when (val dateResult = getHealthDataSyncDates(addCurrentDate, time)) {
            is Result.Success -> dateResult.value
            is Result.Failure -> return dateResult
        }
        val activities = syncDates.map { date ->
            val from = date.localDateTime
                .with(LocalTime.MIN)
            // For today the window ends at the given time, e.g. 00:00 to 14:30, and the raw date
            // is re-formatted from that time in the system zone. For any other date it ends at the
            // date's own time and keeps the server's string.
            val data = if (date.localDateTime.isToday()) {
                RawDateData(
                    localDateTime = time,
                    rawDate = time.atZone(ZoneId.systemDefault()).formatTimeISO_8601UTC(),
                )
            } else {
                date
            }
            // One activity is built per sync date, and the three reads run one after another for
            // each date.
            SportProgramActivityModel(
                steps = healthData.readSteps(from, data.localDateTime),
                calories = healthData.readBurnt(from, data.localDateTime),
                distance = healthData.readDistance(from, data.localDateTime),
                date = data.rawDate,
            )
        }
        // On success only the ids from the response are passed on.
        return when (val result = sportProgramRemoteSrc.addHealthData(deviceId, activities)) {
            is Result.Success -> Result.Success(result.value.ids)
            is Result.Failure -> result
        }
    }

    /**
     * Turns the server's date strings into pairs of parsed time and original string, and may add
     * the current time.
     */
    suspend fun getHealthDataSyncDates(
        addCurrentDate: Boolean,
        time: LocalDateTime,
    ): Result<MutableList<RawDateData>> {
        return when (val result = sportProgramRemoteSrc.getHealthDataSyncDates()) {
            is Result.Success -> {
                // This flag is set as a side effect inside the map below, so it is only valid
                // after the map finishes.
                var isTodayPresent = false
                val dates = result.value.dates.map {
                    val dateTime = it.toLocalDateTime()
                    if (dateTime.isToday()) isTodayPresent = true
                    RawDateData(dateTime, rawDate = it)
                }.toMutableList()
                // Example: the server sends two past dates and addCurrentDate is true, so a third
                // entry for the given time is added. If one date is already today, nothing is
                // added, which keeps today from appearing twice.
                if (addCurrentDate && !isTodayPresent) {
                    dates.add(
                        RawDateData(
                            localDateTime = time,
                            rawDate = time.atZone(ZoneId.systemDefault()).formatTimeISO_8601UTC(),
                        )
                    )
                }
                Result.Success(dates)
            }
            is Result.Failure -> result
        }
    }

    /**
     * Keeps the parsed time for reading health data next to the string that is sent back to the
     * server.
     */
    data class RawDateData(val localDateTime: LocalDateTime, val rawDate: String)
}
