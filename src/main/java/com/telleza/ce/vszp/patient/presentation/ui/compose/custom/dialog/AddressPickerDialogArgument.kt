/*
 * Reads an AddressPickerState from a fragment's argument Bundle by key, and turns a missing
 * argument into an error that names the fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.AddressPickerState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class AddressPickerDialogArgument(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, AddressPickerState> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): AddressPickerState {
        return try {
            // A missing argument makes the cast fail with a NullPointerException
            fragment.arguments?.get(argName) as AddressPickerState
        } catch (e: NullPointerException) {
            throw RuntimeException(
                thisRef.TAG + " does not supply argument named '$argName'",
                e
            )
        }
    }
}
