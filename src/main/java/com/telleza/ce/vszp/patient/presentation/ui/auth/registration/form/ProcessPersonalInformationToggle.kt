/*
 * Toggles the personal-information flag and then re-runs form validation with every field state
 * and the current values of the three Boolean flags. The constructor keeps the shared MutableState
 * holders and field states rather than plain values, so each invocation reads whatever the form
 * holds at that moment. onEventSent is handed through to validateForm unchanged.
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

internal class ProcessPersonalInformationToggle(
    private val processPersonalInformationEnabled: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val firstNameState: PlainTextState,
    private val lastNameState: PlainTextState,
    private val identificationNumberState: IdentificationNumberState,
    private val emailState: EmailState,
    private val phoneNumberState: PlainTextState,
    private val loginEmailState: LoginEmailState,
    private val passwordState: PasswordState,
    private val confirmPasswordState: ConfirmPasswordState,
    private val processPersonalForMarketingEnabled: MutableState<Boolean>,
    private val isUserChild: MutableState<Boolean>,
    private val onEventSent: Function1<RegistrationFormContract.Event, Unit>
) : Function0<Unit> {

    override fun invoke() {
        // Flip first: validateForm below receives processPersonalInformationEnabled.value, so
        // swapping the order would validate against the old flag value.
        processPersonalInformationEnabled.value = !processPersonalInformationEnabled.value
        // Passes the flag values read at this moment, plus a trailing false that
        // ValidateFormAction's otherwise matching call leaves off.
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
            onEventSent,
            false
        )
    }
}
