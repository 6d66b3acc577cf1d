/*
 * Signs in through App.signIn, then checks through Koin-resolved objects that the user counts as
 * authenticated and that loading users yields three insured persons.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import standin.HostRunner
import testsupport.App

@RunWith(HostRunner::class)
class LoginAndActivateTest {

    @After
    fun tearDown() = App.stop()

    @Test
    fun loginAndSmsActivationAuthenticateTheUserAndLoadTheInsuredPersons() {
        App.start()
        App.signIn()

        val koin = GlobalContext.get()
        assertTrue(koin.get<UserAuthenticatedUseCase>().isUserAuthenticated())
        // The insured persons came through the legacy API with the new token.
        val users = runBlocking { koin.get<UserRepository>().loadUsers(null) } as Result.Success
        assertEquals(3, users.value.size)
    }
}
