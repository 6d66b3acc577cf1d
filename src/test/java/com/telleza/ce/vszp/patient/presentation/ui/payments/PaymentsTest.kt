package com.telleza.ce.vszp.patient.presentation.ui.payments

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentHistoryFileUseCase
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadPaymentReceiptsFileUseCase
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentType
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.usecase.ActivateRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentGatewayUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadPaymentSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdatedRepeatedPaymentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Payments and repeated payments through the use cases their view models call. Jan Novák pays as payer 3300001. */
@RunWith(HostRunner::class)
class PaymentsTest {

    private val payer = 3300001L

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun <T> Result<T>.value(): T = (this as? Result.Success ?: throw AssertionError("failed: $this")).value

    private fun balance() = runBlocking { get<LoadPaymentSummaryUseCase>().execute() }.value().saldoSummaryModel

    private fun File?.isPdf() = this != null && exists() && readBytes().copyOf(4).decodeToString() == "%PDF"

    @Test
    fun balanceShowsTheDebt() {
        val saldo = balance()
        assertEquals(payer, saldo.payerId)
        assertEquals(-182.4, saldo.amount!!, 0.001)
    }

    @Test
    fun payingTheDebtAtTheGatewayClearsTheBalance() {
        val documents = listOf(
            SaldoPaymentDocumentItemModel(44001, "PREDDAVOK", "", ""),
            SaldoPaymentDocumentItemModel(44002, "PREDDAVOK", "", "")
        )
        val url = runBlocking { get<LoadPaymentGatewayUseCase>().execute(payer, 182.4, documents) }.value()

        // The app opens this page in the browser; there the user confirms the payment.
        val page = URL(url).openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        assertEquals(200, page.responseCode)

        assertEquals(0.0, balance().amount!!, 0.001)
    }

    @Test
    fun paymentHistoryAndReceiptsPdfsAreDownloaded() {
        assertTrue(runBlocking { get<DownloadPaymentHistoryFileUseCase>().execute(payer, null, null) }.value().isPdf())
        assertTrue(runBlocking { get<DownloadPaymentReceiptsFileUseCase>().execute(payer, null, null) }.value().isPdf())
    }

    @Test
    fun activatedRepeatedPaymentShowsInTheSummary() {
        assertFalse(runBlocking { get<LoadRepeatedPaymentsSummaryUseCase>().execute(payer) }.value().evidenceOfConsent)
        val level = runBlocking { get<LoadRepeatedPaymentsLevelsUseCase>().execute() }.value().first()

        runBlocking { get<ActivateRepeatedPaymentsUseCase>().execute(payer, level.type.value) }.value()

        val summary = runBlocking { get<LoadRepeatedPaymentsSummaryUseCase>().execute(payer) }.value()
        assertTrue(summary.evidenceOfConsent)
        assertEquals(level.type, summary.consents!!.single().levelCode)
    }

    @Test
    fun repeatedPaymentLevelIsChangedThenCancelled() {
        val levels = runBlocking { get<LoadRepeatedPaymentsLevelsUseCase>().execute() }.value()
        runBlocking { get<ActivateRepeatedPaymentsUseCase>().execute(payer, RepeatedPaymentType.INSURANCE.value) }.value()
        val consent = runBlocking { get<LoadRepeatedPaymentsSummaryUseCase>().execute(payer) }.value().consents!!.single()

        val other = levels.first { it.type == RepeatedPaymentType.INSURANCE_AND_ANNUAL_ARREARS }
        runBlocking { get<UpdatedRepeatedPaymentUseCase>().execute(payer, consent.id, other) }.value()
        assertEquals(other.type, runBlocking { get<LoadRepeatedPaymentsSummaryUseCase>().execute(payer) }.value().consents!!.single().levelCode)

        runBlocking { get<DeleteRepeatedPaymentsUseCase>().execute(consent.id) }.value()
        assertFalse(runBlocking { get<LoadRepeatedPaymentsSummaryUseCase>().execute(payer) }.value().evidenceOfConsent)
    }
}
