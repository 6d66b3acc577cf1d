/*
 * Property delegate that reads a fragment argument by key as a non-null Boolean, used for the flag
 * that says whether typed user input is allowed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UserInputArgument(private val argName: String) : ReadOnlyProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        return try {
            // A missing Bundle or key gives null, which the cast to non-null Boolean rejects and
            // the catch rethrows with the fragment's getTAG() text and the key.
            thisRef.arguments?.get(argName) as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
}
