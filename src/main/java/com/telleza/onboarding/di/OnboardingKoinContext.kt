package com.telleza.onboarding.di

import org.koin.core.KoinApplication

/**
 * Holds reference to the Koin application used by [OnboardingKoinComponent].
 */
internal object OnboardingKoinContext {

    /**
     * Must be set before any OnboardingKoinComponent resolves a dependency.
     */
    var koinApp: KoinApplication? = null
}
