/*
 * Declares what a host activity exposes to its content: navigation by fragment or by Phase2Screen,
 * back handling, and title and menu updates. The host sits behind a WeakReference, so
 * implementations must cope with get() returning null once the activity is collected.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.app.Activity

import androidx.fragment.app.Fragment

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback

import java.lang.ref.WeakReference

interface ActivityCallback<T : Activity> {
    var host: WeakReference<T>
    var title: String
    val menuCallback: IMenuCallback
    fun checkValidToken()
    fun performBackPress()
    fun switchContent(content: Fragment, contentTag: String, addToBackStack: Boolean)
    fun switchAnyContent(content: Fragment, contentTag: String, addToBackStack: Boolean, resId: Int)
    fun resetBackStackToFragment(tag: String, flags: Int)
    fun refreshOptionsMenu()
    var actualFragmentTag: String?
    fun switchAnyContent(screen: Phase2Screen)
}
