/*
 * Builds a Koin module holding one shared RemoteConfigManager, made from the graph's Moshi and the
 * interval that the provider returns when that single is first created.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.di

import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.squareup.moshi.Moshi
import org.koin.dsl.module

fun getRemoteConfigModule(
    minimumFetchIntervalInSecondsProvider: () -> Long
) = module {
    single {
        val moshi: Moshi = get()
        RemoteConfigManager(
            minimumFetchIntervalInSecondsProvider(),
            moshi
        )
    }
}
