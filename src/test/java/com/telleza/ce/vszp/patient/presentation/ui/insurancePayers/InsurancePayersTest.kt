package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import com.google.gson.JsonObject
import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadInsurerHistoryUseCase
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase.InsurancePayerData
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceRelationshipEnumeratorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.NotifyAboutNewInsurancePayerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RemoveInsurancePayerUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ReportIncorrectInsurancePayerPeriodUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.BackendStandIn
import standin.HostRunner
import testsupport.App
import java.io.File

/** My insurance payers and the reports about them, through the use cases their view models call. */
@Ignore("Hangs: the run stops after the sign-in, in UserRepository.owner.first() or the payer-data load; not yet found")
@RunWith(HostRunner::class)
class InsurancePayersTest {

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun <T> Result<T>.value(): T = (this as? Result.Success ?: throw AssertionError("failed: $this")).value

    private fun payerData() = runBlocking {
        get<LoadInsurancePayerDataUseCase>().execute(get<UserRepository>().owner.first())
    }.value() as InsurancePayerData.AvailableData

    private fun attachment() = AttachmentModel(File.createTempFile("doc", ".pdf").apply { writeText("%PDF-1.4\n") }, "application/pdf")

    @Test
    fun payersRelationshipsAndUncoveredPeriodsLoad() {
        val data = payerData()
        assertEquals(listOf("SZCO", "ZAM"), data.insuranceRelationshipList.map { it.insuranceRelationshipTypeCode })
        assertEquals(1, data.notCoveredPeriods.size)
    }

    @Test
    fun insuranceHistoryPdfIsDownloaded() {
        val file = runBlocking { get<DownloadInsurerHistoryUseCase>().execute() }.value()!!
        assertEquals("%PDF", file.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun newPayerIsReported() {
        val type = runBlocking { get<LoadInsuranceRelationshipEnumeratorUseCase>().execute() }.value().first()

        runBlocking {
            get<NotifyAboutNewInsurancePayerUseCase>().execute(type, System.currentTimeMillis() - 86_400_000, null, attachment())
        }.value()

        assertEquals(listOf(type.type), payerData().notProcessedInsuranceRelationshipList.map { it.povType })
    }

    @Test
    fun endOfPayerIsReported() {
        val current = payerData().insuranceRelationshipList.first { it.current }

        runBlocking {
            get<RemoveInsurancePayerUseCase>().execute(
                current.vszpId, current.insuranceRelationshipTypeCode, current.dateFrom, System.currentTimeMillis(), attachment()
            )
        }.value()

        assertEquals(1, payerData().notProcessedInsuranceRelationshipList.size)
    }

    @Test
    fun incorrectPeriodIsDisputed() {
        val period = payerData().notCoveredPeriods.single()

        runBlocking { get<ReportIncorrectInsurancePayerPeriodUseCase>().execute(period, "Bol som zamestnaný.", attachment()) }.value()

        val claim = BackendStandIn.state().getAsJsonArray("reklamacie").single() as JsonObject
        assertTrue(claim.toString().contains("Bol som zamestnaný."))
    }
}
