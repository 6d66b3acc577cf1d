package sk.fenvitix.vszp.patient.ui.fragment.blooddonors

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems
import sk.fenvitix.vszp.patient.integration.service.resource.Status
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CFragmentBloodDonorPickupRequest
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.views

/** The blood-donor overview opened from the main screen's drawer, signed in. */
@RunWith(HostRunner::class)
class BloodDonorScreenTest {

    @After
    fun tearDown() = App.stop()

    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** Signed in, the drawer's Blood donor entry opened (what RedesignMainShell → navigateFromMenu does), its three tabs shown. */
    private fun overview() = App.home().also { activity ->
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.BloodDonor().screen!!)
        idleUntil(10_000) { activity.findViewById<TabLayout>(R.id.tab_view_blood_donor)?.tabCount == 3 }
    }

    @Test
    fun theDrawerEntryOpensTheDonorsDonationsAwardsAndRewards() {
        App.start()
        val activity = overview()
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
        val activity = overview()
        // What the overflow menu's profile entry does (CFragmentBloodDonorHome).
        ENavigationItem.BLOOD_DONOR_PROFIL.navigate(activity.menuCallback, null, true)
        val progress = { activity.findViewById<View>(R.id.blood_donor_profile_attachment_progress) }
        idleUntil(10_000) { progress() != null && !progress()!!.isShown }
        assertTrue(progress() != null && !progress()!!.isShown)
    }

    /** A reward asked for at a branch (the pickup screen's request, then its success: the refresh posted, back to the tabs): both tabs are filled. */
    @Test
    fun theTabsAreFilledAfterARewardsPickupRequest() {
        App.start()
        val activity = overview()
        val screen = activity.window.decorView
        val tabs = { activity.findViewById<TabLayout>(R.id.tab_view_blood_donor) }
        tabs().getTabAt(2)!!.select()
        idleUntil(10_000) { texts(screen).any { "Poukaz na wellness" in it } }
        generateSequence(views(screen).first { v -> v is TextView && v.isShown && "Poukaz na wellness" in v.text }) { it.parent as? View }
            .first { it.isClickable }.performClick()
        idleUntil(10_000) { activity.findViewById<View>(R.id.pickup_btn)?.isShown == true }
        activity.findViewById<View>(R.id.pickup_btn).performClick()
        idleUntil(10_000) { shownScreen(activity) is CFragmentBloodDonorPickupRequest }
        // What the pickup screen's presenter does with the branch chosen and sent.
        val app = CApplication.getComponent(activity)
        val sent = app.repository.requestBloodDonorBenefit(74001L, "KE1", "KE1-01")
        sent.observeForever { }
        idleUntil(10_000) { sent.value?.status == Status.SUCCESS }
        app.bus.post(CEventBloodDonorRefreshHomeItems())
        (shownScreen(activity) as CFragmentBloodDonorPickupRequest).success()
        // The refresh's donor update comes while the pager is being rebuilt (before its first layout), as its presenter hands it on.
        activity.supportFragmentManager.findFragmentById(com.telleza.ce.vszp.patient.presentation.R.id.content_layout)!!.childFragmentManager.executePendingTransactions()
        (shownScreen(activity) as CFragmentBloodDonorPager).showHomeFragment(null)
        idleUntil(10_000) { texts(screen).any { "Poukaz na wellness" in it } }
        assertTrue(texts(screen).toString(), texts(screen).contains(activity.getString(R.string.blood_donor_reward_waiting_on_branch_short)))
        tabs().getTabAt(0)!!.select()
        idleUntil(10_000) { texts(screen).any { "Plná krv" in it } }
        assertTrue(texts(screen).toString(), texts(screen).any { "Plná krv" in it })
    }

    /** A reward's detail: its state tab, tapped on the tab strip, shows the asked / sent / delivered timeline and none of the detail tab's rows. */
    @Test
    fun aRewardsStateTabShowsItsTimelineAlone() {
        App.start()
        val activity = overview()
        val screen = activity.window.decorView
        activity.findViewById<TabLayout>(R.id.tab_view_blood_donor).getTabAt(2)!!.select()
        idleUntil(10_000) { texts(screen).any { "Poukaz na wellness" in it } }
        generateSequence(views(screen).first { v -> v is TextView && v.isShown && "Poukaz na wellness" in v.text }) { it.parent as? View }
            .first { it.isClickable }.performClick()
        val tabs = { activity.findViewById<TabLayout>(R.id.blood_donor_detail_tab_layout) }
        idleUntil(10_000) { tabs()?.tabCount == 2 && tabs().height > 0 }
        tabs().getTabAt(1)!!.view.performClick()
        // The pager's page for its current item (its pages laid out side by side, both tabs' kept).
        val pager = activity.findViewById<ViewPager>(R.id.blood_donor_detail_pager)
        val page = { (0 until pager.childCount).map { pager.getChildAt(it) }.sortedBy { it.left }.getOrNull(pager.currentItem) }
        idleUntil(10_000) { pager.currentItem == 1 && page()?.findViewById<View>(R.id.blood_donor_reward_state_layout)?.isShown == true }
        assertEquals(1, pager.currentItem)
        assertTrue(tabs().height > 0)
        assertTrue(texts(page()!!).toString(), texts(page()!!).containsAll(listOf(
            activity.getString(R.string.blood_donor_reward_asked_date_label), activity.getString(R.string.blood_donor_reward_ready_date_label))))
        for (row in listOf(R.id.reward_date_label, R.id.until_text, R.id.delivery_option_label, R.id.pickup_place_label, R.id.pickup_btn)) {
            assertFalse(activity.resources.getResourceEntryName(row), page()!!.findViewById<View>(row).isShown)
        }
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
