/*
 * Supplies a SosCardModel fragment argument as a read-only delegated property, looked up by key on
 * each access. An absent value surfaces as a RuntimeException naming the fragment's TAG and the
 * key, while a value of another type escapes as the cast's own exception.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SosCardModelArgumentDelegate(
    private val fragment: Fragment,
    private val argName: String,
) : ReadOnlyProperty<Fragment, SosCardModel> {
    // A missing argument makes the non-null cast throw a NullPointerException
    override fun getValue(thisRef: Fragment, property: KProperty<*>): SosCardModel = try {
        fragment.arguments?.get(argName) as SosCardModel
    } catch (ex: NullPointerException) {
        throw RuntimeException(
            "${thisRef.TAG} does not supply argument named '$argName'", ex
        )
    }
}
