/*
 * Delegate that returns the StringResourceHolder kept under argName in the fragment's arguments,
 * reading the bundle anew on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.StringResourceHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SimpleDialogSubmessageArgument(private val fragment: Fragment, private val argName: String) : ReadOnlyProperty<Fragment, StringResourceHolder> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>) : StringResourceHolder =
        try {
            fragment.arguments?.get(argName) as StringResourceHolder
        } catch (ex: NullPointerException) {
            // Absent arguments or an absent key fail the non-null cast and are reported with the
            // tag and key. A value of another type is not handled here.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", ex)
        }
}
