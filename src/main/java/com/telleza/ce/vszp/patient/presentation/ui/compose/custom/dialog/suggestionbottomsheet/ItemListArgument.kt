/*
 * Property delegate that reads a fragment argument by key as a nullable list of string pairs, used
 * to hand a fixed set of options to a fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ItemListArgument(private val argName: String) : ReadOnlyProperty<Fragment, List<Pair<String, String>>?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<Pair<String, String>>? {
        return try {
            // Only the List itself is checked at runtime, not its element types, hence the
            // suppressed warning; a missing Bundle or key gives null.
            @Suppress("UNCHECKED_CAST") thisRef.arguments?.get(argName) as List<Pair<String, String>>?
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
}
