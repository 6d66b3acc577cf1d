/*
 * Shared constants: a launch key string and two millisecond durations, 5000 and 600000.
 */
package com.telleza.ce.vszp.patient.presentation.ui

object EffectConstants {
    const val LAUNCH_LISTEN_FOR_EFFECTS = "launch-listen-to-effects"
    const val FIVE_SECONDS = 5000L
    const val TEN_MINUTES = 10 * 60 * 1000L
}
