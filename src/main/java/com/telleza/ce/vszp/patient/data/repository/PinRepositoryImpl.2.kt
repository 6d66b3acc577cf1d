package com.telleza.ce.vszp.patient.data.repository

import java.util.concurrent.TimeUnit

private const val PIN_UNLOCK_MAX_ATTEMPT_COUNT = 3

/**
 * Lockout lasts 60 seconds, which is 60_000 milliseconds.
 */
internal val USER_LOCKOUT_INTERVAL_IN_MILLIS = TimeUnit.SECONDS.toMillis(60)
