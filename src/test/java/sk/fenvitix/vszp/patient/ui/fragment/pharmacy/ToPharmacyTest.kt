package sk.fenvitix.vszp.patient.ui.fragment.pharmacy

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.events.CEventRatingSuccess
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.CFragmentToPharmacyDetail
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email.CFragmentToPharmacyEmail
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CFragmentToPharmacyExamination
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.BackendStandIn
import testsupport.App
import testsupport.idleUntil
import testsupport.shownScreen
import testsupport.views

/** E-prescriptions from the signed-in app: E-recipes → a visit → a prescription's codes for the pharmacist, and e-mailing it. */
@RunWith(standin.HostRunner::class)
class ToPharmacyTest {

    /**
     * Set in setUp, and used by every test for navigation and view lookups.
     */
    private lateinit var activity: RedesignMainActivity

    @Before
    fun setUp() {
        App.start()
        // Permissions are granted before navigating, so the screen does not stop to ask for them.
        activity = App.home()
        // The user has let the app know the location (the screen asks for it first otherwise).
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // What the bottom bar's E-recipes item opens.
        ENavigationItem.TO_PHARMACY.navigate(activity.menuCallback, null, true)
        tapFirstRow(CFragmentToPharmacy::class.java, R.id.item_to_pharmacy_doctor_name)
        tapFirstRow(CFragmentToPharmacyExamination::class.java, R.id.item_to_pharmacy_examination_layout)
        // Every test starts from this detail screen.
        idleUntil { shown() is CFragmentToPharmacyDetail }
    }

    @After
    fun tearDown() = App.stop()

    /**
     * Returns the fragment currently on screen, or null.
     */
    private fun shown(): Fragment? = shownScreen(activity)

    /** Waits for [screen] to list its rows, scrolling down as a finger would, then taps the first row holding view [id]. */
    private fun tapFirstRow(screen: Class<out Fragment>, id: Int) {
        // Stays empty while a different fragment is shown or its view is not created, so the wait
        // keeps going.
        fun all() = shown()?.takeIf { screen.isInstance(it) }?.view?.let { views(it) }.orEmpty()
        fun row() = all().firstOrNull { it.id == id && it.isShown }
        // When no row is found, each list is scrolled by half its height and the condition still
        // returns false, so idleUntil tries again.
        idleUntil { row() != null || false.also { all().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) } } }
        // Reached only when the wait ended without finding a row.
        val row = row() ?: throw AssertionError("no row of ${screen.simpleName} on the screen")
        // Climbs the parents to the first view with a click listener, since the matched view
        // itself may not handle clicks.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun thePrescriptionsCodeIsShownToThePharmacist() {
        // Takes the first shown EAN code view of the detail.
        val code = views(shown()!!.requireView()).filterIsInstance<TextView>()
            .first { it.id == R.id.item_to_pharmacy_code_text_ean_code && it.isShown }
        assertEquals("1234567890123", code.text.toString())
        assertEquals("Euthyrox 50 tbl 100x50 µg", activity.findViewById<TextView>(R.id.item_to_pharmacy_detail_text_medicament_title).text.toString())
    }

    /** A visit with many prescriptions, only the first with both dates: rows scrolled to further down are not gray. */
    @Test
    fun onlyAPrescriptionWithBothDatesIsGray() {
        val recepty = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }.first { it["poistenecId"].asLong == 2400100001L }
            .getAsJsonObject("zdravie").getAsJsonArray("navstevy")[0].asJsonObject.getAsJsonArray("recepty")
        // The copy is taken before the dates are added, so every copy stays undated.
        val undated = recepty[0].deepCopy()
        // The first recipe gets a validity a day ahead (86,400,000 ms) and a nearest collection
        // date of now.
        recepty[0].asJsonObject.apply { addProperty("platnostReceptu", System.currentTimeMillis() + 86_400_000L); addProperty("datumNajblizsiehoVyberu", System.currentTimeMillis()) }
        // Twenty undated recipes make the list taller than the screen.
        repeat(20) { recepty.add(undated) }
        // Navigating again reloads the list with the edited data.
        ENavigationItem.TO_PHARMACY.navigate(activity.menuCallback, null, true)
        tapFirstRow(CFragmentToPharmacy::class.java, R.id.item_to_pharmacy_doctor_name)
        idleUntil { shown() is CFragmentToPharmacyExamination && shown()!!.view != null }
        val list = views(shown()!!.requireView()).filterIsInstance<RecyclerView>().single()
        // Scrolls a quarter of the height per try until the list cannot scroll further down, so
        // the bottom rows are bound.
        idleUntil { list.scrollBy(0, list.height / 4); !list.canScrollVertically(1) }
        val rows = views(list).filter { it.id == R.id.item_to_pharmacy_examination_layout }
        // isNotEmpty keeps the all() check from passing with no rows.
        assertTrue(rows.isNotEmpty() && rows.all { it.background == null })
    }

    /** A visit's rating row, shown while it can be rated, goes once a new verification (after a rating) finds nothing to show. */
    @Test
    fun theRatingRowGoesWhenItsVerificationNoLongerShowsIt() {
        // Navigates again from the detail to reach the visit list.
        ENavigationItem.TO_PHARMACY.navigate(activity.menuCallback, null, true)
        tapFirstRow(CFragmentToPharmacy::class.java, R.id.item_to_pharmacy_doctor_name)
        idleUntil { shown() is CFragmentToPharmacyExamination && shown()!!.view != null }
        val list = views(shown()!!.requireView()).filterIsInstance<RecyclerView>().single()
        val rating = { views(list).any { it.id == R.id.item_to_pharmacy_rating && it.isShown } }
        idleUntil(condition = rating)
        assertTrue(rating())

        // The backend now keeps the visit as rated, with no rating to show and none to give.
        val visit = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }.first { it["poistenecId"].asLong == 2400100001L }
            .getAsJsonObject("zdravie").getAsJsonArray("navstevy")[0].asJsonObject
        // Creates the ratings array if it is missing, then records a rating for the visit's doctor
        // and date.
        BackendStandIn.state().apply { if (!has("hodnotenia")) add("hodnotenia", JsonArray()) }.getAsJsonArray("hodnotenia").add(JsonObject().apply {
            addProperty("poistenecId", 2400100001L); addProperty("kodLekara", visit["kodLekara"].asString); addProperty("datumUdalosti", visit["datumNavstevy"].asLong)
        })
        // Posting the event with the visit's date makes the screen run a new verification.
        CApplication.getComponent(activity).bus.post(CEventRatingSuccess(visit["datumNavstevy"].asLong))
        idleUntil { !rating() }
        assertTrue(!rating())
        // The visit row itself must remain shown.
        assertTrue(views(list).any { it.id == R.id.item_to_pharmacy_examination_layout && it.isShown })
    }

    @Test
    fun thePrescriptionIsEmailedFromItsDetail() {
        // Opens the email form from the detail's menu.
        shadowOf(activity).clickMenuItem(R.id.action_send_email)
        idleUntil { shown() is CFragmentToPharmacyEmail && shown()!!.view != null }
        activity.findViewById<EditText>(R.id.fragment_to_pharmacy_email_edit_email).setText("jan@example.sk")
        activity.findViewById<View>(R.id.fragment_write_us_button_send).performClick()
        val sent = activity.getString(R.string.fragment_to_pharmacy_email_successfully_sent)
        // Waits for the success message anywhere in the window.
        idleUntil { views(activity.window.decorView).any { (it as? TextView)?.text?.toString() == sent } }
        assertTrue(views(activity.window.decorView).any { (it as? TextView)?.text?.toString() == sent })
        idleUntil { shown() is CFragmentToPharmacyDetail }
        assertTrue(BackendStandIn.state().toString().contains("1234567890123 bol odoslaný na jan@example.sk"))
    }
}
