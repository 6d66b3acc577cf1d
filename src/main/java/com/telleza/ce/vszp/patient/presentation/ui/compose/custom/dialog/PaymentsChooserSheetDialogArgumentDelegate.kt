/*
 * Exposes a fragment's payment menu option list, read from its arguments bundle, as a read-only
 * delegated property. getValue looks up argName in the fragment given to the constructor on every
 * read and casts the value to the option list. A missing entry becomes a RuntimeException naming
 * the receiver's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsContract

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PaymentsChooserSheetDialogArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String,
) : ReadOnlyProperty<Fragment, List<PaymentsContract.State.PaymentMenuOptionItem>> {
    // A missing argument makes the non-null cast throw, reported as a missing argument.
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): List<PaymentsContract.State.PaymentMenuOptionItem> = try {
        fragment.arguments?.get(argName) as List<PaymentsContract.State.PaymentMenuOptionItem>
    } catch (e: NullPointerException) {
        throw RuntimeException(
            "${thisRef.TAG} does not supply argument named '$argName'",
            e
        )
    }
}
