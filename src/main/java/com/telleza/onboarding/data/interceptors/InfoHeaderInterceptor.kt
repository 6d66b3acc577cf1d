/*
 * Adds device and app identification headers to every outgoing OkHttp request before passing it on
 * down the chain. Manufacturer, model and OS release are read from android.os.Build on each call.
 * Platform and library version are fixed constants, while app version and login come from the
 * constructor.
 */
package com.telleza.onboarding.data.interceptors

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

@Suppress("kotlin:S1192")
class InfoHeaderInterceptor(
    private val appVersion: String,
    private val login: String,
) : Interceptor {
    /**
     * addHeader appends instead of replacing, so a request that already has one of these names
     * ends up with two values.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().addHeader(
            HEADER_X_DEVICE_MODEL,
            Build.MANUFACTURER + " " + Build.MODEL
        )
            .addHeader(HEADER_X_DEVICE_PLATFORM, PLATFORM)
            .addHeader(HEADER_X_DEVICE_OS_VERSION, Build.VERSION.RELEASE)
            .addHeader(HEADER_X_MOB_LIB_VERSION, LIB_VERSION)
            .addHeader(HEADER_X_MOB_APP_VERSION, appVersion)
            .addHeader(HEADER_X_LOGIN, login)
            .build()
            .let { chain.proceed(it) }


    companion object {
        private const val HEADER_X_DEVICE_MODEL = "X-DEVICE-MODEL"
        private const val HEADER_X_DEVICE_PLATFORM = "X-DEVICE-PLATFORM"
        private const val HEADER_X_DEVICE_OS_VERSION = "X-DEVICE-OS-VERSION"
        private const val HEADER_X_MOB_LIB_VERSION = "X-MOB-LIB-VERSION"
        private const val HEADER_X_MOB_APP_VERSION = "X-MOB-APP-VERSION"
        private const val HEADER_X_LOGIN = "X-LOGIN"

        private const val PLATFORM = "ANDROID"
        private const val LIB_VERSION = "2.0.14"
    }
}
