/*
 * Sets up a Koin module for networking. An OkHttpClient with the info-header interceptor (plus
 * body logging when debug is set) feeds a Moshi-backed Retrofit on baseUrl, which in turn creates
 * the OnboardingApi. Koin resolves get() lazily, so declaration order inside the module doesn't
 * matter.
 */
package com.telleza.onboarding.di

import com.telleza.onboarding.data.api.OnboardingApi
import com.telleza.onboarding.data.interceptors.InfoHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

fun apiModule(baseUrl: String, login: String, appVersion: String, debug: Boolean) = module {
    single {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(baseUrl)
            .client(get())
            .build()
    }
    single {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(InfoHeaderInterceptor(appVersion, login))
        if (debug) {
            builder.addInterceptor(
                HttpLoggingInterceptor().apply {
                    // BODY logs headers and full request and response bodies.
                    this.level = HttpLoggingInterceptor.Level.BODY
                }
            )
        }

        // Only the connect timeout is set, so read and write timeouts keep the OkHttp defaults.
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    single<OnboardingApi> {
        get<Retrofit>().create(OnboardingApi::class.java)
    }
}
