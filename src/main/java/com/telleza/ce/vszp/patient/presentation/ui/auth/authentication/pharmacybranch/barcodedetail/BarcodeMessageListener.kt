/*
 * Single no-argument callback, implemented by BarcodeDetailViewModel to receive messages.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

interface BarcodeMessageListener {

    fun onReceived()
}
