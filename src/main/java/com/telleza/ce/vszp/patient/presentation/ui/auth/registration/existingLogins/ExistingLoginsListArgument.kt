/*
 * Property delegate that reads the required AccountData list from a Fragment's arguments bundle
 * under its key, on every access.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.existingLogins

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.AccountData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExistingLoginsListArgument(private val argName: String)
    : ReadOnlyProperty<Fragment, List<AccountData>> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<AccountData> {
        try {
            // Only the List type is checked, because the element type is erased. A wrong element
            // type fails later, where the items are used.
            return thisRef.arguments?.get(argName) as List<AccountData>
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
