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
}
