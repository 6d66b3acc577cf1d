/*
 * Property delegate that reads the optional RegistrationType from the given fragment's arguments
 * on every access, without caching it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads an optional RegistrationType from the fragment arguments stored under argName
class RegistrationTypeArgument(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, RegistrationType?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RegistrationType? {
        return try {
            // The nullable cast turns a missing bundle, a missing key or a stored null into null,
            // while a value of another type throws ClassCastException.
            fragment.arguments?.get(argName) as RegistrationType?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
