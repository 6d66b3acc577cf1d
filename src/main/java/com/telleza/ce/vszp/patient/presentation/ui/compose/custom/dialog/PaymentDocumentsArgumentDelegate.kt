/*
 * Exposes the payment document argument as a non-null property, read by key from the fragment's
 * arguments on every access. A NullPointerException from that read is rethrown as a
 * RuntimeException naming the fragment's TAG and the key. A value of another type is not caught
 * here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PaymentDocumentsArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, SaldoPaymentDocumentItemModel> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): SaldoPaymentDocumentItemModel {
        try {
            return fragment.arguments?.get(argName) as SaldoPaymentDocumentItemModel
        } catch (e: NullPointerException) {
            throw RuntimeException(thisRef.TAG.toString() + " does not supply argument named '" + argName + "'", e)
        }
    }
}
