/*
 * Registers the waiting-list feature with Koin, wiring the Retrofit API into the remote source and
 * the remote source into the repository, with each of these held as a singleton. Each use case is
 * created fresh per request but shares the one repository.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.di

import com.telleza.ce.vszp.patient.data.networking.di.getAuthRetrofit
import com.telleza.ce.vszp.patient.data.networking.di.getGeneralErrorMapper
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.WaitingListRepositoryImpl
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.WaitingListRemoteSrcImpl
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.api.WaitingListApi
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.source.WaitingListRemoteSrc
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListDetailUseCase
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListsUseCase
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.WaitingListRepository
import org.koin.dsl.module

val waitingListModule = module {
    single<WaitingListApi> {
        getAuthRetrofit().create(WaitingListApi::class.java)
    }
    single<WaitingListRemoteSrc> {
        // The three get() calls are resolved by the types of the matching constructor parameters,
        // while the error mapper comes from the networking helper rather than from get().
        WaitingListRemoteSrcImpl(
            get(),
            getGeneralErrorMapper(),
            get(),
            get()
        )
    }
    single<WaitingListRepository> {
        WaitingListRepositoryImpl(get())
    }
    factory { LoadWaitingListsUseCase(get()) }
    factory { LoadWaitingListDetailUseCase(get()) }
}
