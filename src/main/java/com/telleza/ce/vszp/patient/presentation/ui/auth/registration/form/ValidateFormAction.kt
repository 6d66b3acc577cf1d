/*
 * Re-runs form validation on demand using the form's field states and the current values of the
 * three Boolean flags. Like ProcessPersonalInformationToggle, it keeps references to the shared
 * MutableState holders, so the flag values are read on each invocation rather than captured when
 * the action is built. Unlike it, this action changes no state itself before validating.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ConfirmPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.EmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IdentificationNumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.LoginEmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import kotlinx.coroutines.CoroutineScope

internal class ValidateFormAction(
    private val coroutineScope: CoroutineScope,
    private val firstNameState: PlainTextState,
    private val lastNameState: PlainTextState,
    private val identificationNumberState: IdentificationNumberState,
    private val emailState: EmailState,
    private val phoneNumberState: PlainTextState,
    private val loginEmailState: LoginEmailState,
    private val passwordState: PasswordState,
    private val confirmPasswordState: ConfirmPasswordState,
    private val processPersonalInformationEnabled: MutableState<Boolean>,
    private val processPersonalForMarketingEnabled: MutableState<Boolean>,
    private val isUserChild: MutableState<Boolean>,
    private val onEventSent: Function1<RegistrationFormContract.Event, Unit>
) : Function0<Unit> {

    override fun invoke() {
        // Same arguments and order as in ProcessPersonalInformationToggle, but the trailing false
        // is left off, so that last parameter is not set here.
        validateForm(
            coroutineScope,
            firstNameState,
            lastNameState,
            identificationNumberState,
            emailState,
            phoneNumberState,
            loginEmailState,
            passwordState,
            confirmPasswordState,
            processPersonalInformationEnabled.value,
            processPersonalForMarketingEnabled.value,
            isUserChild.value,
            onEventSent
        )
    }
}
