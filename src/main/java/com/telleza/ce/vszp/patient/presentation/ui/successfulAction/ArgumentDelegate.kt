/*
 * A property delegate that reads a named value from a fragment's arguments on every access and
 * casts it to T. A missing or null value becomes a RuntimeException naming the fragment's TAG and
 * the argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<T: Any>(
    private val argName: String
): ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        try {
            // A missing argument surfaces as a NullPointerException and is reported below
            val value = thisRef.arguments?.get(argName)
                ?: throw NullPointerException("null cannot be cast to non-null type")
            // The cast is unchecked because T is erased, so a value of the wrong type fails where
            // it is used, not here.
            @Suppress("UNCHECKED_CAST")
            return value as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
