/*
 * Exposes one fragment argument as a nullable Long property, read by key from the fragment's
 * arguments on every access, so a missing key or a missing arguments bundle gives null rather than
 * an error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoyaltyProgramArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, Long?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long? {
        try {
            return fragment.arguments?.get(argName) as Long?
        } catch (e: NullPointerException) {
            throw RuntimeException(thisRef.TAG.toString() + " does not supply argument named '" + argName + "'", e)
        }
    }
}
