package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.usecase.CreateBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.DeleteBankConnectionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadBankConnectionsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateBankConnectionUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App

/** Bank connections (IBAN) through the use cases BankConnectionsViewModel and BankConnectionEditViewModel call. */
@RunWith(HostRunner::class)
class BankConnectionsTest {

    private val owner = 2400100001L

    @Before
    fun setUp() {
        App.start()
        App.signIn()
    }

    @After
    fun tearDown() = App.stop()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun <T> Result<T>.value(): T = (this as? Result.Success ?: throw AssertionError("failed: $this")).value

    private fun list() = runBlocking { get<LoadBankConnectionsUseCase>().execute(owner) }.value()

    @Test
    fun bankConnectionsAreListed() {
        assertEquals(listOf("SK3111000000002612345678"), list().map { it.iban })
    }

    @Test
    fun bankConnectionIsAddedEditedAndDeleted() {
        val iban = "SK8975000000000012345671"
        runBlocking { get<CreateBankConnectionUseCase>().execute(owner, iban, true, false, false) }.value()
        assertEquals(2, list().size)

        runBlocking { get<UpdateBankConnectionUseCase>().execute(owner, iban, false, true, false) }.value()
        val edited = list().single { it.iban == iban }
        assertFalse(edited.useItToMedicamentRefund)
        assertEquals(true, edited.useItToAnnualRefund)

        runBlocking { get<DeleteBankConnectionUseCase>().execute(owner, iban, false, true, false) }.value()
        assertEquals(listOf("SK3111000000002612345678"), list().map { it.iban })
    }
}
