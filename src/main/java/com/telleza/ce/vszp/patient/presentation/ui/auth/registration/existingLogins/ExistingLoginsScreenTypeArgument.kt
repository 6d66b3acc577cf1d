/*
 * Property delegate that reads the required ExistingLoginsScreenType from a Fragment's arguments
 * bundle under its key, on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.ExistingLoginsScreenType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExistingLoginsScreenTypeArgument(private val argName: String)
    : ReadOnlyProperty<Fragment, ExistingLoginsScreenType> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ExistingLoginsScreenType {
        try {
            // A null value, from a missing key or a missing bundle, fails the non-null cast. If
            // that failure is a NullPointerException, it is rethrown with the fragment's TAG and
            // the key name.
            return thisRef.arguments?.get(argName) as ExistingLoginsScreenType
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
