/*
 * A one-shot flag: canProcess returns true only on its first call, then false.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class OneTimeProcessedData(private var canBeProcessed: Boolean = true) {
    fun canProcess(): Boolean {
        val data = canBeProcessed
        canBeProcessed = false
        return data
    }
}
