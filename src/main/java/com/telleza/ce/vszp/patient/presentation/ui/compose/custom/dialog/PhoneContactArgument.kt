/*
 * Provides a Fragment property delegate that fetches argName from the fragment's arguments on
 * every read and casts it to a list of ContactInformationUiModel. A NullPointerException is
 * rethrown as a RuntimeException that names the fragment's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PhoneContactArgument(
    private val argName: String,
) : ReadOnlyProperty<Fragment, List<ContactInformationUiModel>> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): List<ContactInformationUiModel> =
        try {
            // Generics are erased, so this unchecked cast verifies only the List type, not the
            // element types.
            thisRef.arguments?.get(argName) as List<ContactInformationUiModel>
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
}
