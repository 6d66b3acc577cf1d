/*
 * Registers the enumerator feature with Koin, chaining the Retrofit-created EnumeratorApi into the
 * remote source, the remote source into the repository, and the repository into
 * LoadAreaListUseCase.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.di

import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.EnumeratorRepositoryImpl
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.EnumeratorRemoteSrcImpl
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.api.EnumeratorApi
import com.telleza.ce.vszp.patient.generic.enumerator.data.framework.source.EnumeratorRemoteSrc
import com.telleza.ce.vszp.patient.generic.enumerator.domain.EnumeratorRepository
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase

import org.koin.dsl.module

val enumeratorModule = module {
    single<EnumeratorApi> { getAuthRetrofit().create(EnumeratorApi::class.java) }
    // The network call factory and dispatchers are resolved with get(), so another loaded module
    // must define them or resolution fails.
    single<EnumeratorRemoteSrc> {
        EnumeratorRemoteSrcImpl(
            enumeratorApi = get(),
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get(),
            appDispatchers = get()
        )
    }
    single<EnumeratorRepository> { EnumeratorRepositoryImpl(enumeratorRemoteSrc = get()) }
    // factory builds a new use case on each request, while the single definitions above are
    // shared.
    factory { LoadAreaListUseCase(repository = get()) }
}
