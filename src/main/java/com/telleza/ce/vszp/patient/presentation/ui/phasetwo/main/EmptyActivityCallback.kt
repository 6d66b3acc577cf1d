/*
 * A do-nothing ActivityCallback for any Activity type: every method returns without effect, the
 * title is stored but shown nowhere, and actualFragmentTag always reads as an empty string.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.app.Activity

import androidx.fragment.app.Fragment

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback

import java.lang.ref.WeakReference

class EmptyActivityCallback<T : Activity>: ActivityCallback<T> {
    override var host: WeakReference<T>
        get() = TODO("Not yet implemented")
        set(value) {}
    override var title: String = ""
    override val menuCallback: IMenuCallback
        get() = TODO("Not yet implemented")

    override fun checkValidToken() {
    }

    override var actualFragmentTag: String?
        get() = ""
        set(value) {}

    override fun performBackPress() {
    }

    override fun switchContent(content: Fragment, contentTag: String, addToBackStack: Boolean) {
    }

    override fun switchAnyContent(content: Fragment, contentTag: String, addToBackStack: Boolean, resId: Int) {
    }

    override fun resetBackStackToFragment(tag: String, flags: Int) {
    }

    override fun refreshOptionsMenu() {
    }

    override fun switchAnyContent(screen: Phase2Screen) {
    }
}
