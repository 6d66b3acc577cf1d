/*
 * Supplies a Fragment's AuthType from its arguments Bundle through property delegation, reading
 * the entry under the given key on every access rather than caching it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.AuthType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class AuthTypeArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, AuthType> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): AuthType {
        try {
            @Suppress("UNCHECKED_CAST")
            return fragment.arguments?.get(argName) as AuthType
        } catch (e: NullPointerException) {
            // A NullPointerException from the lookup is rethrown with the reading fragment's TAG
            // and the key that was looked up.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
