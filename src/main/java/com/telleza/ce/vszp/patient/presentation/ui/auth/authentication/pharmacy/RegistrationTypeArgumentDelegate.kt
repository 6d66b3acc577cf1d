/*
 * Supplies a Fragment's optional RegistrationType through property delegation, reading the
 * arguments Bundle entry under the given key on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RegistrationTypeArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, RegistrationType?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RegistrationType? {
        try {
            // Because the cast is to a nullable type, missing arguments or a missing key give null
            // instead of failing.
            @Suppress("UNCHECKED_CAST")
            return fragment.arguments?.get(argName) as RegistrationType?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
