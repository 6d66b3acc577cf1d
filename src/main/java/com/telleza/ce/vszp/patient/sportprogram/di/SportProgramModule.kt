/*
 * Builds the Koin module for the sport program feature. An API created from the authenticated
 * Retrofit instance feeds the remote source, the repository is built on top of it, and every use
 * case receives that shared repository. The API, the remote source and the repository are
 * singletons, while the use cases and the HealthData provider are created anew on each request.
 * The isHuawei flag is captured when the module is built and is read when HealthData is resolved.
 */
package com.telleza.ce.vszp.patient.sportprogram.di

import com.telleza.ce.vszp.patient.data.networking.di.SPORT_PROGRAM_RSS_FEED
import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.sportprogram.data.SportProgramRepositoryImpl
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.SportProgramRemoteSrcImpl
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.api.SportProgramApi
import com.telleza.ce.vszp.patient.sportprogram.data.health.google.GoogleHealthConnectManager
import com.telleza.ce.vszp.patient.sportprogram.data.source.SportProgramRemoteSrc
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengeDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengesUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetRssFeedUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramRegistrationDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramSummaryUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramChallengeUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.SportProgramRepository
import com.telleza.ce.vszp.patient.sportprogram.domain.SynchronizeHealthDataUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@Suppress("MaxLineLength")
fun getSportProgramModule(isHuawei: Boolean) = module {
    // single keeps one API proxy for the module's lifetime, so Retrofit's create runs only once.
    single<SportProgramApi> { getAuthRetrofit().create(SportProgramApi::class.java) }
    single<SportProgramRemoteSrc> {
        // Arguments are positional: the feed constant, then the error mapper and three get() calls
        // resolved by the constructor's parameter types, so each such type needs a definition in
        // the Koin graph or resolution fails at first use.
        SportProgramRemoteSrcImpl(
            SPORT_PROGRAM_RSS_FEED,
            get(),
            getGeneralErrorMapper(),
            get(),
            get()
        )
    }
    single<SportProgramRepository> { SportProgramRepositoryImpl(get(), get(), get()) }
    // Each factory returns a fresh use case on every injection, but the repository passed in
    // remains the one shared single.
    factory { SynchronizeHealthDataUseCase(get(), get()) }
    factory { GetSportProgramRegistrationDetailUseCase(get()) }
    factory { GetSportProgramSummaryUseCase(get()) }
    factory { RegisterToSportProgramUseCase(get()) }
    factory { RegisterToSportProgramChallengeUseCase(get()) }
    factory { GetChallengesUseCase(get()) }
    factory { GetChallengeDetailUseCase(get()) }
    factory { GetRssFeedUseCase(get()) }

    // Both variants currently use Health Connect
    factory<HealthData> {
        // androidContext() throws unless Koin was started with an Android context.
        if (isHuawei) GoogleHealthConnectManager(get(), androidContext())
        else GoogleHealthConnectManager(get(), androidContext())
    }
}
