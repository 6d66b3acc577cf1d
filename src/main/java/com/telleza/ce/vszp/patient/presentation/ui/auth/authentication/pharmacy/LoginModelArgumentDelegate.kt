/*
 * Supplies a Fragment's LoginModel through property delegation, reading the arguments Bundle entry
 * under the given key again on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoginModelArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, LoginModel> {
    /**
     * The value comes from the fragment passed to the constructor; thisRef only supplies the TAG
     * used in the error message.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginModel {
        try {
            @Suppress("UNCHECKED_CAST")
            return fragment.arguments?.get(argName) as LoginModel
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
