/*
 * Backs a fragment property with a Long payer id read from a fragment's arguments under a given
 * key, re-read on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PayerIdArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, Long> {

    @Suppress("TooGenericExceptionCaught")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
        return try {
            // Absent arguments or key make the null-to-Long cast throw NullPointerException,
            // rethrown with the fragment's TAG and the key.
            fragment.arguments?.get(argName) as Long
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
