/*
 * Property delegate that reads the required RegistrationType from a Fragment's arguments bundle
 * under its key, on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RegistrationTypeArgument(private val argName: String)
    : ReadOnlyProperty<Fragment, RegistrationType> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RegistrationType {
        try {
            // A value of another type throws ClassCastException, which passes through uncaught.
            // Only a NullPointerException is rewrapped with the fragment's TAG and the key.
            return thisRef.arguments?.get(argName) as RegistrationType
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
