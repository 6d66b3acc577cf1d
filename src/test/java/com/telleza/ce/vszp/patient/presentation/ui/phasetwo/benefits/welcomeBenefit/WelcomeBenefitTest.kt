/*
 * Exercises the welcome-benefit flows for the insured person with id 2400100003, whom setUp
 * selects after starting the app and signing in. Tests take view models from Koin and wait on
 * their state, and several change or inspect the backend's JSON state through
 * BackendStandIn.state(), which claims() and person() read as lists of objects. One test steps
 * through the claim form in RedesignMainActivity itself, tapping labelled fields, the date dialog
 * and the attachment picker, and then finds the filed claim by an id that was absent before it
 * began.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.google.gson.JsonObject
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import androidx.core.content.FileProvider
import android.content.DialogInterface
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionEnum
import com.telleza.ce.vszp.patient.presentation.model.EditBankConnectionState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitStep
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration.WelcomeBenefitRegistrationContract
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration.WelcomeBenefitRegistrationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditContract
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit.BankConnectionEditViewModel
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
import org.robolectric.shadows.ShadowDialog
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.tap
import testsupport.texts
import testsupport.type
import java.io.File

/** The welcome benefit ("Vitaj") of the son, who is entitled to it: info, registration, claims, reimbursement. */
@RunWith(HostRunner::class)
class WelcomeBenefitTest {

    /**
     * The insured person whose welcome benefit is tested; setUp selects him and several assertions
     * compare against this id.
     */
    private val son = 2400100003L

    @Before
    fun setUp() {
        App.start()
        App.signIn()
        // Selecting him before each test means the view models below load his data rather than the
        // signed-in owner's.
        runBlocking { GlobalContext.get().get<ChangeSelectedUserUseCase>().execute(son) }
    }

    @After
    fun tearDown() = App.stop()

    /**
     * Returns the detail's data once a WelcomeBonus state has been reached, failing with a
     * ClassCastException otherwise.
     */
    private fun detail(): WelcomeBenefitDetailContract.State.DataState.WelcomeBonus {
        val viewModel = GlobalContext.get().get<WelcomeBenefitDetailViewModel>()
        // The two waits keep a state that already shows WelcomeBonus when fetched from being taken
        // as is: the loop first waits for it to leave that state, then for a WelcomeBonus to
        // arrive.
        idleUntil { viewModel.viewState.value !is WelcomeBenefitDetailContract.State.DataState.WelcomeBonus }
        idleUntil { viewModel.viewState.value is WelcomeBenefitDetailContract.State.DataState.WelcomeBonus }
        return viewModel.viewState.value as WelcomeBenefitDetailContract.State.DataState.WelcomeBonus
    }

    @Test
    fun welcomeBenefitInfoShowsTheSumToDraw() {
        val info = detail()
        // The detail reports 25.0 as the available sum, and the agreement flag as set.
        assertEquals(25.0, info.availableSum.value, 0.0)
        assertTrue(info.wasVopAgreed)
    }

    @Test
    fun registerForTheWelcomeBenefitWithAnIban() {
        // Not registered yet: no consent on the account, the son's benefit not started.
        val state = BackendStandIn.state()
        // These edits change the backend state before detail() loads, so the loaded info shows the
        // agreement as not yet given.
        val account = state.getAsJsonArray("accounts")[0].asJsonObject
        account.getAsJsonObject("penazenka").addProperty("priznakSuhlasSpracovanieUdajov", false)
        person(son).getAsJsonObject("penazenkaMini").addProperty("priznakPenazenkaMini", false)
        val info = detail()
        assertTrue(!info.wasVopAgreed)

        // Registering does not create anything yet; its effect sends the user to bank-connection
        // editing for this person.
        val registration = GlobalContext.get().get<WelcomeBenefitRegistrationViewModel>()
        val toBank = registration.firstEffect { registration.setEvent(WelcomeBenefitRegistrationContract.Event.Register) }
        assertEquals(WelcomeBenefitRegistrationContract.Effect.NavigateToBankConnection(son), toBank)

        val bank = GlobalContext.get().get<BankConnectionEditViewModel>()
        // The IBAN is typed with spaces; the year is taken from the loaded info.
        val data = EditBankConnectionState(EditBankConnectionEnum.WELCOME_CREATE, "SK89 7500 0000 0000 1234 5671", son, false, false, false, info.year)
        // A Success effect for WELCOME_CREATE means the bank connection was stored.
        assertEquals(BankConnectionEditContract.Effect.Success(EditBankConnectionEnum.WELCOME_CREATE),
            bank.firstEffect { bank.setEvent(BankConnectionEditContract.Event.WelcomeCreate(data)) })
        // A fresh detail() now shows the agreement as given.
        assertTrue(detail().wasVopAgreed)
        // The stored IBAN has its spaces removed: "SK89 7500 0000 0000 1234 5671" is saved as
        // "SK8975000000000012345671".
        assertEquals("SK8975000000000012345671", account.getAsJsonObject("penazenka")["iban"].asString)
    }

    @Test
    fun theUserPickerOffersTheSonWhileTheOwnerIsSelected() {
        // Switches the selection to the person with id 2400100001 before asking for users.
        runBlocking { GlobalContext.get().get<ChangeSelectedUserUseCase>().execute(2400100001L) }

        // As the welcome benefit's user button asks: only the persons in its summary.
        val users = runBlocking { GlobalContext.get().get<LoadUsersUseCase>().execute(listOf(son)) }

        // Only the son comes back, though the owner is the one selected; the cast fails the test
        // if the result is not Success.
        assertEquals(listOf(son), (users as Result.Success).value.map { it.vszpId })
    }

    @Test
    fun welcomeBenefitClaimsAreTracked() {
        val main = GlobalContext.get().get<WelcomeBenefitMainViewModel>()
        // The main view model loads asynchronously, so the test waits for a DataState before
        // casting.
        idleUntil { main.viewState.value is WelcomeBenefitMainContract.State.DataState }
        val data = main.viewState.value as WelcomeBenefitMainContract.State.DataState
        assertEquals(25.0, data.benefitModel.availableSum.value, 0.0)
        // One applied request, id 66002, and no finished ones.
        assertEquals(listOf(66002L), data.appliedRequests.map { it.domainModel.id })
        assertTrue(data.finishedRequests.isEmpty())
    }

    /** The claim form: the payment date picked, the amounts typed (their fields show a ' €' suffix), the payer; then a receipt, sent. */
    @Test
    fun applyForReimbursementWithAReceipt() {
        // Ids of the claims already filed, so the new claim can be found as the one whose id is
        // not among them.
        val filed = claims().map { it["id"] }
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.navigate(Phase2Screen.Benefits.WelcomeBenefit.ApplyWelcomeBenefit(son))
        val root = activity.window.decorView
        // The field labels carry a trailing '*', so the text tapped is the label string plus "*".
        tap(root, activity.getString(R.string.apply_welcome_benefit_step1_label_payment_date) + "*")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        for ((label, text) in listOf(R.string.apply_welcome_benefit_step1_label_payment_sum to "25",
                R.string.apply_welcome_benefit_step1_label_payback_sum to "20", R.string.apply_welcome_benefit_step1_label_payer_identification to "36123456"))
            // Types each amount and the payer into the field labelled with its string.
            type(root, activity.getString(label) + "*", text)
        tap(root, activity.getString(R.string.apply_welcome_benefit_step1_continue_button))

        // The receipt: the gallery the form asks hands back a photo.
        tap(root, activity.getString(R.string.fragment_claim_form_add_attachment))
        // The add-attachment tap opens a chooser dialog, whose gallery entry is tapped next.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.common_attachment_picker_gallery))
        // A four-byte file in the cache is the photo the gallery returns.
        val receipt = File(activity.cacheDir, "blok.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // Answers the activity the form started for a result with RESULT_OK and a content Uri for
        // the file from FileProvider.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(activity, "sk.vszp.vszp.file.authority", receipt)))
        // The form lists the attachment by file name once it has received it.
        idleUntil { receipt.name in texts(root) }
        tap(root, activity.getString(R.string.apply_welcome_benefit_step2_continue_button))

        // Sending is asynchronous; the loop waits until the backend state holds a claim not filed
        // before.
        idleUntil { claims().any { it["id"] !in filed } }
        // single() also fails if more than one new claim appeared.
        val claim = claims().single { it["id"] !in filed }
        assertEquals(son, claim["poistenecId"].asLong)
        // The claim holds one entry in its "prilohy" array, matching the one file sent.
        assertEquals(1, claim.getAsJsonArray("prilohy").size())
    }

    @Test
    fun aReimbursementAboveTheLimitIsRefusedAtTheReceiptCheck() {
        // The apply view model takes the person's id as its Koin parameter.
        val apply = GlobalContext.get().get<ApplyWelcomeBenefitViewModel> { parametersOf(son) }
        idleUntil { apply.viewState.value is ApplyWelcomeBenefitContract.State.DataState }
        val loaded = apply.viewState.value as ApplyWelcomeBenefitContract.State.DataState

        // The payment date is 86,400,000 ms, i.e. one day, before now; the amounts are 60.0 and
        // 50.0.
        val step1 = ApplyScreenStep1State(System.currentTimeMillis() - 86_400_000, 60.0, 50.0, "36123456")
        val refused = apply.firstEffect { apply.setEvent(ApplyWelcomeBenefitContract.Event.VerifyStep1(step1, loaded.response)) }
        // The cast fails the test unless the effect is SnackbarError; its message must contain
        // "40".
        assertTrue(refused.toString(), (refused as ApplyWelcomeBenefitContract.Effect.SnackbarError).errorMessage.contains("40"))
        // The refusal keeps the form on Step1.
        assertEquals(ApplyWelcomeBenefitStep.Step1, (apply.viewState.value as ApplyWelcomeBenefitContract.State.DataState).step)
    }

    /**
     * Each call reads the backend state again, so it sees claims filed since the last call.
     */
    private fun claims() = BackendStandIn.state().getAsJsonArray("ziadosti").map { it.asJsonObject }

    /**
     * first() throws NoSuchElementException if no person has that id.
     */
    private fun person(id: Long): JsonObject = BackendStandIn.state().getAsJsonArray("persons").map { it.asJsonObject }
        .first { it["poistenecId"].asLong == id }
}
