/*
 * Provides a Fragment property delegate that reads a Boolean from the fragment's arguments bundle
 * under argName on each access. A NullPointerException from the lookup or cast is rethrown as a
 * RuntimeException naming the fragment's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PhoneArgument(
    private val argName: String,
) : ReadOnlyProperty<Fragment, Boolean> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ) = try {
        // A value of another type throws ClassCastException, which the catch below does not
        // handle.
        thisRef.arguments?.get(argName) as Boolean
    } catch (e: NullPointerException) {
        throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
    }
}
