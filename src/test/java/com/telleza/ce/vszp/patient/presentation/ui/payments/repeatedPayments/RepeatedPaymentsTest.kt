/*
 * Drives the repeated-payment flows through their view models against the signed-in app, with one
 * screen test through the main activity. setUp starts the app, signs in, then waits for
 * PaymentsViewModel to report the payer id that every later view model and event is given. Each
 * view model comes from Koin through vm(), which registers it in the shared ViewModelStore, so
 * tearDown's clear() ends them all before the app stops. activate() is the common first step: it
 * picks a level, takes the gateway link the activation screen emits, posts to it and returns the
 * single consent the summary then lists.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.domain.model.State
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.payments.PaymentsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationContract
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailContract
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailViewModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.HostRunner
import testsupport.App
import testsupport.awaitEffect
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.texts
import java.net.HttpURLConnection
import java.net.URL

/** Repeated payments (card payments): the summary, activation at the gateway, and a consent's detail, through their view models. */
@RunWith(HostRunner::class)
class RepeatedPaymentsTest {

    /**
     * Holds every view model vm() creates, so that clearing it in tearDown clears them the way a
     * fragment's store would.
     */
    private val store = ViewModelStore()
    /**
     * A getter, so each use reads the application of the running test rather than one captured at
     * construction.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Zero until setUp reads the payer from PaymentsViewModel; every test uses it afterwards.
     */
    private var payerId = 0L

    @Before
    fun setUp() {
        // The app must be started before signIn, and both before any view model is taken from
        // Koin.
        App.start()
        App.signIn()
        // The Payments screen's menu opens repeated payments for the payer its balance names.
        val payments = vm<PaymentsViewModel>()
        // The payer id arrives asynchronously, so the loop idles until it is set before reading
        // it.
        idleUntil { payments.payerId != null }
        payerId = payments.payerId ?: throw AssertionError("no payer")
    }

    @After
    fun tearDown() {
        store.clear()
        App.stop()
    }

    /** A view model from the app's Koin with its screen's arguments, held as its fragment holds it. */
    private inline fun <reified T : ViewModel> vm(vararg args: Any): T {
        // Koin builds a new instance with the given arguments as its parameters, e.g. the payer id
        // for the summary or the consent and payer for the detail.
        val vm = GlobalContext.get().get<T> { parametersOf(*args) }
        // The factory hands back the instance Koin already built whatever class is asked for; the
        // key adds the store's current size, so each call gets a fresh key (class name plus ":0",
        // then ":1") and never reuses an earlier view model.
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = vm as V
        })["${T::class.java.name}:${store.keys().size}", T::class.java]
    }

    /** What the summary screen shows. */
    private fun summary(): RepeatedPaymentSummaryModel {
        // A new summary view model on each call, so it loads the consents as they stand now rather
        // than a cached list.
        val vm = vm<RepeatedPaymentsViewModel>(payerId)
        idleUntil { !vm.viewState.value.isLoading }
        val result = vm.viewState.value.repeatedPayments
        // Anything but Success fails the test with the result in the message.
        return (result as? Result.Success ?: throw AssertionError("summary failed: $result")).value
    }

    /** Activation: pick a level, agree, and register the card at the gateway the screen opens. */
    private fun activate(levelIndex: Int): RepeatedPaymentConsentModel {
        // Levels load asynchronously; indexing paymentTypes before they arrive would throw.
        val vm = vm<RepeatedPaymentsActivationViewModel>()
        idleUntil { vm.viewState.value.paymentTypes.isNotEmpty() }
        val level = vm.viewState.value.paymentTypes[levelIndex]

        // agreementChecked is true and a level is given, so the view model passes both checks that
        // activationNeedsALevelAndTheAgreement expects to fail.
        vm.setEvent(RepeatedPaymentsActivationContract.Event.ActivateBtnClicked(payerId, level, agreementChecked = true))
        val link = vm.effect.awaitEffect<RepeatedPaymentsActivationContract.Effect.OpenLink>().link

        // Opening the link must start an activity whose data is exactly the link, which the next
        // line checks.
        app.openLink(link)
        assertEquals(link, shadowOf(app).nextStartedActivity.dataString)
        // The POST to the link registers the card; only after a 200 does the summary list the
        // consent.
        val register = URL(link).openConnection() as HttpURLConnection
        register.requestMethod = "POST"
        assertEquals(200, register.responseCode)

        // single() fails unless exactly one consent exists, and its level code must match the
        // level chosen.
        return summary().consents!!.single().also { assertEquals(level.type, it.levelCode) }
    }

    /** No card yet, and the payer may register one: the screen shows its add card. */
    @Test
    fun summaryOffersToRegisterACard() {
        // The only test that renders the screen: it navigates the main activity to the summary for
        // this payer.
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.onNavigation(Phase2Screen.Payments.RepeatedPaymentsSummaryScreen(payerId))
        val root = activity.window.decorView
        val add = activity.getString(R.string.repeated_payments_add)
        idleUntil { add in texts(root) }
        // On failure the message lists every text found on the screen.
        assertTrue(texts(root).toString(), add in texts(root))
    }

    @Test
    fun activatedRepeatedPaymentIsConfirmedInTheSummary() {
        activate(0)

        val summary = summary()
        assertTrue(summary.evidenceOfConsent)
        // The single consent created by activate must be in the CONFIRMED state.
        assertEquals(State.CONFIRMED, summary.consents!!.single().stateCode)
    }

    @Test
    fun repeatedPaymentLevelIsChangedThenCancelled() {
        val consent = activate(0)
        val detail = vm<RepeatedPaymentDetailViewModel>(consent, payerId)
        idleUntil { detail.viewState.value.paymentTypes.isNotEmpty() }
        // first() throws if the detail offers no level other than the current one.
        val other = detail.viewState.value.paymentTypes.first { it.type != consent.levelCode }

        detail.setEvent(RepeatedPaymentDetailContract.Event.UpdateBtnClicked(payerId, other))
        // The update is done once the detail emits Navigation; only then does a new summary show
        // the changed level.
        detail.effect.awaitEffect<RepeatedPaymentDetailContract.Effect.Navigation>()
        assertEquals(other.type, summary().consents!!.single().levelCode)

        // The delete button only asks for confirmation: the first effect is ShowDeleteDialog, and
        // cancelPayment is then called directly.
        assertEquals(RepeatedPaymentDetailContract.Effect.ShowDeleteDialog,
            detail.firstEffect { detail.setEvent(RepeatedPaymentDetailContract.Event.DeleteBtnClicked) })
        detail.cancelPayment()
        detail.effect.awaitEffect<RepeatedPaymentDetailContract.Effect.Navigation>()
        // consents may be null once none remain, so orEmpty() treats null and an empty list alike.
        assertTrue(summary().consents.orEmpty().isEmpty())
    }

    /** A cancellation that fails (the consent is already gone) reports its error and leaves the detail usable. */
    @Test
    fun failedCancellationEndsTheLoading() {
        val consent = activate(0)
        val first = vm<RepeatedPaymentDetailViewModel>(consent, payerId)
        // The first cancellation removes the consent, so the second view model below cancels one
        // that no longer exists.
        first.cancelPayment()
        first.effect.awaitEffect<RepeatedPaymentDetailContract.Effect.Navigation>()

        val detail = vm<RepeatedPaymentDetailViewModel>(consent, payerId)
        // The new detail starts loading; waiting lets that load finish before cancelling.
        idleUntil { !detail.viewState.value.isLoading }
        detail.cancelPayment()
        detail.effect.awaitEffect<RepeatedPaymentDetailContract.Effect.GeneralError>()
        // After the GeneralError the loading flag must go back to false rather than stay set.
        idleUntil { !detail.viewState.value.isLoading }
        assertFalse(detail.viewState.value.isLoading)
    }

    @Test
    fun activationNeedsALevelAndTheAgreement() {
        val vm = vm<RepeatedPaymentsActivationViewModel>()
        idleUntil { vm.viewState.value.paymentTypes.isNotEmpty() }
        val level = vm.viewState.value.paymentTypes.first()

        // A null level gives PaymentTypeEmptyError, even with the agreement checked.
        assertEquals(RepeatedPaymentsActivationContract.Effect.PaymentTypeEmptyError,
            vm.firstEffect { vm.setEvent(RepeatedPaymentsActivationContract.Event.ActivateBtnClicked(payerId, null, true)) })
        // With a level but no agreement the effect is AgreementRequiredError.
        assertEquals(RepeatedPaymentsActivationContract.Effect.AgreementRequiredError,
            vm.firstEffect { vm.setEvent(RepeatedPaymentsActivationContract.Event.ActivateBtnClicked(payerId, level, false)) })
        // Neither refused attempt creates a consent.
        assertTrue(summary().consents.orEmpty().isEmpty())
    }
}
