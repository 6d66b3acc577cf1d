/*
 * A property delegate reads the unavailability reason from a fragment's argument bundle by key and
 * turns a missing value into an error naming the fragment and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus.error

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.ReasonCallCenterIsNotAvailableUiState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Reads a required [ReasonCallCenterIsNotAvailableUiState] from the fragment's arguments. */
class ReasonArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, ReasonCallCenterIsNotAvailableUiState> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>) =
        try {
            // A null bundle or an absent key gives null, and the cast to the non-null type raises
            // the NullPointerException caught below; a value of another type raises
            // ClassCastException, which passes through unchanged.
            fragment.arguments?.get(argName) as ReasonCallCenterIsNotAvailableUiState
        } catch (ex: NullPointerException) {
            // thisRef only supplies the tag for the message; the bundle is read from the fragment
            // given to the constructor.
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$argName'",
                ex
            )
        }
}
