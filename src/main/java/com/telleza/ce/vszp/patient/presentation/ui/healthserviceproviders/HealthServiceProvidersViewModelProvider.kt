/*
 * Builds a deferred Koin lookup of HealthServiceProvidersViewModel through resolveViewModel.
 * Nothing is resolved when the producer is created. Each call of the returned lambda reads the
 * owner's ViewModelStore, the creation extras (the fragment's defaults unless extrasProducer is
 * given) and the fragment's Koin scope at that moment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Star projections let the producer return the view model whatever its three type arguments are.
 */
private typealias HealthServiceProvidersViewModelProducer = () -> HealthServiceProvidersViewModel<*, *, *>

@OptIn(KoinInternalApi::class)
private fun Fragment.HealthServiceProvidersViewModelProvider(
    @Suppress("SameParameterValue") qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { this },
    extrasProducer: (() -> CreationExtras)? = null,
    @Suppress("SameParameterValue") parameters: (() -> ParametersHolder)? = null,
): HealthServiceProvidersViewModelProducer = {
    resolveViewModel(
        HealthServiceProvidersViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
        qualifier,
        getKoinScope(),
        parameters,
    )
}
