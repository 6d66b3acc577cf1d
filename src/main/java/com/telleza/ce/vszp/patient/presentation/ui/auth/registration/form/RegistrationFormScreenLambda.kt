/*
 * Holds a composable that renders RegistrationFormScreen for MY_REGISTRATION with default state,
 * null values and no-op callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.model.RegistrationType

val registrationFormScreenLambda: @Composable () -> Unit = {
    RegistrationFormScreen(
        RegistrationType.MY_REGISTRATION,
        RegistrationFormContract.State(),
        null,
        {},
        {},
        null,
    )
}
