/*
 * Signs in, builds RedesignMainActivity, and in setUp navigates to the add-child destination and
 * waits for the birth-number field, so each test starts on that form. Tests type a birth number
 * and press send. They read the outcome from the nav controller's current destination and from the
 * persons array of the signed-in account in BackendStandIn's state. The entrusted-person path
 * first checks the radio button, then answers two gallery requests with a file served through a
 * FileProvider. assertInUserPicker opens home's user picker and waits for a name among its texts.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.idleUntil
import testsupport.texts
import java.io.File

/** Adding a child (or, from the same screen, an entrusted person) from the legacy user row's "add" entry, signed in. */
@RunWith(HostRunner::class)
class AddChildTest {

    private lateinit var activity: RedesignMainActivity

    @Before
    fun setUp() {
        App.start()
        App.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The activity is built from its own createIntent, after sign-in has run.
        activity = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(app)).setup().get()
        // The condition never holds, so idleUntil spends its whole 5 s letting start-up work run
        // before navigation.
        idleUntil(5_000) { false }
        // What the user row's "add" entry does (BaseResourceUsersFragment).
        ENavigationItem.ADD_CHILD.navigate(activity.menuCallback, CFragmentAddChild.createBundle(true), true)
        // It waits and then asserts, so a navigation that never arrives fails here in setUp.
        idleUntil(5_000) { destination() == com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment }
        assertEquals(com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment, destination())
        // The form counts as ready for input once the birth-number field is shown.
        idleUntil(5_000) { activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number)?.isShown == true }
    }

    @After
    fun tearDown() = App.stop()

    /**
     * This is the current destination id of the nav host in content_layout. It is null while the
     * host has no destination.
     */
    private fun destination() = activity.findNavController(com.telleza.ce.vszp.patient.presentation.R.id.content_layout).currentDestination?.id

    private fun persons() = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
        .first { it.get("nickname").asString == App.USERNAME }.getAsJsonArray("persons")

    @Test
    fun aChildUnder15IsAddedAndAnAdultIsRefused() {
        // The son is not represented by the account yet.
        persons().remove(com.google.gson.JsonPrimitive(2400100003L))
        // The first number must be refused: after 3 s the account holds two persons and the form
        // is still shown.
        activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number).setText("885721/4321")
        activity.findViewById<android.view.View>(R.id.fragment_add_child_button_send).performClick()
        idleUntil(3_000) { false }
        assertEquals(2, persons().size())
        assertEquals(com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment, destination())

        // The second number must succeed: the form navigates away within 10 s, and the id removed
        // above is among the persons again.
        activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number).setText("130407/5678")
        activity.findViewById<android.view.View>(R.id.fragment_add_child_button_send).performClick()
        idleUntil(10_000) { destination() != com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment }
        assertNotEquals(com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment, destination())
        assertTrue(persons().contains(com.google.gson.JsonPrimitive(2400100003L)))
    }

    /** The child added here is in the user picker at once, back on the screen the form was opened from. */
    @Test
    fun anAddedChildIsInTheUserPickerAtOnce() {
        // Success is read as leaving the form, and the picker is checked straight after.
        activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number).setText("200828/3101")
        activity.findViewById<android.view.View>(R.id.fragment_add_child_button_send).performClick()
        idleUntil(10_000) { destination() != com.telleza.ce.vszp.patient.presentation.R.id.add_child_fragment }
        assertInUserPicker("Lukáš")
    }

    @Test
    fun entrustedPersonChoiceOpensTheDocumentsScreen() {
        // With this option checked, the same send button must lead to the entrusted-person
        // destination instead of adding a child.
        activity.findViewById<RadioButton>(R.id.fragment_add_child_radio_button_add_entrusted_person).isChecked = true
        activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number).setText("515203/0011")
        activity.findViewById<android.view.View>(R.id.fragment_add_child_button_send).performClick()
        idleUntil(5_000) { destination() == com.telleza.ce.vszp.patient.presentation.R.id.add_entrusted_person_fragment }
        assertEquals(com.telleza.ce.vszp.patient.presentation.R.id.add_entrusted_person_fragment, destination())
    }

    /** An entrusted person sent with both documents from the gallery is in the user picker at once, as a child is. */
    @Test
    fun anAddedEntrustedPersonIsInTheUserPickerAtOnce() {
        activity.findViewById<RadioButton>(R.id.fragment_add_child_radio_button_add_entrusted_person).isChecked = true
        activity.findViewById<EditText>(R.id.fragment_add_child_edit_birth_number).setText("515203/0011")
        activity.findViewById<android.view.View>(R.id.fragment_add_child_button_send).performClick()
        // The documents screen counts as ready once its own send button is shown.
        idleUntil(5_000) { activity.findViewById<android.view.View>(R.id.fragment_add_entrusted_person_button_send)?.isShown == true }
        // Each document: the gallery the form asks hands back a photo.
        for (button in listOf(R.id.fragment_add_entrusted_person_attachment_id_button, R.id.fragment_add_entrusted_person_attachment_jd_button)) {
            activity.findViewById<android.view.View>(button).performClick()
            // Each attachment button opens a dialog. The test waits for it to show before clicking
            // its gallery option.
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.bottom_sheet_photo_chooser_text_gallery).performClick()
            // The same cache file is written for each document and passed back as the chosen
            // photo.
            val photo = File(activity.cacheDir, "doklad.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
            // The result goes to the last activity started for a result, the one the gallery
            // option just launched. It carries a content URI from the
            // "sk.vszp.vszp.file.authority" FileProvider.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(activity, "sk.vszp.vszp.file.authority", photo)))
        }
        activity.findViewById<android.view.View>(R.id.fragment_add_entrusted_person_button_send).performClick()
        // Sending counts as done once the nav controller leaves the documents destination.
        idleUntil(10_000) { destination() != com.telleza.ce.vszp.patient.presentation.R.id.add_entrusted_person_fragment }
        assertInUserPicker("Anna")
    }

    /** Home's user picker, opened now, lists [name]. */
    private fun assertInUserPicker(name: String) {
        // Opens the picker the way home's control does, on the activity currently shown.
        activity.onShowUserSelectionClicked()
        // The fragment is looked up by tag on each call, since it may not exist yet on the first
        // checks.
        fun picker() = activity.supportFragmentManager.findFragmentByTag(UsersBottomSheetDialog.TAG) as? DialogFragment
        // The dialog exists only once the fragment has created it. Only then is its decor view
        // read.
        idleUntil { picker()?.dialog != null }
        val root = picker()!!.requireDialog().window!!.decorView
        idleUntil(5_000) { name in texts(root) }
        // On failure, the message lists every text the picker shows.
        assertTrue(texts(root).toString(), name in texts(root))
    }
}
