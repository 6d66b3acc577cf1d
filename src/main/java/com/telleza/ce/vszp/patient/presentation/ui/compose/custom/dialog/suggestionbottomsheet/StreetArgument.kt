/*
 * Property delegate that reads a fragment argument by key as a nullable String, letting a fragment
 * expose a street value through `by`.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StreetArgument(private val argName: String) : ReadOnlyProperty<Fragment, String?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
        return try {
            // The nullable cast means an absent Bundle or key simply produces null, so the catch
            // is not reached for a missing street.
            thisRef.arguments?.get(argName) as String?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
}
