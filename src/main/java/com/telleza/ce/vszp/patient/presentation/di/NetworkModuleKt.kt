/*
 * Returns a Koin module with two networking bindings, a shared DeviceVariables and an OkHttp
 * Authenticator.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.vszp.patient.data.framework.device.DeviceVariables
import com.telleza.ce.vszp.patient.data.framework.device.DeviceVariablesImpl
import com.telleza.ce.vszp.patient.data.networking.RefreshTokenAuthenticator
import okhttp3.Authenticator
import org.koin.dsl.module

fun getNetworkModule(debug: Boolean) = module {

    // Created once, on first lookup, with versionName read from ConstantProvider at that moment.
    single<DeviceVariables> {
        DeviceVariablesImpl(appVersion = get<ConstantProvider>().versionName)
    }
    // factory builds a new RefreshTokenAuthenticator on every lookup, with keyStore resolved by
    // its parameter type.
    factory<Authenticator> {
        RefreshTokenAuthenticator(keyStore = get())
    }
}
