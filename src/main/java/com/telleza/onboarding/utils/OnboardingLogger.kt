/*
 * Sends log calls to Android's Log only while the shared enabled flag is true, so by default every
 * call does nothing.
 */
package com.telleza.onboarding.utils

import android.util.Log

import com.telleza.onboarding.utils.extensions.TAG

/**
 * Inside this object TAG resolves to its own class name, so every message is tagged
 * OnboardingLogger.
 */
object OnboardingLogger {

    var enabled: Boolean = false

    fun i(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    fun i(message: String, throwable: Throwable) {
        if (enabled) Log.i(TAG, message, throwable)
    }

    fun w(message: String) {
        if (enabled) Log.w(TAG, message)
    }

    fun w(message: String, throwable: Throwable) {
        if (enabled) Log.w(TAG, message, throwable)
    }

    fun e(message: String) {
        if (enabled) Log.e(TAG, message)
    }

    fun e(message: String, throwable: Throwable) {
        if (enabled) Log.e(TAG, message, throwable)
    }

    /**
     * Skips Log and prints the stack trace to standard error, with no tag.
     */
    fun e(throwable: Throwable) {
        if (enabled) throwable.printStackTrace()
    }
}
