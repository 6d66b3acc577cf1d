/*
 * Wrappers that run a block and log any thrown Exception with Timber instead of rethrowing it.
 * They differ in what the caller gets back: a Result, a fallback value, or nothing.
 */
package com.telleza.ce.vszp.patient.data.utils

import com.telleza.ce.core.Result
import timber.log.Timber

fun <T> runWithCatchAndLogException(block: () -> T): Result<T> {
    return try {
        Result.Success(block())
    } catch (e: Exception) {
        Timber.e(e)
        Result.Failure.GeneralFailure(e)
    }
}

fun <T> runWithCatchAndLogException(failureValue: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
        failureValue
    }
}

fun <T> runWithCatchAndLogException(tag: String, message: String, block: () -> T) {
    try {
        block()
    } catch (e: Exception) {
        Timber.tag(tag).e(e)
    }
}
