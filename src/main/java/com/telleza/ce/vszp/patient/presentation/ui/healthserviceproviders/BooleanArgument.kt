/*
 * Delegate that reads a Boolean from the fragment's arguments on every property access. A missing
 * bundle or key makes the cast throw NullPointerException, which is rethrown with the fragment's
 * TAG and the key name.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun Fragment.BooleanArgument(name: String): ReadOnlyProperty<Fragment, Boolean> {
    return object : ReadOnlyProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean = try {
            arguments?.get(name) as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$name'", e)
        }
    }
}
