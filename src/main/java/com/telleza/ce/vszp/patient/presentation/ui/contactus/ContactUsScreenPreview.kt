/*
 * Shows ContactUsScreen in the IDE preview with an authenticated state, empty lambdas and a null
 * argument.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ContactUsScreenPreview() {
    ContactUsScreen(ContactUsContract.State(isUserAuthenticated = true), {}, null, {}, {})
}
