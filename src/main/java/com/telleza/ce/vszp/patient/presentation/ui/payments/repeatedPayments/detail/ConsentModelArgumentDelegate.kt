/*
 * Backs a fragment property with a RepeatedPaymentConsentModel read from a fragment's arguments
 * under a given key, re-read on every access; a missing bundle or entry surfaces as a
 * RuntimeException naming the fragment and key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ConsentModelArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, RepeatedPaymentConsentModel> {

    @Suppress("TooGenericExceptionCaught")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): RepeatedPaymentConsentModel {
        return try {
            // A null value fails the non-null cast with NullPointerException, which the catch
            // below turns into that exception.
            fragment.arguments?.get(argName) as RepeatedPaymentConsentModel
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
