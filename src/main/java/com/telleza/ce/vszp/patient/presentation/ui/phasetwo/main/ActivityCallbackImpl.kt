/*
 * Binds the callback contract to RedesignMainActivity, forwarding title changes, back presses,
 * menu refreshes and screen navigation through the weak host reference. Fragment-based switching
 * throws, so callers must navigate with Phase2Screen values; the menu callback routes its
 * navigation back into this object.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import androidx.fragment.app.Fragment

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.IMenuCallback

import java.lang.ref.WeakReference

class ActivityCallbackImpl: ActivityCallback<RedesignMainActivity> {
    /**
     * Must be assigned before the title setter, performBackPress, refreshOptionsMenu or
     * switchAnyContent(screen) run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var host: WeakReference<RedesignMainActivity>
    /**
     * Always reports an authenticated user, forwards both switchAnyContent overloads and the
     * fragment tag to the enclosing object, and ignores every other request.
     */
    override val menuCallback = object: IMenuCallback {
        override fun isAuthenticatedUser(): Boolean {
            return true
        }

        override fun openDashboardScreen() {
        }

        override fun openBloodDonor() {
        }

        override fun openWalletScreen() {
        }

        override fun openMailboxScreen() {
        }

        override fun switchAnyContent(content: Fragment, contentTag: String, addToBackStack: Boolean, resId: Int) {
            this@ActivityCallbackImpl.switchAnyContent(content, contentTag, addToBackStack, resId)
        }

        override fun switchAnyContent(screen: Phase2Screen) {
            this@ActivityCallbackImpl.switchAnyContent(screen)
        }

        override fun resetBackStackAll() {
        }

        override fun getActualFragmentTagFromMenuCallback(): String? {
            return this@ActivityCallbackImpl.actualFragmentTag
        }

        override fun setOpenedFromPush(isOpenedFromPush: Boolean) {
        }
    }

    /**
     * The setter updates the activity title first, then stores the value; if the activity is gone,
     * the value is still kept.
     */
    override var title: String = ""
        set(value) {
            host.get()?.setTitle(value as CharSequence)

            field = value
        }

    override fun checkValidToken() {
    }

    override var actualFragmentTag: String? = null

    override fun switchContent(content: Fragment, contentTag: String, addToBackStack: Boolean) {
        error("Not supported for redesign activity. Use switchAnyContent(Phase2Screen) instead.")
    }

    override fun performBackPress() {
        host.get()?.onBackPressed()
    }

    override fun switchAnyContent(content: Fragment, contentTag: String, addToBackStack: Boolean, resId: Int) {
        error("Not supported for redesign activity. Use switchAnyContent(Phase2Screen) instead.")
    }

    override fun resetBackStackToFragment(tag: String, flags: Int) {
    }

    override fun refreshOptionsMenu() {
        host.get()?.invalidateOptionsMenu()
    }

    override fun switchAnyContent(screen: Phase2Screen) {
        host.get()?.onNavigation(screen)
    }
}
