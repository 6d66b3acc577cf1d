/*
 * Tests the insurance-payer view models, taken from the app's Koin container, against a signed-in
 * session: the payers list, the history PDF and three report forms. setUp starts the app and signs
 * in before each test. tearDown clears the shared ViewModelStore before stopping the app, so every
 * view model a test held is cleared. View models come through vm, which registers each one in that
 * store under a key of its own. The report tests send a form, wait for its Navigate effect to
 * point at the success screen, then reload payers() or read the backend state to find the report.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.model.InsurancePayerDataState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer.NewPayerContract
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer.NewPayerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerContract
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerViewModel
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodContract
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodViewModel
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.idleUntil
import testsupport.texts
import java.io.File

/** My insurance payers: the payers, relationships and uncovered periods, the history PDF, and the reports about payers, through their view models. */
@RunWith(HostRunner::class)
class MyInsurancePayersTest {

    /**
     * Holds every view model that vm hands out; clearing it in tearDown runs their onCleared
     * before the app stops.
     */
    private val store = ViewModelStore()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * One day in milliseconds, used to date reports in the past and to compare dates by whole day.
     */
    private val day = 86_400_000L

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

    /** A view model from the app's Koin with its screen's arguments, held as its fragment holds it. */
    private inline fun <reified T : ViewModel> vm(vararg args: Any): T {
        // Koin builds the instance with the given arguments. The factory below returns that same
        // instance, so the provider only stores it and constructs nothing itself.
        val vm = GlobalContext.get().get<T> { parametersOf(*args) }
        // The key joins the class name with the store's current key count, so each call gets a new
        // entry and never an earlier instance. For example, two calls for
        // MyInsurancePayersViewModel in one test give keys ending in :0 and :1.
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = vm as V
        })["${T::class.java.name}:${store.keys().size}", T::class.java]
    }

    /** What the My insurance payers screen shows for the selected user (the owner after sign-in). */
    private fun payers(): InsurancePayerDataState.AvailableData {
        // Each call makes a fresh view model that loads again, so a report test sees its own
        // report when it calls this after submitting.
        val vm = vm<MyInsurancePayersViewModel>()
        // A non-null value may still be a state other than AvailableData; the cast below then
        // fails with that value in the message.
        idleUntil { vm.viewState.value.insurancePayerData != null }
        val data = vm.viewState.value.insurancePayerData
        return data as? InsurancePayerDataState.AvailableData ?: throw AssertionError("no payer data: $data")
    }

    /** A document picked as the forms' attachment. */
    private fun attachment() = AttachmentHelper.AttachmentResult.Success(
        File(app.cacheDir, "attachment_1.pdf").apply { writeText("%PDF-1.4\n") }, "application/pdf"
    )

    /**
     * Reads the target screen from the Navigate effect of any of the three forms. Any other object
     * fails the last cast with ClassCastException. The result is true only when the form leads to
     * the success screen.
     */
    private fun Any.isBackToPayers() =
        ((this as? NewPayerContract.Effect.Navigate)?.screen ?: (this as? RemovePayerContract.Effect.Navigate)?.screen
            ?: (this as ReportInsurancePeriodContract.Effect.Navigate).screen) is Phase2Screen.SuccessfulActionScreen

    @Test
    fun payersRelationshipsAndUncoveredPeriodsAreShown() {
        val data = payers()

        // Two active relationships, in the backend's order; only the first may be ended by the
        // user.
        assertEquals(listOf("Ján Novák – SZČO", "Stavby s.r.o."), data.insuranceRelationshipList.map { it.payerName })
        assertEquals(listOf(true, false), data.insuranceRelationshipList.map { it.canBeDeleted })
        assertEquals(1, data.notCoveredPeriods.size)
        // Nothing is pending before a form is sent, so each report test can expect exactly one
        // pending entry of its own.
        assertTrue(data.notProcessedInsuranceRelationshipList.isEmpty())
    }

    @Test
    fun insuranceHistoryPdfIsDownloaded() {
        val vm = vm<MyInsurancePayersViewModel>()
        // The download event is sent only after the first load has filled the state.
        idleUntil { vm.viewState.value.insurancePayerData != null }

        vm.setEvent(MyInsurancePayersContract.Event.DownloadInsurancePaymentHistory)
        val pdf = vm.effect.awaitEffect<MyInsurancePayersContract.Effect.Pdf>()

        // The PDF is written to a fixed name in the Pdf folder under filesDir.
        assertEquals(File(app.filesDir, "Pdf/Zoznam_platitelov_poistneho.pdf"), pdf.file)
        // The first four bytes must be the PDF signature, so the file holds a PDF body and not
        // some other response.
        assertEquals("%PDF", pdf.file!!.readBytes().copyOf(4).decodeToString())

        // The screen's effect handler opens it in a PDF viewer through the app's file provider.
        runBlocking { MyInsurancePayersEffectHandler(app, CoroutineScope(Dispatchers.Main), SnackbarHostState(), mutableStateOf(null)).handle(pdf) }
        // Robolectric records the started activity instead of launching it. The intent must carry
        // the PDF type and a content URI whose path follows the file's place under filesDir.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("application/pdf", intent.type)
        assertEquals("content://${pdf.fileAuthority}/files/Pdf/Zoznam_platitelov_poistneho.pdf", intent.dataString)
    }

    @Test
    fun newPayerIsReportedAndListedAsNotProcessed() {
        val vm = vm<NewPayerViewModel>()
        // The payer types come from a loaded enumerator list; the employer entry is picked by its
        // type code.
        idleUntil { vm.viewState.value.enumeratorModelList != null }
        val employer = vm.viewState.value.enumeratorModelList!!.first { it.type == "ZAM" }
        vm.setEvent(NewPayerContract.Event.SelectEnumerator(employer))
        vm.setEvent(NewPayerContract.Event.AttachmentSelected(attachment()))

        // Start date 30 days back, with no end date.
        vm.setEvent(NewPayerContract.Event.Confirm(System.currentTimeMillis() - 30 * day, null))

        assertTrue(vm.effect.awaitEffect<NewPayerContract.Effect.Navigate>().isBackToPayers())
        // A new payers() view model reloads from the backend. The only pending entry carries the
        // picked enumerator's name as its type.
        assertEquals(listOf(employer.name), payers().notProcessedInsuranceRelationshipList.map { it.povType })
    }

    @Test
    fun newPayerTypePickerShowsTheTypesName() {
        // The whole main activity is built, then navigated through the payers root to the
        // new-payer screen with a null argument.
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.navigate(Phase2Screen.Payers.RootScreen)
        activity.navigate(Phase2Screen.Payers.NewPayerScreen(null))
        val root = activity.window.decorView

        // The type picker shows its preselected type by the type's name.
        idleUntil { "Samostatne zárobkovo činná osoba" in texts(root) }
        // Asserted again after the wait so that a failure message lists every text found on
        // screen.
        assertTrue(texts(root).toString(), "Samostatne zárobkovo činná osoba" in texts(root))
    }

    @Test
    fun endOfPayerIsReportedAndListedAsNotProcessed() {
        // The single relationship the user may end; it is passed to the remove form as its
        // argument.
        val current = payers().insuranceRelationshipList.single { it.canBeDeleted }
        val vm = vm<RemovePayerViewModel>(current)
        vm.setEvent(RemovePayerContract.Event.AttachmentSelected(attachment()))
        // End date one day before now.
        val end = System.currentTimeMillis() - day

        vm.setEvent(RemovePayerContract.Event.Confirm(current.payerName!!, end))

        assertTrue(vm.effect.awaitEffect<RemovePayerContract.Effect.Navigate>().isBackToPayers())
        val reported = payers().notProcessedInsuranceRelationshipList.single()
        assertEquals(current.insuranceRelationshipType, reported.povType)
        // Compared in whole days since the epoch, so the time of day the backend keeps or drops
        // does not matter. For example, an end of 10.6 days and a stored 10.0 days both give 10.
        assertEquals(end / day, reported.dateTo!! / day)
    }

    @Test
    fun incorrectInsurancePeriodIsDisputed() {
        val relationships = payers().insuranceRelationshipList
        // The report form receives every active relationship; the employee one is then selected by
        // its type code.
        val vm = vm<ReportInsurancePeriodViewModel>(relationships)
        vm.setEvent(ReportInsurancePeriodContract.Event.SelectInsuranceRelationship(relationships.single { it.insuranceRelationshipTypeCode == "ZAM" }))
        vm.setEvent(ReportInsurancePeriodContract.Event.AttachmentSelected(attachment()))

        vm.setEvent(ReportInsurancePeriodContract.Event.Confirm("Bol som zamestnaný dlhšie."))

        assertTrue(vm.effect.awaitEffect<ReportInsurancePeriodContract.Effect.Navigate>().isBackToPayers())
        // The dispute is checked in the backend state: there must be exactly one claim, and its
        // JSON text must name the relationship type and hold the user's message.
        val claim = BackendStandIn.state().getAsJsonArray("reklamacie").single() as JsonObject
        assertTrue(claim.toString().contains("typPov:Zamestnanec"))
        assertTrue(claim.toString().contains("Bol som zamestnaný dlhšie."))
    }
}
