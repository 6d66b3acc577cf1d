/*
 * Reads a ChangeEmailPhoneState from a fragment's arguments bundle by key, turning a missing entry
 * into an error that names the fragment and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate(
    private val thisArgument: Fragment,
    private val argName: String,
) : ReadOnlyProperty<Fragment, ChangeEmailPhoneState> {
    // A missing argument fails the non-null cast with an NPE, rethrown naming the argument.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ChangeEmailPhoneState = try {
        // The bundle is read again on every access. A value of another type throws
        // ClassCastException, which is not caught here.
        thisArgument.arguments?.get(argName) as ChangeEmailPhoneState
    } catch (e: NullPointerException) {
        throw RuntimeException(thisRef.TAG + " does not supply argument named '" + argName + "'", e)
    }
}
