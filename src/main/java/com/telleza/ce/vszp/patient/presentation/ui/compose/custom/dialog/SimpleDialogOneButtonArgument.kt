/*
 * Delegate that returns the Boolean stored under argName in the fragment's arguments, reading the
 * bundle on each access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SimpleDialogOneButtonArgument(private val fragment: Fragment, private val argName: String) : ReadOnlyProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
        try {
            fragment.arguments?.get(argName) as Boolean
        } catch (ex: NullPointerException) {
            // This also fires when the key exists but holds null, which is what the builder stores
            // when getOneButton returns null.
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", ex)
        }
}
