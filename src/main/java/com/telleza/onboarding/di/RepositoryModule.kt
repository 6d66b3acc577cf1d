/*
 * Registers the onboarding repositories with Koin, binding each interface to its implementation as
 * a single, so every injection of that interface gets one shared instance. Constructor arguments
 * come from get(), which resolves them by type when a single is first requested, so the remote
 * source and dispatchers must be registered in the same container by then.
 */
package com.telleza.onboarding.di

import com.telleza.onboarding.data.repository.FaceRepository
import com.telleza.onboarding.data.repository.FaceRepositoryImpl
import com.telleza.onboarding.data.repository.IdCardRepository
import com.telleza.onboarding.data.repository.IdCardRepositoryImpl
import com.telleza.onboarding.data.repository.OnboardingProcessRepository
import com.telleza.onboarding.data.repository.OnboardingProcessRepositoryImpl
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.data.repository.OnboardingStateRepositoryImpl
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.data.repository.SummaryRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin creates singles lazily by default, so declaration order here does not matter:
 * IdCardRepository can resolve OnboardingProcessRepository wherever each is declared.
 */
val repositoryModule = module {

    single<OnboardingProcessRepository> {
        OnboardingProcessRepositoryImpl(
            onboardingRemoteSrc = get(),
            appDispatchers = get(),
        )
    }

    // onboardingProcessRepository = get() resolves the OnboardingProcessRepository single above, so this and
    // FaceRepository share that one instance; cacheDir is read once, at creation.
    single<IdCardRepository> {
        IdCardRepositoryImpl(
            cacheDir = androidContext().cacheDir,
            onboardingProcessRepository = get(),
            onboardingRemoteSrc = get(),
            appDispatchers = get(),
        )
    }

    single<FaceRepository> {
        FaceRepositoryImpl(
            onboardingProcessRepository = get(),
            onboardingRemoteSrc = get(),
            appDispatchers = get(),
        )
    }

    // Only the remote source is injected here, so this and SummaryRepository do not depend on
    // OnboardingProcessRepository.
    single<OnboardingStateRepository> {
        OnboardingStateRepositoryImpl(onboardingRemoteSrc = get())
    }

    single<SummaryRepository> {
        SummaryRepositoryImpl(onboardingRemoteSrc = get())
    }
}
