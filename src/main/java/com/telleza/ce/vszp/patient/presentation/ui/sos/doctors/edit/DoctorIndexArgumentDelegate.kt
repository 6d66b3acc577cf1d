/*
 * Supplies an Int fragment argument as a read-only delegated property, reading the arguments of
 * the fragment given to the constructor on every access with no caching, and rethrowing a missing
 * value as a RuntimeException that names the fragment's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DoctorIndexArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String,
) : ReadOnlyProperty<Fragment, Int> {
    // A missing argument makes the non-null cast throw a NullPointerException
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int = try {
        fragment.arguments?.get(argName) as Int
    } catch (ex: NullPointerException) {
        throw RuntimeException(
            "${thisRef.TAG} does not supply argument named '$argName'", ex
        )
    }
}
