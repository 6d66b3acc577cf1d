/*
 * Property delegate that reads a fragment argument by key as a non-null Int and rethrows a null
 * cast failure with the fragment's getTAG() text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScreenHeightArgument(private val argName: String) : ReadOnlyProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        return try {
            // A missing Bundle or key gives null, which this non-null cast rejects; a stored value
            // of another type fails with an uncaught ClassCastException.
            thisRef.arguments?.get(argName) as Int
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
}
