/*
 * Gives activities a shared base: lifecycle tracking, a bundle of saved state and back-press
 * handling. The tracker observer is added during construction, so onCreate is already recorded.
 * Values from saveable delegates live in one private bundle. That bundle is written under one key
 * when state is saved and merged back in onCreate.
 */
package com.telleza.ce.vszp.patient.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.telleza.ce.core.delegate.InstanceStateProvider
import com.telleza.ce.vszp.patient.presentation.R

abstract class BaseActivity : AppCompatActivity() {

    private val state = Bundle()
    /**
     * javaClass is the runtime subclass, so each concrete activity has its own tracker entry.
     */
    private val activityStateTrackerObserver = ActivityStateTrackerObserver(javaClass)

    init {
        lifecycle.addObserver(activityStateTrackerObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            state.putAll(getBundle(STATE_EXTRA_KEY))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle is added before calling super so it is included in the state the framework
        // saves.
        outState.putBundle(STATE_EXTRA_KEY, state)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        val navigationHostFragment = supportFragmentManager.findFragmentById(R.id.content_layout) as? NavHostFragment
        val onBackPressedInterface = navigationHostFragment?.run {
            childFragmentManager.run {
                // With no child fragments this yields null, and back falls through to the default
                // handling.
                fragments.takeIf { it.isNotEmpty() }?.get(0)
            }
        } as? OnBackPressedInterface

        if (onBackPressedInterface != null) {
            // Falls back to the default handling only when the fragment did not consume the event
            onBackPressedInterface.onBackPressed().takeIf { !it }?.also {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Delegates made here read and write the shared bundle, so their values survive recreation.
     */
    protected fun <T> saveable(default: T) = InstanceStateProvider.NotNullWithDefault(state, default)

    companion object {
        private const val STATE_EXTRA_KEY = "_state"
    }
}
