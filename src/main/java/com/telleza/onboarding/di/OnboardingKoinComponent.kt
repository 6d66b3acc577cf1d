package com.telleza.onboarding.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Defines a [KoinComponent] that uses special Koin application instance.
 */
interface OnboardingKoinComponent : KoinComponent {

    /**
     * Throws until OnboardingKoinContext.koinApp is set.
     */
    override fun getKoin(): Koin = OnboardingKoinContext.koinApp?.koin ?: throw IllegalStateException("Koin app has not been initialised.")
}
