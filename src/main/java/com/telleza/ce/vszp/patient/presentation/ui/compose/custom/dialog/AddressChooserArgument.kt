/*
 * A property delegate that reads a list of address-type states from the given fragment's arguments
 * under argName. A NullPointerException raised while reading is rethrown as a RuntimeException
 * naming the reading fragment's TAG and the missing key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState

class AddressChooserArgument(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, List<AddressTypeState>> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<AddressTypeState> {
        try {
            return fragment.arguments?.get(argName) as List<AddressTypeState>
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$argName'",
                e
            )
        }
    }
}
