/*
 * Observes LiveData with the receiver as lifecycle owner, forwarding each value to a lambda.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(data: LiveData<T>, observer: (T) -> Unit) {
    data.observe(this) { result -> observer(result) }
}
