/*
 * Builds the Koin module for the health service provider feature, wiring Retrofit API interfaces
 * into remote and local data sources, those into repositories, and repositories into use cases.
 * APIs, data sources and repositories are singletons, created on first request and then shared.
 * Use cases are factories, so each injection gets a new instance. The caller supplies a suspend
 * lambda for the selected user ID, which this module hands to three use cases.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.di

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.data.networking.di.getPublicRetrofit
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.BranchLocalSrcImpl
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.BranchRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.HealthServiceProvidersRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.BranchApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.HealthServiceAuthApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api.HealthServicePublicApi
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.HealthServiceRepositoryImpl
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.BranchRepositoryImpl
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.local.BranchLocalSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.BranchRemoteSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.repository.source.remote.HealthServiceProvidersRemoteSrc
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.BranchRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.GetMapHealthServiceProvidersUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadEReceiptPharmaciesListUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceListUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProviderDetailUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProviderPartnersDetailUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadNearbyListUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadOnlineAppointmentListUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.ReportWrongDataUseCase
import org.koin.dsl.module

/**
 * The loadSelectedUserId lambda is captured, not called, here. It runs only when a use case
 * invokes it, so it reflects the selection at that moment rather than when the module was built.
 */
fun getHealthServiceProviderModule(loadSelectedUserId: suspend () -> Result<Long>) = module {

    // Only this API is created from the authenticated Retrofit instance. The other two come from
    // the public one, so their calls do not carry whatever auth setup that instance adds.
    single<HealthServiceAuthApi> {
        getAuthRetrofit().create(HealthServiceAuthApi::class.java)
    }

    single<HealthServicePublicApi> {
        getPublicRetrofit().create(HealthServicePublicApi::class.java)
    }

    single<BranchApi> {
        getPublicRetrofit().create(BranchApi::class.java)
    }

    // Each get() is resolved by the parameter type at its position, so reordering constructor
    // parameters needs no change here. The error mapper is obtained by a direct function call
    // rather than from the Koin graph.
    single<HealthServiceProvidersRemoteSrc> {
        HealthServiceProvidersRemoteSrcImpl(
            get(),
            get(),
            getGeneralErrorMapper(),
            get(),
            get()
        )
    }

    single<BranchRemoteSrc> {
        BranchRemoteSrcImpl(
            get(),
            getGeneralErrorMapper(),
            get(),
            get()
        )
    }

    // None of these seven dependencies is declared in this module. They must come from other
    // modules loaded alongside it, or Koin fails when this source is first requested.
    single<BranchLocalSrc> {
        BranchLocalSrcImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Its one dependency is resolved by type from the graph when the repository is first
    // requested.
    single<HealthServiceProvidersRepository> {
        HealthServiceRepositoryImpl(
            get()
        )
    }

    single<BranchRepository> {
        BranchRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    // Each of these use cases is built again on every injection. Only their repository arguments
    // are shared singletons.
    factory { LoadHealthServiceProvidersFilterDataUseCase(get()) }
    // This use case, the partners detail one and the map one receive the caller's user ID lambda.
    // The rest get only graph dependencies.
    factory { LoadOnlineAppointmentListUseCase(get(), loadSelectedUserId) }
    factory { LoadNearbyListUseCase(get()) }
    factory { LoadHealthServiceListUseCase(get()) }
    factory { LoadEReceiptPharmaciesListUseCase(get()) }
    factory { LoadHealthServiceProviderDetailUseCase(get()) }
    factory { LoadHealthServiceProviderPartnersDetailUseCase(get(), loadSelectedUserId) }
    // This is the only use case that resolves two dependencies from the graph.
    factory { ReportWrongDataUseCase(get(), get()) }
    factory { GetMapHealthServiceProvidersUseCase(get(), loadSelectedUserId) }
}
