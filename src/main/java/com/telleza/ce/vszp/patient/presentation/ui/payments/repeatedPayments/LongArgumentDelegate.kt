/*
 * Provides a read-only property delegate that reads a required Long from a fragment's arguments
 * bundle by key. A missing value fails with a RuntimeException naming the host fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Reads a required Long argument from the fragment's arguments. */
class LongArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, Long> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
        return try {
            // A missing bundle or key gives null here, and casting that null to Long throws the
            // NullPointerException caught below.
            fragment.arguments?.get(argName) as Long
        } catch (npe: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", npe)
        }
    }
}
