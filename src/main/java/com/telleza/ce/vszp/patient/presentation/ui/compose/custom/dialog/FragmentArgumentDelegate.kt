/*
 * Exposes a Boolean fragment argument, looked up by name, as a read-only delegated property. If
 * the read comes back null, it throws a RuntimeException that names the fragment's TAG and the
 * missing key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String,
) : ReadOnlyProperty<Fragment, Boolean> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        return try {
            // Reads from the fragment given to the constructor; thisRef only supplies the TAG for
            // the error message.
            fragment.arguments?.get(argName) as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
