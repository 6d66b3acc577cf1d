/*
 * Koin module that binds the synchronization local source and repository as singletons. Each
 * single is built once, the first time it is requested. The repository gets the local source from
 * this same module through get(). The DAO and appDispatchers are resolved from the container, and
 * resolution fails when that first instance is created if no loaded module defines them.
 */
@file:JvmName("SynchronizationModuleKt")

package com.telleza.ce.vszp.patient.generic.synchronization.di

import com.telleza.ce.vszp.patient.generic.synchronization.data.SynchronizationRepositoryImpl
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.SynchronizationLocalSrcImpl
import com.telleza.ce.vszp.patient.generic.synchronization.data.source.SynchronizationLocalSrc
import com.telleza.ce.vszp.patient.generic.synchronization.domain.SynchronizationRepository
import org.koin.dsl.module

val synchronizationModule = module {
    single<SynchronizationLocalSrc> {
        SynchronizationLocalSrcImpl(
            appDispatchers = get(),
            synchronizationDao = get(),
        )
    }
    single<SynchronizationRepository> {
        SynchronizationRepositoryImpl(
            appDispatchers = get(),
            synchronizationLocalSrc = get(),
        )
    }
}
