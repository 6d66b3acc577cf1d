/*
 * Gives any component implementing ComponentCallbacks a producer that fetches VszpLocationProvider
 * from that component's Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import android.content.ComponentCallbacks
import com.telleza.ce.vszp.patient.presentation.utils.location.VszpLocationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private typealias LocationProviderProducer = () -> VszpLocationProvider

/**
 * The scope lookup runs on each call of the returned lambda, not when the producer is built.
 * Qualifier and parameters default to null, which requests the unqualified definition.
 */
@OptIn(KoinInternalApi::class)
private fun ComponentCallbacks.LocationProviderInjector(
    @Suppress("SameParameterValue") qualifier: Qualifier? = null,
    @Suppress("SameParameterValue") parameters: (() -> ParametersHolder)? = null,
): LocationProviderProducer = {
    getKoinScope().get(
        VszpLocationProvider::class,
        qualifier,
        parameters,
    )
}
