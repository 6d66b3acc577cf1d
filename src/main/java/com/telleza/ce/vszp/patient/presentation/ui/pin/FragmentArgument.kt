/*
 * Provides a PinType as a read-only delegated property. It reads the value from a fragment's
 * arguments under argName on every access and turns a missing value into a descriptive
 * RuntimeException.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.PinType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentArgument(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, PinType> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): PinType {
        try {
            // A value of some other type throws ClassCastException, which this catch does not
            // wrap.
            return fragment.arguments?.get(argName) as PinType
        } catch (ex: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", ex)
        }
    }

}
