/*
 * Exposes a DeactivateTerminateType stored in a fragment's arguments as a read-only delegated
 * property, and fails with a message naming the fragment and argument when the value is absent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.DeactivateTerminateType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class DeactivateTerminateAccountArgumentDelegate(
    private val argName: String
) : ReadOnlyProperty<Fragment, DeactivateTerminateType> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): DeactivateTerminateType =
        try {
            @Suppress("UNCHECKED_CAST")
            thisRef.arguments?.get(argName) as DeactivateTerminateType
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
}
