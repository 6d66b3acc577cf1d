package com.telleza.ce.vszp.patient.presentation.ui.sportprogram

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengeDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengesUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetRssFeedUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramRegistrationDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramSummaryUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramChallengeUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.PermissionController
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataPermissionState
import com.telleza.ce.vszp.patient.sportprogram.domain.model.HealthDataProviderSdkState
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import testsupport.idleUntil
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData

/** Sport program jobs, signed in: register, summary, challenges list, challenge detail, joining, articles. */
@RunWith(HostRunner::class)
class SportProgramTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun <T> Result<T>.value(): T = when (this) {
        is Result.Success -> value
        is Result.Failure -> throw AssertionError("failed: $this", cause)
    }

    @Test
    fun registerThenJoinAChallengeAndSeeItInTheSummary() = runBlocking {
        assertFalse(koin<GetSportProgramRegistrationDetailUseCase>().execute().value().isRegistered)
        koin<RegisterToSportProgramUseCase>().execute(SportProgramRegistrationModel("Janko", true)).value()
        assertTrue(koin<GetSportProgramRegistrationDetailUseCase>().execute().value().isRegistered)

        val published = koin<GetChallengesUseCase>().execute().value().publishedChallenges
        assertEquals(listOf(8101L, 8102L), published.map { it.id })

        val before = koin<GetChallengeDetailUseCase>().execute(8101).value()
        assertTrue(before.leaderboardItems.none { it.accountOwner })

        koin<RegisterToSportProgramChallengeUseCase>().execute(SportProgramChallengeRegistrationModel(8101, true, true)).value()

        val after = koin<GetChallengeDetailUseCase>().execute(8101).value()
        assertTrue(after.leaderboardItems.any { it.accountOwner && it.nickname == "Janko" })
        assertEquals(listOf(8101L), koin<GetSportProgramSummaryUseCase>().execute().value().activeChallenges.map { it.id })
    }

    @Test
    fun articlesComeFromTheFeed() = runBlocking {
        assertTrue(koin<GetRssFeedUseCase>().execute().value().isNotEmpty())
    }

    /** The landing of a registered user goes to the Health Connect step, then shows the summary with the articles teaser. */
    @Test
    fun landingShowsTheSummaryAndArticles() {
        runBlocking { koin<RegisterToSportProgramUseCase>().execute(SportProgramRegistrationModel("Janko", true)).value() }
        val viewModel = koin<SportProgramMainViewModel>()
        idleUntil { viewModel.sportProgramMainScreenType.value != null }
        assertEquals(SportProgramMainFragment.SportProgramMainScreenType.HEALTH_CONNECT, viewModel.sportProgramMainScreenType.value)
        viewModel.setEvent(SportProgramMainContract.Event.SportProgramSummaryEvent.RefreshSummary)
        idleUntil { viewModel.viewState.value.rssFeed.isNotEmpty() }
        assertTrue(viewModel.viewState.value.sportProgramSummaryModel != null)
        assertTrue(viewModel.viewState.value.rssFeed.isNotEmpty())
    }

    /**
     * Health Connect is a device service the host lacks: on it the landing sees it unavailable. With a device holding
     * 4 321 steps today (all permissions granted), the landing's manual sync sends them and the summary shows them.
     */
    @Test
    fun healthConnectStepsAreSyncedIntoTheSummary() {
        val healthConnect = koin<HealthData>()
        runBlocking { healthConnect.checkAvailability() }
        assertTrue(healthConnect.availability.value is HealthDataProviderSdkState.Google.Unavailable)

        loadKoinModules(module { factory<HealthData> { DeviceHealthData(steps = 4321.0) } })
        runBlocking { koin<RegisterToSportProgramUseCase>().execute(SportProgramRegistrationModel("Janko", true)).value() }
        val viewModel = koin<SportProgramMainViewModel>()
        idleUntil { viewModel.sportProgramMainScreenType.value != null }
        val effect = viewModel.firstEffect { viewModel.setEvent(SportProgramMainContract.Event.SportProgramSummaryEvent.ManualSync("chyba")) }
        assertEquals(SportProgramMainContract.Effect.SyncSuccess, effect)
        assertEquals(4321.0, viewModel.viewState.value.sportProgramSummaryModel!!.todayActivity!!.steps!!, 0.0)
    }

    /** The device's health store (Health Connect's part on a phone): the counts it holds, every permission granted. */
    private class DeviceHealthData(private val steps: Double) : HealthData {
        override val permissions = setOf("steps", "distance", "calories")
        override val availability = MutableStateFlow<HealthDataProviderSdkState?>(null)
        override suspend fun checkAvailability() = Unit
        override suspend fun checkPermissionState() = HealthDataPermissionState.Google(true)
        override fun requestPermissionsActivityContract() = PermissionController.createRequestPermissionResultContract()
        override fun requestHuaweiIdAuthAPIManagerActivityContract(): ActivityResultContract<Set<String>, Set<String>>? = null
        override suspend fun readSteps(start: LocalDateTime, end: LocalDateTime) = if (end.toLocalDate() == LocalDate.now()) steps else 0.0
        override suspend fun readBurnt(start: LocalDateTime, end: LocalDateTime) = 0.0
        override suspend fun readDistance(start: LocalDateTime, end: LocalDateTime) = 0.0
    }
}
