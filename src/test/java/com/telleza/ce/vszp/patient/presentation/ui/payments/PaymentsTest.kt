/*
 * Tests the Payments screen and its payment-history and receipts downloads. View models come from
 * Koin and are held in a ViewModelStore that tearDown clears before the app stops. summaryOf waits
 * for the balance summary. cardsOf collects the view model's paged debt cards into a
 * PagingDataPresenter, since the cards are exposed only as a paging flow. Paying is checked two
 * ways: through the view model's gateway effect followed by a POST to the gateway URL, and on the
 * real screen in the main activity, where check boxes are ticked and the amount dialog sends
 * documents that the backend records. downloadedPdf checks both PDF effects the same way,
 * differing only in the file name.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import android.app.Application
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.model.SaldoSummaryState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.PaymentAmountDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryViewModel
import com.telleza.ce.vszp.patient.presentation.ui.payments.receipts.PaymentsReceiptsViewModel
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import testsupport.firstEffect
import testsupport.idleUntil
import testsupport.nodes
import testsupport.shownScreen
import testsupport.tap
import testsupport.texts
import testsupport.views
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The Payments screen (balance, debts, paying at the gateway) and its payment-history and receipts PDFs, through their view models. */
@RunWith(HostRunner::class)
class PaymentsTest {

    /**
     * Holds the view models that vm hands out; cleared in tearDown.
     */
    private val store = ViewModelStore()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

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
        // The provider keys by class alone. Every vm call for the same type in one test therefore
        // returns the instance stored first, and the new Koin instance is left unused.
        val vm = GlobalContext.get().get<T>()
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>) = vm as V
        })[T::class.java]
    }

    private fun summaryOf(vm: PaymentsViewModel): SaldoSummaryState {
        // Waits for the summary; the throw fires only if the wait ends without one.
        idleUntil { vm.viewState.value.saldoSummary != null }
        return vm.viewState.value.saldoSummary ?: throw AssertionError("no balance shown")
    }

    /** The debt cards as the screen's list pages them in. */
    private fun cardsOf(vm: PaymentsViewModel): List<PaymentCardState> {
        // This presenter ignores change events and only keeps the loaded pages, so size and
        // snapshot can be read.
        val presenter = object : PagingDataPresenter<PaymentCardState>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PaymentCardState>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main)
        // paymentItems must already be set. collectFrom suspends while it presents, so the scope
        // is cancelled as soon as the first items are in.
        scope.launch { vm.paymentItems!!.collect { presenter.collectFrom(it) } }
        idleUntil { presenter.size > 0 }
        scope.cancel()
        // Returns the items loaded so far; placeholders are not part of items.
        return presenter.snapshot().items
    }

    @Test
    fun balanceAndDebtsToPayAreShown() {
        val vm = vm<PaymentsViewModel>()

        val summary = summaryOf(vm)
        // The balance is minus the two payable debts together: 91.2 + 91.2 = 182.4.
        assertEquals(-182.4, summary.amount!!, 0.001)
        assertEquals(listOf(91.2, 91.2), cardsOf(vm).filter { it.isPaymentAvailable }.map { it.amount })
    }

    @Test
    fun payingTheDebtsAtTheGatewayClearsTheBalance() {
        val vm = vm<PaymentsViewModel>()
        summaryOf(vm)
        val debts = cardsOf(vm).filter { it.isPaymentAvailable }

        val effect = vm.firstEffect {
            // One Pay event carries the total (182.4 here) and the documents of every payable
            // card.
            vm.setEvent(PaymentsContract.Event.Pay(debts.sumOf { it.amount }, debts.map { it.saldoPaymentDocumentItemModel }))
        }

        // The screen hands the gateway page to the browser; there the user confirms the payment.
        val url = (effect as PaymentsContract.Effect.PaymentGateway).url
        app.openLink(url)
        // openLink starts a view intent for the URL, which Robolectric records with the same data
        // string.
        assertEquals(url, shadowOf(app).nextStartedActivity.dataString)
        // The gateway page is fetched over HTTP and must contain a form. Posting to the same URL
        // confirms the payment and must answer 200.
        assertTrue(URL(url).readText().contains("<form"))
        val confirm = URL(url).openConnection() as HttpURLConnection
        confirm.requestMethod = "POST"
        assertEquals(200, confirm.responseCode)

        // Refresh reloads the summary; the wait ends when the balance reads zero.
        vm.setEvent(PaymentsContract.Event.Refresh)
        idleUntil { vm.viewState.value.saldoSummary?.amount == 0.0 }
        assertEquals(0.0, vm.viewState.value.saldoSummary!!.amount!!, 0.001)
    }

    @Test
    fun aDocumentAlreadyPaidIsRefusedWithASnackbar() {
        val vm = vm<PaymentsViewModel>()
        summaryOf(vm)
        // A card that can no longer be paid; sending it anyway must be refused.
        val paid = cardsOf(vm).first { !it.isPaymentAvailable }

        val effect = vm.firstEffect { vm.setEvent(PaymentsContract.Event.Pay(paid.amount, listOf(paid.saldoPaymentDocumentItemModel))) }

        assertTrue(effect is PaymentsContract.Effect.SnackBarError)
        // The refused payment leaves the balance unchanged.
        assertEquals(-182.4, summaryOf(vm).amount!!, 0.001)
    }

    /** The debts the Payments screen lists as payable, in its order. */
    private fun debts(): List<PaymentCardState> {
        // Returns the same stored PaymentsViewModel as any other vm call in the test.
        val vm = vm<PaymentsViewModel>()
        summaryOf(vm)
        return cardsOf(vm).filter { it.isPaymentAvailable }
    }

    /** The Payments screen in the main activity, choosing what to pay (its choose button tapped). */
    private fun choosing(): RedesignMainActivity {
        val activity = Robolectric.buildActivity(RedesignMainActivity::class.java).setup().get()
        activity.navigate(Phase2Screen.Payments.RootScreen)
        // After the choose button is tapped, the wait ends once exactly two check boxes are laid
        // out, one per payable debt.
        tap(activity.window.decorView, app.getString(R.string.payments_choose_items_btn))
        laidOutUntil(activity) { checkBoxes(activity).size == 2 }
        return activity
    }

    /** Lets the screen's compose views lay out, as each frame a display draws does (its list composes its rows then), until [shown] holds. */
    private fun laidOutUntil(activity: RedesignMainActivity, shown: () -> Boolean) = idleUntil {
        // On every poll, each ViewRootForTest under the window is measured and laid out before the
        // condition is checked.
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        shown()
    }

    /** The debts' check boxes on the screen, top first, each tapped as a finger would. */
    private fun checkBoxes(activity: RedesignMainActivity) = nodes(activity.window.decorView)
        .filter { SemanticsProperties.ToggleableState in it.config }.sortedBy { it.positionInRoot.y }
        .map { box -> { box.config[SemanticsActions.OnClick].action!!.invoke() } }

    /** Whether the pay button shows [sum]. */
    private fun paySumShown(activity: RedesignMainActivity, sum: String) =
        texts(activity.window.decorView).any { it.startsWith(app.getString(R.string.payments_pay_btn)) && sum in it }

    /** Taps the pay button, then pay in the amount dialog it opens for one debt; returns the documents sent to the gateway. */
    private fun payOne(activity: RedesignMainActivity): List<Long> {
        val root = activity.window.decorView
        // The pay button is found by its label prefix, because its full text also carries the sum.
        tap(root, texts(root).first { it.startsWith(app.getString(R.string.payments_pay_btn)) })
        // The amount dialog is looked up in the fragment manager of the shown screen's fragment,
        // under its request tag.
        val fragments = shownScreen(activity)!!.parentFragmentManager
        idleUntil { fragments.findFragmentByTag(PaymentAmountDialogFragment.PAYMENT_DIALOG_REQUEST) != null }
        val dialog = fragments.findFragmentByTag(PaymentAmountDialogFragment.PAYMENT_DIALOG_REQUEST) as? PaymentAmountDialogFragment
            ?: throw AssertionError("no amount dialog for one debt")
        tap(dialog.requireDialog().window!!.decorView, app.getString(R.string.payments_dialog_pay_btn))
        // Waits until the backend records one payment, then returns the ids of its documents in
        // the backend's order.
        idleUntil { BackendStandIn.state().getAsJsonArray("payments")?.size() == 1 }
        return (BackendStandIn.state().getAsJsonArray("payments").single() as JsonObject).getAsJsonArray("doklady")
            .map { (it as JsonObject).get("id").asLong }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun oneDebtTickedByItsBoxIsPaidAlone() {
        val debts = debts()
        val activity = choosing()

        // Ticks the topmost debt's box.
        checkBoxes(activity)[0]()
        // The ticked debt alone: the pay button shows its amount.
        laidOutUntil(activity) { paySumShown(activity, "91,20") }

        // Only the first debt's document reaches the gateway.
        assertEquals(listOf(debts[0].saldoPaymentDocumentItemModel.id), payOne(activity))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aDebtUntickedAfterMarkAllIsLeftOut() {
        val debts = debts()
        val activity = choosing()
        // Mark all ticks both debts; unticking the top one afterwards leaves only the second.
        tap(activity.window.decorView, app.getString(R.string.payments_mark_all))
        // Both debts marked: the pay button shows their sum.
        laidOutUntil(activity) { paySumShown(activity, "182,40") }

        checkBoxes(activity)[0]()
        laidOutUntil(activity) { paySumShown(activity, "91,20") }

        // Only the second debt's document reaches the gateway.
        assertEquals(listOf(debts[1].saldoPaymentDocumentItemModel.id), payOne(activity))
    }

    private fun downloadedPdf(effect: PaymentsHistoryContract.Effect, name: String) {
        // Both download view models emit the history contract's PDF effect; only the file name
        // tells them apart.
        val pdf = effect as PaymentsHistoryContract.Effect.PDF
        assertEquals(File(app.filesDir, "Pdf/$name"), pdf.file)
        // The first four bytes must be the PDF signature.
        assertEquals("%PDF", pdf.file!!.readBytes().copyOf(4).decodeToString())

        // The screen opens it in a PDF viewer through the app's file provider.
        app.openPdf(pdf.file!!, pdf.fileAuthority)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        // The content URI's path follows the file's place under filesDir.
        assertEquals("content://${pdf.fileAuthority}/files/Pdf/$name", intent.dataString)
    }

    @Test
    fun paymentHistoryPdfIsDownloadedAndOpened() {
        // The payer id comes from the balance summary, which therefore has to load first.
        val payerId = summaryOf(vm<PaymentsViewModel>()).payerId!!
        val vm = vm<PaymentsHistoryViewModel>()
        val now = System.currentTimeMillis()

        // The range runs from 365 days before now up to now, in milliseconds.
        val effect = vm.firstEffect { vm.setEvent(PaymentsHistoryContract.Event.DownloadPdf(payerId, now - 365L * 86_400_000, now)) }

        downloadedPdf(effect, "Platby.pdf")
    }

    @Test
    fun paymentReceiptsPdfIsDownloadedAndOpened() {
        val payerId = summaryOf(vm<PaymentsViewModel>()).payerId!!
        val vm = vm<PaymentsReceiptsViewModel>()
        val now = System.currentTimeMillis()

        // The receipts view model also takes the history contract's download event.
        val effect = vm.firstEffect { vm.setEvent(PaymentsHistoryContract.Event.DownloadPdf(payerId, now - 365L * 86_400_000, now)) }

        downloadedPdf(effect, "Predpisy_a_platby.pdf")
    }
}
