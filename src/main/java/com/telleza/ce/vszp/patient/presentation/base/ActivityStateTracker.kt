/*
 * Keeps a process-wide map from a class to the last lifecycle state recorded for it.
 */
package com.telleza.ce.vszp.patient.presentation.base

import androidx.lifecycle.Lifecycle
import java.util.concurrent.ConcurrentHashMap

object ActivityStateTracker {

    /**
     * A concurrent map lets lifecycle callbacks and readers on other threads use it without extra
     * locking.
     */
    private val activityState = ConcurrentHashMap<Class<*>, Lifecycle.State>()

    fun addState(clazz: Class<*>, state: Lifecycle.State) {
        activityState[clazz] = state
    }

    fun clearState(clazz: Class<*>) {
        activityState.remove(clazz)
    }

    /**
     * Returns null for a class never recorded or already cleared.
     */
    fun getState(clazz: Class<*>) = activityState[clazz]
}
