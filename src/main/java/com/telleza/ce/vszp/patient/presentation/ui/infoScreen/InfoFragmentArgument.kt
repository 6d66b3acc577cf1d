/*
 * Provides a property delegate that pulls the info content model out of a fragment's arguments by
 * key. A missing bundle or key yields null, and the NullPointerException from the cast is rethrown
 * as a RuntimeException naming the fragment's TAG and the key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.infoScreen

import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.model.InfoContentUiModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a required fragment argument, failing with a descriptive error when it is missing.
 */
class InfoFragmentArgument(
    private val fragment: Fragment,
    private val argName: String
) : ReadOnlyProperty<Fragment, InfoContentUiModel> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): InfoContentUiModel {
        try {
            // Reads from the constructor's fragment, not thisRef; thisRef only supplies TAG for
            // the message. A value of another type raises ClassCastException, which is not caught.
            return fragment.arguments?.get(argName) as InfoContentUiModel
        } catch (e: NullPointerException) {
            throw RuntimeException(
                "${thisRef.TAG} does not supply argument named '$argName'", e
            )
        }
    }
}
