/*
 * Tests the selected person's contact addresses, once through the list and edit view models and
 * once by tapping through `RedesignMainActivity`. Addresses are created or saved through
 * `AddEditContactAddressViewModel`. Results are checked in the list view model after a refresh, or
 * in that person's `kontaktneAdresy` in the backend JSON. The UI test finds the bottom-sheet type
 * chooser among Robolectric's shown dialogs, because it is not part of the activity's own view
 * tree.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit.AddEditContactAddressViewModel
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.nodes
import testsupport.tap
import testsupport.texts
import testsupport.type
import java.util.concurrent.TimeUnit

/** Contact addresses, signed in: the list of the selected person's addresses, adding one, editing one. */
@RunWith(HostRunner::class)
class ContactAddressesTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 15 s, after which the following assert reports whatever state was
        // reached.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Must run before the first `setEvent`. Effects are appended only while the main looper is
     * idled.
     */
    private fun <E> collect(effects: Flow<E>): MutableList<E> {
        val seen = mutableListOf<E>()
        CoroutineScope(Dispatchers.Main).launch { effects.collect { seen += it } }
        return seen
    }

    /** An address of another type is added beside the person's one: both are listed. */
    @Test
    fun addAnAddressOfAnotherTypeAndSeeBothListed() {
        val list = koin<ContactAddressesViewModel>()
        // The list must have loaded, since a refresh is compared against it later.
        idleUntil { list.contactAddressesList.isNotEmpty() }

        val edit = koin<AddEditContactAddressViewModel>()
        val effects = collect(edit.effect)
        // Its "PD" value is what the refreshed list later shows as the new entry's
        // `addressTypeCode`.
        val address = AddressModel("SK", "PD", "Ďalší prechodný pobyt", "Petržalka", "Slovensko", "Bratislava", "5", "85101", "Romanova")
        edit.setEvent(AddEditContactAddressContract.Event.CreateAddress(2400100001, null, address))
        idleUntil { effects.isNotEmpty() }
        assertEquals(AddEditContactAddressContract.Effect.CreateSuccess, effects.last())

        // The list does not pick up the new address by itself. After this refresh the existing
        // "KA" entry is expected first and "PD" after it.
        list.setEvent(ContactAddressesContract.Event.Refresh(false))
        idleUntil { list.contactAddressesList.size == 2 }
        assertEquals(listOf("KA", "PD"), list.contactAddressesList.map { it.addressTypeCode })
    }

    /** What the fields of the screen under [root] hold. */
    private fun fields(root: android.view.View) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** From the list, the add chooser opens an empty form for the type picked; an address's card opens it filled in, and an edit is saved. */
    @Test
    fun addOpensAnEmptyFormAndAnEditedAddressIsSaved() {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        // Opens settings from the home menu and then taps down through My Account and contacts to
        // the add button, each tap by label text.
        activity.navigateFromMenu(ScreenType.HOME, MenuItemState.Settings().screen!!)
        val root = activity.window.decorView
        tap(root, activity.getString(R.string.settings_my_account_label))
        tap(root, activity.getString(R.string.my_account_contacts_label))
        tap(root, activity.getString(R.string.contact_addresses_add_item))
        val type = activity.getString(R.string.contact_addresses_bottomsheet_another_temporary)
        // Reads the dialogs shown at each call and picks the one whose window shows the chosen
        // type's label.
        val sheet = { ShadowDialog.getShownDialogs().map { it.window!!.decorView }.firstOrNull { type in texts(it) } }
        idleUntil { sheet() != null }
        tap(sheet()!!, type)
        idleUntil { activity.getString(R.string.edit_contact_addresses_toolbar_title_add) in texts(root) }
        assertTrue(activity.getString(R.string.contact_addresses_another_temporary_subtitle) in texts(root))
        // A new address starts with every editable field empty.
        assertTrue(fields(root).all(String::isEmpty))

        // Goes back to the list so that an existing address's card can be opened by its text.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(root, "Hlavná 12")
        idleUntil { activity.getString(R.string.edit_contact_addresses_toolbar_title_edit) in texts(root) }
        assertTrue(fields(root).containsAll(listOf("Bratislava", "Staré Mesto", "Hlavná", "12", "81101")))
        // Only the number field is retyped. The stored address must then show the new number with
        // its street and "KA" type unchanged.
        type(root, activity.getString(R.string.edit_contact_addresses_number), "14")
        tap(root, activity.getString(R.string.edit_contact_addresses_btn))
        // Reads the first contact address of the person with `poistenecId` 2400100001, fresh on
        // each call.
        val address = { BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
            .first { it["poistenecId"].asLong == 2400100001 }.getAsJsonArray("kontaktneAdresy")[0].asJsonObject }
        idleUntil { address()["orientacneCislo"].asString == "14" }
        assertEquals(listOf("KA", "Hlavná", "14"), listOf("kodTypAdresy", "ulica", "orientacneCislo").map { address()[it].asString })
    }
}
