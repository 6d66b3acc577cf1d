/*
 * Relays barcode messages to the fragment. The view model stays registered with
 * BarcodeMessageManager from init until onCleared, and posts a close signal on each message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch.barcodedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BarcodeDetailViewModel : ViewModel(), BarcodeMessageListener {

    private val _closeLiveData = MutableLiveData<Unit>()
    val closeLiveData: LiveData<Unit> = _closeLiveData

    init {
        BarcodeMessageManager.addListener(this)
    }

    override fun onCleared() {
        BarcodeMessageManager.removeListener(this)
        super.onCleared()
    }

    override fun onReceived() {
        // postValue accepts calls from any thread.
        _closeLiveData.postValue(Unit)
    }
}
