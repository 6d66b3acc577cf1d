/*
 * Property delegate that reads a fragment argument by key as an AddressFieldEnum, turning an
 * absent value into a RuntimeException that carries the fragment's getTAG() text and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FieldTypeArgument(private val argName: String) : ReadOnlyProperty<Fragment, AddressFieldEnum> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): AddressFieldEnum {
        return try {
            // Null from a missing Bundle or key fails this non-null cast and reaches the catch
            // below; a value of another type raises ClassCastException, which is not caught.
            thisRef.arguments?.get(argName) as AddressFieldEnum
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
}
