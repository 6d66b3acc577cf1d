/*
 * A singleton registry lets callers add and remove listeners, and notifyListeners calls onReceived
 * on every listener registered at that moment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

object BarcodeMessageManager {

    /**
     * Because this is a set, registering the same listener twice still leads to one notification.
     */
    private val listeners: MutableSet<BarcodeMessageListener> = mutableSetOf()

    fun addListener(listener: BarcodeMessageListener) {
        this.listeners.add(listener)
    }

    fun removeListener(listener: BarcodeMessageListener) {
        this.listeners.remove(listener)
    }

    fun notifyListeners() {
        this.listeners.forEach { item: BarcodeMessageListener ->
            item.onReceived()
        }
    }
}
