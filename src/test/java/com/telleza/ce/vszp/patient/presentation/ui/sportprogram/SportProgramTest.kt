package com.telleza.ce.vszp.patient.presentation.ui.sportprogram

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengeDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengesUseCase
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
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.HealthConnectStandIn
import testsupport.idleUntil
import testsupport.tap
import testsupport.texts
import testsupport.views
import androidx.compose.ui.platform.ViewRootForTest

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
        // Registered, the program's section stays open (the drawer shows its entry by it).
        assertTrue(koin<GetSportProgramRegistrationDetailUseCase>().execute().value().let { it.isRegistered && it.isSectionAllowed })

        val published = koin<GetChallengesUseCase>().execute().value().publishedChallenges
        assertEquals(listOf(8101L, 8102L), published.map { it.id })

        koin<RegisterToSportProgramChallengeUseCase>().execute(SportProgramChallengeRegistrationModel(8101, true, true)).value()

        val after = koin<GetChallengeDetailUseCase>().execute(8101).value()
        assertTrue(after.leaderboardItems.any { it.accountOwner && it.nickname == "Janko" })
        assertEquals(listOf(8101L), koin<GetSportProgramSummaryUseCase>().execute().value().activeChallenges.map { it.id })
    }

    /** The articles screen lists the feed's articles. */
    @Test
    fun theArticlesScreenListsTheFeed() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.onNavigation(Phase2Screen.SportProgram.SportProgramArticles)
        val root = activity.window.decorView
        // A list lays out its rows as a frame is drawn (which the host does not do): measured here, as a frame would.
        idleUntil { views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }; "Pitný režim pri športe" in texts(root) }
        assertTrue(texts(root).toString(), "Ako začať s behom" in texts(root) && "Pitný režim pri športe" in texts(root))
    }

    /**
     * The device's Health Connect holds 4 321 steps of today. A registered user's landing asks for its permissions: denied,
     * it asks again; allowed, the steps are sent to the backend and the summary shows them, with the articles teaser.
     */
    @Test
    fun healthConnectStepsAreSyncedIntoTheSummary() {
        runBlocking { koin<RegisterToSportProgramUseCase>().execute(SportProgramRegistrationModel("Janko", true)).value() }
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.onNavigation(Phase2Screen.SportProgram.RootScreen)
        val root = activity.window.decorView
        // The main screen asks for the notification permission first (one request at a time): it stays denied.
        HealthConnectStandIn.answer(activity, false)
        val ask = activity.getString(R.string.sportProgram_healthConnect_requestPermission)
        tap(root, ask)
        HealthConnectStandIn.answer(activity, false)
        tap(root, ask)
        HealthConnectStandIn.answer(activity, true)
        idleUntil { "4321" in texts(root) }
        assertTrue(texts(root).toString(), "4321" in texts(root) && "Ako začať s behom" in texts(root))
        val held = BackendStandIn.state().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonObject("sportovyProgram").getAsJsonArray("healthData")
        assertEquals(4321.0, held.map { it.asJsonObject }.single { it["type"].asString == "KROKY" }["value"].asDouble, 0.0)
    }
}
