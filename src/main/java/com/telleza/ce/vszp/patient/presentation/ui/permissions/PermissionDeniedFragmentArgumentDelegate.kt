package com.telleza.ce.vszp.patient.presentation.ui.permissions

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads a required PermissionType from the fragment arguments; a missing one fails with a descriptive error
class PermissionDeniedFragmentArgumentDelegate(
    private val argName: String
) : ReadOnlyProperty<Fragment, PermissionType> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ) = try {
        // Null arguments or an absent key make the cast throw NullPointerException, rewrapped
        // below; a value of another type throws ClassCastException unwrapped.
        thisRef.arguments?.get(argName) as PermissionType
    } catch (exception: NullPointerException) {
        throw RuntimeException(
            "${thisRef.getTAG()} does not supply argument named '$argName'",
            exception
        )
    }
}
