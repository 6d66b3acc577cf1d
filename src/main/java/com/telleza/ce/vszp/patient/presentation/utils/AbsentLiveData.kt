/*
 * Provides a LiveData whose only value is the NoData resource, built solely through the companion
 * factory because the constructor is private.
 */
package com.telleza.ce.vszp.patient.presentation.utils

import androidx.lifecycle.LiveData

import com.telleza.ce.IntegrationResource

/**
 * A LiveData class that holds a [IntegrationResource.NoData] value.
 */
internal class AbsentLiveData<T : Any?> private constructor() : LiveData<IntegrationResource<T>>() {
    init {
        // postValue sets the value asynchronously on the main thread, not during construction.
        postValue(IntegrationResource.NoData)
    }

    companion object {
        fun <T : Any?> create(): LiveData<IntegrationResource<T>> {
            @Suppress("UNCHECKED_CAST")
            return AbsentLiveData<T>() as LiveData<IntegrationResource<T>>
        }
    }
}
