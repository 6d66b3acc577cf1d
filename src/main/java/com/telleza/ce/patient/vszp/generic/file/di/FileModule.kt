/*
 * Sets up Koin dependency injection for file downloads. Two Retrofit API interfaces feed a remote
 * source. That source and a local storage source, which uses the Android context, back a single
 * repository. Four use cases get that repository each time they are injected. The APIs, sources
 * and repository are singletons created on first request. The use cases are factories, built anew
 * for every injection.
 */
package com.telleza.ce.patient.vszp.generic.file.di

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.data.FileRepositoryImpl
import com.telleza.ce.patient.vszp.generic.file.data.framework.local.FileStorageLocalSrcImpl
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.FileRemoteSrcImpl
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api.FileAuthApi
import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api.FilePublicApi
import com.telleza.ce.patient.vszp.generic.file.data.source.FileRemoteSrc
import com.telleza.ce.patient.vszp.generic.file.data.source.FileStorageLocalSrc
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadInsurerHistoryUseCase
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentHistoryFileUseCase
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentReceiptsFileUseCase
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadWaitingListDetailUseCase
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.data.networking.di.getPublicRetrofit
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call builds a new Module, which must be loaded into Koin before any of these types are
 * requested.
 */
fun getFileModule(loadOwnerFunc: suspend () -> Result<Long>): Module = module {
    // The public API uses the unauthenticated Retrofit instance and the auth API uses the
    // authenticated one; the remote source below gets both.
    single {
        getPublicRetrofit().create(FilePublicApi::class.java)
    }
    single {
        getAuthRetrofit().create(FileAuthApi::class.java)
    }

    factory {
        DownloadPaymentHistoryFileUseCase(fileRepository = get())
    }

    factory {
        DownloadPaymentReceiptsFileUseCase(fileRepository = get())
    }

    // This is the only use case that receives the caller's owner loader.
    factory {
        DownloadInsurerHistoryUseCase(
            fileRepository = get(),
            loadOwnerFunc = loadOwnerFunc,
        )
    }

    factory {
        DownloadWaitingListDetailUseCase(repository = get())
    }

    // Binding to the interface lets the repository's get() find it; the call factory and
    // dispatchers come from the Koin graph, and resolution throws if they are not defined.
    single<FileRemoteSrc> {
        FileRemoteSrcImpl(
            networkErrorMapper = getGeneralErrorMapper(),
            networkCallFactory = get(),
            appDispatchers = get(),
            filePublicApi = get(),
            fileAuthApi = get()
        )
    }
    // androidContext() works only when Koin was started with an Android context.
    single<FileStorageLocalSrc> {
        FileStorageLocalSrcImpl(
            appDispatchers = get(),
            context = androidContext(),
        )
    }

    single<FileRepository> {
        FileRepositoryImpl(
            appDispatchers = get(),
            fileRemoteSrc = get(),
            fileStorageLocalSrc = get(),
        )
    }
}
