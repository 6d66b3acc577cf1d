package sk.fenvitix.vszp.patient.ui.fragment.myhealth

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.CApplication
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode
import sk.fenvitix.vszp.patient.integration.service.resource.Resource
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.views
import kotlin.concurrent.thread

/** The health record (legacy My health) opened from the drawer, signed in: a visit, a medicine, rating the visit's doctor. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyHealthScreenTest {

    private lateinit var activity: RedesignMainActivity
    private val screen get() = activity.window.decorView

    @After
    fun tearDown() = App.stop()

    private fun shown(): List<String> = views(screen).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** What the drawer's health record entry does (RedesignMainShell → navigateFromMenu); waits for the seeded entries. */
    private fun openHealthRecord() {
        App.start()
        activity = App.home()
        activity.navigateFromMenu(ScreenType.HOME, MenuSubItemState.Examinations().screen!!)
        idleUntil { "Euthyrox 50" in shown() && VISIT in shown() }
    }

    /** A finger on the row showing [text]: the nearest clickable view holding it. */
    private fun tap(text: String) {
        idleUntil { text in shown() }
        val v = views(screen).last { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun aMedicineOpensWithItsCheaperAlternatives() {
        openHealthRecord()
        tap("Euthyrox 50")
        // The alternatives follow the medicine's header: the finger scrolls down to them.
        idleUntil {
            views(screen).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            "Letrox 50" in shown()
        }
        assertTrue(shown().toString(), "Letrox 50" in shown())
    }

    /** The vaccine calendar's optional tab lists a vaccine in its group; marked as done, it is listed as completed. */
    @Test
    fun anOptionalVaccineMarkedAsDoneIsListedAsCompleted() {
        val vaccine = "Kliešťová encefalitída"
        App.start()
        activity = App.home()
        ENavigationItem.VACCINE_CALENDAR.navigate(activity.menuCallback, null, true)
        tap(activity.getString(R.string.vaccination_calendar_screen_filter_optional))
        // Its group of increased risk.
        activity.findViewById<View>(R.id.relative_layout_vaccine_calendar_increased).performClick()
        tap(vaccine)
        tap(activity.getString(R.string.fragment_vaccine_detail_checkbox_label))
        // Saved: the box shows the tick.
        idleUntil { shadowOf(activity.findViewById<ImageView>(R.id.fragment_vaccine_detail_checkbox_img).drawable).createdFromResId == R.drawable.checked_green }
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity.getString(R.string.vaccination_calendar_screen_filter_completed))
        activity.findViewById<View>(R.id.relative_layout_vaccine_calendar_performed_increased).performClick()
        val completed = { views(activity.findViewById(R.id.recycler_view_vaccine_calendar_performed_increased)).any { (it as? TextView)?.text == vaccine } }
        idleUntil(condition = completed)
        assertTrue(completed())
    }

    /** A vaccine ticked as done stays ticked when the person's record is saved again meanwhile (as the app's user updates do). */
    @Test
    fun aTickedVaccineStaysTickedWhenThePersonsRecordIsSavedAgain() {
        App.start()
        activity = App.home()
        ENavigationItem.VACCINE_CALENDAR.navigate(activity.menuCallback, null, true)
        tap(activity.getString(R.string.vaccination_calendar_screen_filter_optional))
        activity.findViewById<View>(R.id.relative_layout_vaccine_calendar_increased).performClick()
        tap("Kliešťová encefalitída")
        tap(activity.getString(R.string.fragment_vaccine_detail_checkbox_label))
        val ticked = { shadowOf(activity.findViewById<ImageView>(R.id.fragment_vaccine_detail_checkbox_img).drawable).createdFromResId == R.drawable.checked_green }
        idleUntil(condition = ticked)

        val users = CApplication.getComponent(activity).database.daoUser()
        thread { users.users.forEach(users::updateUser) }.join()
        idleUntil(5_000) { !ticked() }
        assertTrue(ticked())
    }

    @Test
    fun rateTheDoctorOfAVisitWithStarsAndANote() {
        openHealthRecord()
        tap(VISIT)
        idleUntil { activity.findViewById<View>(R.id.item_my_examinations_header_rating)?.isShown == true }
        activity.findViewById<View>(R.id.item_my_examinations_header_rating).performClick()
        val send = { activity.findViewById<View>(R.id.fragment_rating_send) }
        idleUntil { send()?.isShown == true }

        // Without stars the screen says so and sends nothing.
        send().performClick()
        idleUntil { activity.getString(R.string.rating_rating_not_filled) in shown() }
        assertTrue(activity.getString(R.string.rating_rating_not_filled) in shown())

        // A finger on the fourth star, a note, send.
        val bar = activity.findViewById<View>(R.id.fragment_rating_rating).findViewById<RatingBar>(R.id.view_rating_bar)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 3.75f / bar.numStars, bar.height / 2f, 0)
                .also { bar.dispatchTouchEvent(it) }.recycle()
        }
        activity.findViewById<EditText>(R.id.fragment_rating_note).setText("Dobrý prístup")
        send().performClick()
        val rated = { BackendStandIn.state().getAsJsonArray("hodnotenia")?.map { it.asJsonObject }?.firstOrNull { it["kodLekara"]?.asString == "A98765432" } }
        idleUntil { rated() != null }
        val sent = rated() ?: throw AssertionError("no rating sent: ${shown()}")
        assertEquals(4.0, sent["hodnotenie"].asDouble, 0.0)
        assertEquals("Dobrý prístup", sent["textHodnotenia"].asString)
    }

    /** A claim form opened from a visit and left (back twice): the record lists its entries again, not a spinner for good. */
    @Test
    fun theRecordIsListedAgainAfterAClaimFormFromAVisit() {
        openHealthRecord()
        tap(VISIT)
        val claim = activity.getString(R.string.item_my_examination_footer_button_claim)
        idleUntil { claim in shown() }
        tap(claim)
        idleUntil { claim !in shown() }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { claim in shown() }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Euthyrox 50" in shown() }
        assertTrue(shown().toString(), "Euthyrox 50" in shown() && VISIT in shown())
    }

    /** A reload that fails while the record is listed, the list dragged before the next frame: its error row, no crash. */
    @Test
    fun aFailedReloadShowsItsErrorRowWhenTheListIsDraggedAtOnce() {
        openHealthRecord()
        val record = views(screen).filterIsInstance<RecyclerView>().single { it.adapter is CAdapterMyHealth }
        FragmentManager.findFragment<CFragmentMyHealth>(record).setResourceData(Resource.error(null, null, EErrorCode.NO_CONNECTION))
        record.scrollBy(0, record.height)
        val error = { views(record).any { it.id == R.id.item_base_error_button && it.isShown } && VISIT !in shown() }
        idleUntil(condition = error)
        assertTrue(shown().toString(), error())
    }

    /** A reload that fails offline, then one that fails on the server: the row shows the general error text again. */
    @Test
    fun aLaterErrorOfAnotherKindShowsItsOwnText() {
        openHealthRecord()
        val record = views(screen).filterIsInstance<RecyclerView>().single { it.adapter is CAdapterMyHealth }
        val fragment = FragmentManager.findFragment<CFragmentMyHealth>(record)
        val errorText = { views(record).filterIsInstance<TextView>().singleOrNull { it.id == R.id.item_base_error_text && it.isShown }?.text?.toString() }
        fragment.setResourceData(Resource.error(null, null, EErrorCode.NO_CONNECTION))
        idleUntil { errorText() == activity.getString(R.string.error_code_no_connection) }
        fragment.setResourceData(Resource.error(null, null, EErrorCode.GENERAL))
        idleUntil { errorText() == activity.getString(R.string.base_adapter_error_title) }
        assertEquals(activity.getString(R.string.base_adapter_error_title), errorText())
    }

    private companion object {
        const val VISIT = "Ambulancia VLD Kováčová s.r.o."
    }
}
