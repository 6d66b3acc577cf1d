/*
 * Drives legacy screens inside the main activity that App.home() returns, after App.start() and
 * with both location permissions granted. Each test navigates with an ENavigationItem through the
 * activity's menuCallback and then taps text a user would see. Most tests then wait until the
 * shown screen is a given fragment type; the branch-login test instead waits until BackendStandIn
 * records an answer. tap looks for a shown TextView whose text matches exactly, then climbs its
 * parents to the first one with a click listener.
 */
package sk.fenvitix.vszp.patient.ui.fragment

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail.CFragmentInteractionDetail
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds.CFragmentToPharmacyCheaperMeds
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.views

/** Legacy screens' controls tapped by the words a user sees on them, signed in. */
@RunWith(HostRunner::class)
class LegacyControlsTest {

    private lateinit var activity: RedesignMainActivity

    @Before
    fun setUp() {
        App.start()
        activity = App.home()
        // Both location permissions are granted on the application before any test navigates.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = App.stop()

    private fun shown(): Fragment? = shownScreen(activity)

    /** Waits for [text] on the screen and taps it as a finger would: the nearest view holding it that takes clicks. */
    private fun tap(text: String) {
        // lastOrNull means that, when several shown views carry the same text, the last one in the
        // order views returns is taken.
        fun label() = views(activity.window.decorView).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
        idleUntil { label() != null }
        // The walk starts at the label and goes up through parents until a parent is not a View.
        // So a label inside a clickable row taps the row.
        val target = generateSequence(label() ?: throw AssertionError("no '$text' on the screen")) { it.parent as? View }
            .firstOrNull { it.hasOnClickListeners() } ?: throw AssertionError("'$text' can't be tapped")
        target.performClick()
    }

    @Test
    fun aPrescribedMedicinesCheaperMedicinesOpenFromItsRow() {
        // What the bottom bar's E-recipes item opens.
        ENavigationItem.TO_PHARMACY.navigate(activity.menuCallback, null, true)
        // The first tap opens the row by the label it shows. The second tap finds its entry on the
        // screen that the first tap opened.
        tap("MUDr. Eva Kováčová")
        tap("Cheaper medicines")
        idleUntil { shown() is CFragmentToPharmacyCheaperMeds }
        assertTrue(shown() is CFragmentToPharmacyCheaperMeds)
    }

    @Test
    fun aDrugInteractionOpensFromItsMedicineNames() {
        // Unlike the other two navigations, this one passes a bundle from prepareBundle instead of
        // null.
        ENavigationItem.INTERACTIONS.navigate(activity.menuCallback, CFragmentInteraction.prepareBundle(2400100001L), true)
        tap("Calcium 500")
        idleUntil { shown() is CFragmentInteractionDetail }
        assertTrue(shown() is CFragmentInteractionDetail)
    }

    @Test
    fun anEBranchLoginIsAllowedOnItsScreen() {
        // Creates a pending login request for the signed-in user and keeps its id, so its answer
        // can be found later.
        val id = BackendStandIn.requestEBranchLogin(App.USERNAME)
        // What a vszp://e-pobocka link opens.
        ENavigationItem.EPOBOCKA_LOGIN.navigate(activity.menuCallback, null, true)
        // The button is found by its string resource, so the tap follows the wording in the
        // resources.
        tap(activity.getString(sk.fenvitix.vszp.patient.R.string.fragment_epobocka_login_accept))
        // Reads the odpoved field of this login from BackendStandIn's state. It stays null until
        // the screen has answered.
        fun answer() = BackendStandIn.state().getAsJsonArray("eBranchLogins").map { it.asJsonObject }.first { it["id"].asLong == id }["odpoved"]
        idleUntil { answer() != null }
        // The answer must be a boolean true.
        assertEquals(true, answer()?.asBoolean)
    }
}
