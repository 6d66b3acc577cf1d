/*
 * Supplies a read-only delegated property that pulls a CovidPassItemState out of a fragment's
 * argument bundle by key, and turns a missing entry into a RuntimeException naming the fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.CovidPassItemState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CovidPassDetailArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, CovidPassItemState> {
    /**
     * Nothing is cached, so each property read looks the bundle up again; a value of another type
     * escapes as a ClassCastException.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CovidPassItemState {
        return try {
            // A missing argument fails the non-null cast with a NullPointerException
            fragment.arguments?.get(argName) as CovidPassItemState
        } catch (e: NullPointerException) {
            throw RuntimeException(thisRef.TAG + " does not supply argument named '$argName'", e)
        }
    }
}
