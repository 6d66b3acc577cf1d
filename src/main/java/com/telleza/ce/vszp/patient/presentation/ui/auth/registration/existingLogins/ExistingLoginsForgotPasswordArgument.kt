/*
 * Property delegate that reads an optional ForgotPasswordModel from a Fragment's arguments bundle
 * under the key given at construction, re-reading the bundle on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.ForgotPasswordModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExistingLoginsForgotPasswordArgument(private val argName: String) :
    ReadOnlyProperty<Fragment, ForgotPasswordModel?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ForgotPasswordModel? {
        return try {
            // A missing arguments bundle or a missing key both give null through the nullable
            // cast. A stored value of another type throws ClassCastException, which this catch
            // does not wrap.
            thisRef.arguments?.get(argName) as ForgotPasswordModel?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
