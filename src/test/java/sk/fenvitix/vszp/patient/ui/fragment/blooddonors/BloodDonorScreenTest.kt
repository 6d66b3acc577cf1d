package sk.fenvitix.vszp.patient.ui.fragment.blooddonors

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.views

/** The blood-donor overview opened from the main screen's drawer, signed in. */
@RunWith(HostRunner::class)
class BloodDonorScreenTest {

    @After
    fun tearDown() = App.stop()

    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theDrawerEntryOpensTheDonorsDonationsAwardsAndRewards() {
        App.start()
        val activity = App.home()
        // What the drawer's Blood donor entry does (RedesignMainShell → navigateFromMenu).
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.BloodDonor().screen!!)
        val screen = activity.window.decorView
        for ((tab, item) in listOf(0 to "Plná krv", 1 to "Bronzová Jánskeho plaketa", 2 to "Poukaz na wellness")) {
            idleUntil(10_000) { activity.findViewById<TabLayout>(R.id.tab_view_blood_donor)?.tabCount == 3 }
            activity.findViewById<TabLayout>(R.id.tab_view_blood_donor).getTabAt(tab)!!.select()
            idleUntil(10_000) { texts(screen).any { item in it } }
            assertTrue(texts(screen).toString(), texts(screen).any { item in it })
        }
        // The reward shows its state, the error view stays hidden.
        assertTrue(texts(screen).contains(activity.getString(R.string.blood_donor_reward_granted_short)))
        assertTrue(texts(screen).none { it == activity.getString(R.string.base_adapter_no_data) })
    }

    /** The seeded donor has no card photo: the profile ends its loading and shows its photo box (to add one). */
    @Test
    fun theProfileWithoutACardPhotoStopsLoading() {
        App.start()
        val activity = App.home()
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.BloodDonor().screen!!)
        idleUntil(10_000) { activity.findViewById<TabLayout>(R.id.tab_view_blood_donor)?.tabCount == 3 }
        // What the overflow menu's profile entry does (CFragmentBloodDonorHome).
        ENavigationItem.BLOOD_DONOR_PROFIL.navigate(activity.menuCallback, null, true)
        val progress = { activity.findViewById<View>(R.id.blood_donor_profile_attachment_progress) }
        idleUntil(10_000) { progress() != null && !progress()!!.isShown }
        assertTrue(progress() != null && !progress()!!.isShown)
    }

    /** Not yet a donor (eva.horvathova): the entry opens the registration, which takes its proof from the award form. */
    @Test
    fun aNewDonorsRegistrationOpensTheAwardForm() {
        App.start()
        val activity = App.home(username = "eva.horvathova")
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.BloodDonor().screen!!)
        val destination = { activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout).currentDestination?.id }
        idleUntil(10_000) { activity.findViewById<View>(R.id.button_add_acknowledgment_attachment)?.isShown == true }
        assertEquals(R.id.blood_donor_new_registration_fragment, destination())
        activity.findViewById<View>(R.id.button_add_acknowledgment_attachment).performClick()
        idleUntil(10_000) { destination() == R.id.blood_donor_add_acknowledgment_fragment }
        assertEquals(R.id.blood_donor_add_acknowledgment_fragment, destination())
    }

    @Test
    fun aDonationsReceiptPhotoOpensFullScreen() {
        App.start()
        val activity = App.home()
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.BloodDonor().screen!!)
        val screen = activity.window.decorView
        idleUntil(10_000) { texts(screen).any { "Plná krv" in it } }
        // The donation's row, as a finger taps it.
        val row = generateSequence(views(screen).first { v -> v is TextView && v.isShown && "Plná krv" in v.text }) { it.parent as? View }
            .first { it.isClickable }
        row.performClick()
        val receipt = { activity.findViewById<ImageView>(R.id.blood_donor_profile_image_id_card) }
        idleUntil(10_000) { receipt()?.drawable != null && receipt()!!.isShown }
        receipt().performClick()
        idleUntil(10_000) { activity.findViewById<ImageView>(R.id.blood_donor_image_detail_image)?.drawable != null }
        assertNotNull(activity.findViewById<ImageView>(R.id.blood_donor_image_detail_image)?.drawable)
    }
}
