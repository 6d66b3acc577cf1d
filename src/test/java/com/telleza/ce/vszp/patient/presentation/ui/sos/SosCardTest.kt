/*
 * Checks the SOS card flows against the backend state; each test starts the app and signs in
 * itself, and tearDown stops it. Some tests drive view models from Koin and compare their states
 * or first effects with the JSON held by BackendStandIn. Others build RedesignMainActivity under
 * Robolectric and navigate by Phase2Screen, then look at Compose semantics, registered location
 * listeners or posted notifications. Every wait goes through runMainUntil, which polls its
 * condition on the main looper.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.presentation.model.SosCardEditContactUiModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.SosCardDoctorsContract
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.SosCardDoctorsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add.SosCardAddDoctorContract
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add.SosCardAddDoctorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditContract
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditViewModel
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.usecase.SaveNotificationUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditFragment
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.nodes
import testsupport.runMainUntil
import testsupport.shownScreen
import testsupport.type

@RunWith(HostRunner::class)
class SosCardTest {

    @After
    fun tearDown() = App.stop()

    /**
     * The kartaPrvejPomoci object of the person whose poistenecId is 2400100001; each call asks
     * BackendStandIn.state() again, and first throws NoSuchElementException if no such person is
     * present.
     */
    private fun storedCard(): JsonObject = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it.get("poistenecId").asLong == 2400100001L }.getAsJsonObject("kartaPrvejPomoci")

    @Test
    fun sosCardShowsTheStoredCard() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<SosCardViewModel>()
        // DataState is awaited before the cast below, which would throw ClassCastException while
        // the card is still loading.
        runMainUntil { vm.viewState.value is SosCardContract.State.DataState }
        val card = (vm.viewState.value as SosCardContract.State.DataState).model
        assertEquals(storedCard().get("alergie").asString, card.allergies)
        assertEquals(storedCard().get("krvnaSkupina").asString, card.bloodType)
    }

    @Test
    fun editingTheSosCardSavesIt() {
        App.start()
        App.signIn()
        // The selected user is only known once SosCardViewModel has loaded, so it is awaited and
        // its id becomes the edit view model's parameter.
        val user = GlobalContext.get().get<SosCardViewModel>().also { vm -> runMainUntil { vm.selectedUserState.value != null } }
            .selectedUserState.value!!
        val vm = GlobalContext.get().get<SosCardEditViewModel> { parametersOf(user.id) }
        runMainUntil { vm.viewState.value is SosCardEditContract.State.DataState }
        val form = (vm.viewState.value as SosCardEditContract.State.DataState).model
        // Both the detail part (allergies) and the contact part of the form are changed, so Save
        // must carry both to the backend.
        val edited = form.copy(detail = form.detail.copy(allergies = "Peľ"), contact = SosCardEditContactUiModel("Eva Nováková", "+421905111222"))

        // firstEffect sends Save and returns the first effect emitted; after SaveSucceeded the
        // stored card is read back for the new allergies and the first emergency contact's phone.
        assertEquals(SosCardEditContract.Effect.SaveSucceeded, vm.firstEffect { vm.setEvent(SosCardEditContract.Event.Save(edited)) })
        assertEquals("Peľ", storedCard().get("alergie").asString)
        assertEquals("+421905111222", storedCard().getAsJsonArray("nudzoveKontakty")[0].asJsonObject.get("telefon").asString)
    }

    @Test
    fun aContactPhoneTypedInTheSosCardEditOutlivesTheScreensRecreation() {
        App.start()
        App.signIn()
        val user = GlobalContext.get().get<SosCardViewModel>().also { vm -> runMainUntil { vm.selectedUserState.value != null } }
            .selectedUserState.value!!
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions are granted before setup, as in the tracking test, where the
        // card screen registers location listeners.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(context)).setup()
        // The edit screen opens from the SOS card (its graph).
        controller.get().onNavigation(Phase2Screen.SosFirstAid.RootScreen)
        runMainUntil { shownScreen(controller.get()) is SosCardFragment }
        controller.get().onNavigation(Phase2Screen.SosFirstAid.EmergencyInfoEditScreen(SosCardEditFragment.createBundle(user.id)))
        // The card itself shows the same label, so the edit form's fields are waited for.
        runMainUntil { nodes(controller.get().window.decorView).any { SemanticsActions.SetText in it.config } }
        // type fills the field labelled with the contact-phone string; recreate then tears down
        // and rebuilds the activity, so the wait after it passes only if the typed number is
        // restored into an editable field.
        type(controller.get().window.decorView, context.getString(R.string.sos_card_edit_field_contact_phone), "+421905999888")

        controller.recreate()

        runMainUntil { nodes(controller.get().window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "+421905999888" } }
    }

    @Test
    fun leavingTheSosCardStopsItsLocationTracking() {
        App.start()
        App.signIn()
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java, RedesignMainActivity.createIntent(context)).setup().get()
        // The shadow LocationManager records registered location listeners, which lets the test
        // see tracking start and stop.
        val locationManager = shadowOf(context.getSystemService(LocationManager::class.java))
        activity.onNavigation(Phase2Screen.SosFirstAid.RootScreen)
        runMainUntil { locationManager.getLocationUpdateListeners().isNotEmpty() }

        // Going back leaves the card screen; the wait below passes only once every location
        // listener has been removed.
        activity.onNavigation(Phase2Screen.Back)

        runMainUntil { locationManager.getLocationUpdateListeners().isEmpty() }
    }

    @Test
    fun aDoctorAddedToTheSosCardIsStored() {
        App.start()
        App.signIn()
        val doctors = GlobalContext.get().get<SosCardDoctorsViewModel>()
        runMainUntil { doctors.viewState.value is SosCardDoctorsContract.State.DataState }
        // The doctors screen's DataState carries the card model, which is the add-doctor view
        // model's parameter.
        val card = (doctors.viewState.value as SosCardDoctorsContract.State.DataState).sosCardModel
        val add = GlobalContext.get().get<SosCardAddDoctorViewModel> { parametersOf(card) }
        val doctor = DoctorContactModel("MUDr. Peter Hrubý", "Kardiológia", "+421244556677")

        val effect = add.firstEffect { add.setEvent(SosCardAddDoctorContract.Event.SaveButtonClicked(doctor)) }

        assertEquals(SosCardAddDoctorContract.Effect.NavigateWithSuccess, effect)
        // The doctor already held in the state stays first and the new one follows, so the order
        // proves the doctor was appended rather than replacing the list.
        assertEquals(listOf("MUDr. Eva Kováčová", "MUDr. Peter Hrubý"),
            storedCard().getAsJsonArray("lekariKontakty").map { it.asJsonObject.get("meno").asString })
    }

    @Test
    fun theSosCardIsKeptAsAStickyNotification() {
        App.start()
        App.signIn()
        // The SOS notification type is switched on before the worker runs; runBlocking is needed
        // because execute is called as a suspend function.
        runBlocking { GlobalContext.get().get<SaveNotificationUseCase>().execute(DeviceNotificationModel(NotificationType.SOS, true)) }
        val context = ApplicationProvider.getApplicationContext<Context>()

        WorkManager.getInstance(context).enqueue(WorkHelper.createSosCardNotificationWorker())

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The flags test works because the infix and binds tighter than !=, so it reads as (flags
        // and FLAG_ONGOING_EVENT) != 0, true only for ongoing (sticky) notifications.
        runMainUntil { manager.allNotifications.any { it.flags and Notification.FLAG_ONGOING_EVENT != 0 } }
    }

    @Test
    fun aBlankSosCardRemovesTheStickyNotification() {
        App.start()
        App.signIn()
        val vm = GlobalContext.get().get<SosCardViewModel>()
        runMainUntil { vm.viewState.value is SosCardContract.State.DataState }
        val card = (vm.viewState.value as SosCardContract.State.DataState).model
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        fun sticky() = manager.allNotifications.count { it.flags and Notification.FLAG_ONGOING_EVENT != 0 }
        // Showing the loaded card posts exactly one sticky notification; showing it again with
        // every text blank and both lists empty must leave none, so a blank card removes the
        // notification instead of posting an empty one.
        NotificationHelper.showSosStickyNotification(context, card)
        assertEquals(1, sticky())

        NotificationHelper.showSosStickyNotification(context, card.copy(bloodType = "", medications = "", allergies = "",
            chronicDiseases = "", emergencyContacts = emptyList(), doctors = emptyList(), note = ""))

        assertEquals(0, sticky())
    }
}
