/*
 * Compose helpers that expose a Flow as State but collect it only while the current lifecycle
 * owner is at least minActiveState.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the flow only while the screen is at least [minActiveState], so nothing is collected
 * in the background.
 */
@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow, the owner and minActiveState, so changing any of them restarts
    // collection; while stopped, value keeps the last item received.
    return produceState(initialValue, this, lifecycleOwner, minActiveState) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            this@collectAsStateWithLifecycle.collect { value = it }
        }
    }
}

/**
 * A StateFlow needs no separate initial value: its current value is used.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): State<T> = collectAsStateWithLifecycle(value, minActiveState)
