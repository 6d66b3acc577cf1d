/*
 * Reads a ScreenType from the fragment's arguments bundle each time the property is accessed, and
 * turns a missing argument into a RuntimeException that names the owning fragment and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment.ScreenType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, ScreenType> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ScreenType {
        try {
            // A missing argument makes the cast throw NullPointerException
            return fragment.arguments?.get(argName) as ScreenType
        } catch (e: NullPointerException) {
            // The message uses thisRef's TAG while the value is read from the fragment passed to
            // the constructor. A value of another type throws ClassCastException, which is not
            // caught here.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
