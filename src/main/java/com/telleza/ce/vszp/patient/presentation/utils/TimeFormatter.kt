/*
 * Formats a millisecond duration as minutes and seconds: 125000 gives " 2:05" because %2d pads
 * one-digit minutes with a space, and zero or negative gives "0:00".
 */
package com.telleza.ce.vszp.patient.presentation.utils

import java.util.concurrent.TimeUnit

object TimeFormatter {
    fun Long.formatTime(): String {
        return if (this > 0) {
            String.format(
                TIME_FORMAT,
                TimeUnit.MILLISECONDS.toMinutes(this),
                TimeUnit.MILLISECONDS.toSeconds(this) % 60
            )
        } else {
            "0:00"
        }
    }

    private const val TIME_FORMAT = "%2d:%02d"
}
