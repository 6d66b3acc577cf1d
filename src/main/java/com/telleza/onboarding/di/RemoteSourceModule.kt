/*
 * Binds OnboardingRemoteSrc to a single OnboardingRemoteSrcImpl, taking the API and dispatchers
 * from other modules.
 */
package com.telleza.onboarding.di

import com.telleza.onboarding.data.networking.error.mapper.GeneralNetworkErrorMapper
import com.telleza.onboarding.data.networking.error.parser.ErrorBodyParserImpl
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrc
import com.telleza.onboarding.data.repository.source.remote.OnboardingRemoteSrcImpl
import com.squareup.moshi.Moshi
import org.koin.dsl.module

val remoteSourceModule = module {
    single<OnboardingRemoteSrc> {
        OnboardingRemoteSrcImpl(
            onboardingApi = get(),
            networkErrorMapper = GeneralNetworkErrorMapper(
                ErrorBodyParserImpl(moshi = Moshi.Builder().build())
            ),
            appDispatchers = get()
        )
    }
}
