/*
 * Property delegate that reads a Boolean from a fragment's arguments bundle on every access, and
 * turns a missing bundle or missing key into a RuntimeException that names the fragment and the
 * argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads a required Boolean argument from the fragment's arguments bundle.
class BooleanArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, Boolean> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        try {
            // A missing bundle or key raises NullPointerException here; a value of another type
            // raises ClassCastException, which is not caught.
            return fragment.arguments!![argName]!! as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$argName'",
                e
            )
        }
    }
}
