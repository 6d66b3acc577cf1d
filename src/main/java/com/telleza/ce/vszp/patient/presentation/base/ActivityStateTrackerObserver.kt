/*
 * Mirrors one owner's lifecycle into ActivityStateTracker under a given class key. Construction
 * records INITIALIZED, so the entry exists before any callback runs. Create, start and resume then
 * overwrite it in turn, and destroy removes it.
 */
package com.telleza.ce.vszp.patient.presentation.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ActivityStateTrackerObserver(private val clazz: Class<*>) : DefaultLifecycleObserver {

    init {
        ActivityStateTracker.addState(clazz, Lifecycle.State.INITIALIZED)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ActivityStateTracker.addState(clazz, Lifecycle.State.CREATED)
    }

    override fun onStart(owner: LifecycleOwner) {
        ActivityStateTracker.addState(clazz, Lifecycle.State.STARTED)
    }

    override fun onResume(owner: LifecycleOwner) {
        ActivityStateTracker.addState(clazz, Lifecycle.State.RESUMED)
    }

    /**
     * Removing the entry instead of storing a destroyed state makes getState return null
     * afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        ActivityStateTracker.clearState(clazz)
    }
}
