/*
 * Property delegate that reads the required LoginModel from the given fragment's arguments on
 * every access, without caching it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads a required LoginModel from the fragment arguments stored under argName
class LoginModelArgument(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, LoginModel> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginModel {
        return try {
            // A missing bundle or key casts null to a non-null type. A NullPointerException from
            // that cast is rewrapped with the fragment's tag, while a value of another type throws
            // ClassCastException.
            fragment.arguments?.get(argName) as LoginModel
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
