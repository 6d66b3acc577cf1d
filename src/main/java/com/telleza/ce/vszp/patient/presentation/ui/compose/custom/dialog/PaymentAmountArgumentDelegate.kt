/*
 * Exposes one fragment argument as a non-null Double, read by key from the fragment's arguments on
 * every access. The catch rethrows a NullPointerException as a RuntimeException that names the
 * fragment's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PaymentAmountArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, Double> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Double {
        try {
            return fragment.arguments?.get(argName) as Double
        } catch (e: NullPointerException) {
            throw RuntimeException(thisRef.TAG.toString() + " does not supply argument named '" + argName + "'", e)
        }
    }
}
