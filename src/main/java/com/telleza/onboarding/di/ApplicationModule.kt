/*
 * Registers one shared AppDispatchersImpl, exposed as AppDispatchers, for other modules.
 */
package com.telleza.onboarding.di

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.core.dispatcher.AppDispatchersImpl
import org.koin.dsl.module

val applicationModule = module {
    single<AppDispatchers> { AppDispatchersImpl() }
}
