/*
 * Gives a fragment property that reads a ContentWithNavigation from the fragment's arguments on
 * every access, and turns a missing value into a RuntimeException naming the fragment and key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation

import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment.ContentWithNavigation
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a required [ContentWithNavigation] from the fragment arguments.
 */
class ArgumentDelegate(private val fragment: Fragment, private val argName: String) :
    ReadOnlyProperty<Fragment, ContentWithNavigation> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ContentWithNavigation = try {
        val arguments = fragment.arguments

        // Missing arguments or a missing key give null, and casting null to the non-null type
        // throws the NullPointerException caught below; a value of another type is not caught.
        arguments?.get(argName) as ContentWithNavigation
    } catch (npe: NullPointerException) {

        throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", npe)
    }
}
