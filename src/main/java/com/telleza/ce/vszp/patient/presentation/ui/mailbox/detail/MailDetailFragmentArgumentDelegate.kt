/*
 * Supplies a read-only property delegate that returns a MessageModel from a fragment's arguments
 * under a given key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MailDetailFragmentArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, MessageModel> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): MessageModel{
        // Reads the arguments on every access rather than caching the value. A
        // NullPointerException is rethrown with the fragment's tag and the key name.
        try {
            return fragment.arguments?.get(argName) as MessageModel
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
}
