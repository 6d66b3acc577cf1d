/*
 * Covers the selected person's bank connections (list, create, edit, delete, the delete dialog)
 * and the welcome bonus's IBAN. View models come from Koin but are registered in this test's
 * `ViewModelStore`, so `tearDown` clears them as a fragment would on leaving. Edit states are
 * built the way the list screen's navigation builds them, then handed to
 * `BankConnectionEditViewModel` with one event each. Results are checked both through the list
 * view model and in the JSON that `BackendStandIn.state()` returns.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.tap
import java.time.LocalDate

/** Bank connections (IBAN) of the selected user and the welcome bonus's IBAN, through BankConnectionsViewModel and BankConnectionEditViewModel. */
@RunWith(HostRunner::class)
class BankConnectionsTest {

    /**
     * Owns every view model that `vm()` registers. `tearDown` clears it before `App.stop()`.
     */
    private val store = ViewModelStore()
    /**
     * The seeded connection's IBAN as stored, with no spaces.
     */
    private val seeded = "SK2411000000002612345678"
    /**
     * The same IBAN as the list shows it: groups of four, each followed by a space, trailing one
     * included.
     */
    private val shownSeeded = "SK24 1100 0000 0026 1234 5678 "

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() {
        store.clear()
        App.stop()
    }

    /** A view model from the app's Koin, held as its fragment holds it (cleared after the test). */
    private inline fun <reified T : ViewModel> vm(): T {
        // The Koin instance is handed to `ViewModelProvider` through a factory that just returns
        // it. Each call uses a new key, the class name plus the store's current size (":0" when
        // empty, ":1" next). Without a new key the provider would return the instance already
        // cached under that key, not the new one.
        val vm = GlobalContext.get().get<T>()
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = vm as V
        })["${T::class.java.name}:${store.keys().size}", T::class.java]
    }

    /** The list screen once it has loaded the selected user's connections. */
    private fun listScreen(): BankConnectionsViewModel {
        // Waits until the connections have loaded. A person with no connections would make this
        // wait out the whole `idleUntil` timeout.
        val vm = vm<BankConnectionsViewModel>()
        idleUntil { vm.bankConnections.isNotEmpty() }
        return vm
    }

    /** The edit screen opened with [state], its button pressed; returns what it reports. */
    private fun edit(event: (EditBankConnectionState) -> BankConnectionEditContract.Event, state: EditBankConnectionState) =
        vm<BankConnectionEditViewModel>().let { vm -> vm.firstEffect { vm.setEvent(event(state)) } }

    /**
     * Takes the edit state out of the screen the list's navigation would open. Any other screen
     * type, or a null state, throws.
     */
    private fun editState(screen: Phase2Screen) = (screen as Phase2Screen.Payments.BankConnectionEditScreen).editBankConnectionState!!

    @Test
    fun bankConnectionsAreListed() {
        assertEquals(listOf(shownSeeded), listScreen().bankConnections.map { it.iban })
    }

    @Test
    fun bankConnectionIsAddedEditedAndDeleted() {
        val list = listScreen()
        // Starts from the state the list's add action would open, then fills in an IBAN typed with
        // spaces and asks for medicament refunds.
        val added = editState(BankConnectionsScreenNavigation.AddBankConnection(list.viewState.value))
            .copy(iban = "SK89 7500 0000 0000 1234 5671", useItToMedicamentRefund = true)
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.CREATE),
            edit(BankConnectionEditContract.Event::Create, added))
        val refreshed = listScreen()
        // The new connection is listed after the seeded one, in the same spaced form with a
        // trailing space.
        assertEquals(listOf(shownSeeded, "SK89 7500 0000 0000 1234 5671 "), refreshed.bankConnections.map { it.iban })

        // Opens the connection just added, which is at index 1.
        val opened = editState(BankConnectionsScreenNavigation.BankConnection(refreshed.bankConnections[1], refreshed.viewState.value))
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.EDIT),
            edit(BankConnectionEditContract.Event::Edit, opened.copy(useItToMedicamentRefund = false, useItToAnnualRefund = true)))
        val edited = listScreen().bankConnections[1]
        assertFalse(edited.useItToMedicamentRefund)
        assertEquals(true, edited.useItToAnnualRefund)

        // The delete is sent with `opened`, the state captured before the edit, and still
        // succeeds. Afterwards only the seeded connection is listed.
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.DELETE),
            edit(BankConnectionEditContract.Event::Delete, opened))
        assertEquals(listOf(shownSeeded), listScreen().bankConnections.map { it.iban })
    }

    @Test
    fun theDeleteDialogsPositiveButtonDeletesTheConnection() {
        val list = listScreen()
        val main = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        // Opens the edit screen of the seeded connection in a real activity, so that the delete
        // button and its confirmation dialog run through the UI.
        main.onNavigation(BankConnectionsScreenNavigation.BankConnection(list.bankConnections[0], list.viewState.value))
        tap(main.window.decorView, "Edit bank connections delete connection")
        fun dialog() = main.supportFragmentManager.findFragmentById(R.id.content_layout)?.childFragmentManager
            ?.findFragmentByTag("INFO_DIALOG_REQUEST") as? DialogFragment
        // The confirmation is a `DialogFragment` under the tag "INFO_DIALOG_REQUEST", in the child
        // fragment manager of the fragment shown in `content_layout`. The test waits until its
        // dialog window exists before tapping inside it.
        idleUntil { dialog()?.dialog != null }
        tap(dialog()!!.requireDialog().window!!.decorView, "Delete bank connections dialog positive")

        fun stored() = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
            .single { it.get("poistenecId").asLong == 2400100001L }.getAsJsonArray("bankoveSpojenia")
        // Deleting is asynchronous, so the test waits until that person's stored `bankoveSpojenia`
        // array is empty.
        idleUntil { stored().isEmpty }
        assertEquals(0, stored().size())
    }

    @Test
    fun welcomeBonusIbanIsGivenAtRegistrationThenChanged() {
        val son = 2400100003L
        // The welcome benefit's summary names the account's wallet IBAN.
        fun welcomeIban() = BackendStandIn.state().getAsJsonArray("accounts").map { it.asJsonObject }
            .single { it.get("nickname").asString == App.USERNAME }.getAsJsonObject("penazenka").get("iban").asString

        // As the welcome benefit's registration and main screens open the edit screen.
        val registration = EditBankConnectionState(EditBankConnectionEnum.WELCOME_CREATE, "SK89 7500 0000 0000 1234 5671", son,
            false, false, false, LocalDate.now().year)
        // Registration sends the IBAN with spaces and it is stored without them: "SK89 7500 0000
        // 0000 1234 5671" becomes "SK8975000000000012345671".
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.WELCOME_CREATE),
            edit(BankConnectionEditContract.Event::WelcomeCreate, registration))
        assertEquals("SK8975000000000012345671", welcomeIban())

        // Changing to the seeded IBAN in its spaced form stores `seeded`, the unspaced form.
        val change = registration.copy(action = EditBankConnectionEnum.WELCOME_EDIT, iban = "SK24 1100 0000 0026 1234 5678")
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.WELCOME_EDIT),
            edit(BankConnectionEditContract.Event::WelcomeEdit, change))
        assertEquals(seeded, welcomeIban())
    }
}
