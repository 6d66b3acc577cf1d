/*
 * Drives a two-step application for the welcome benefit. Step 1 is a validated form for payment
 * date, payment sum, payback sum and payer identification. Step 2 shows a payment attachment and a
 * summary of the step-1 data. The top composable keeps both steps' field states in saveable
 * holders and builds the step-1 form only for DataState. It also collects the effect flow through
 * an effect handler that receives step 2's state. The continue button routes to form validation,
 * step-2 validation plus an ApplyBenefit event, or an error snackbar. The frame, stepper and
 * chatbot slot come from ApplyBenefitScreen, and each step's body is chosen by
 * ApplyWelcomeBenefitStepContent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SideEffect
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1MutableState
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2MissingAttachmentException
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2MutableState
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraphToolbar
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AmountFormField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DateFormField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Form
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.FormClass
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.FormField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.NumberFormField
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberSnackbarState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.CompareAmountStateValidator
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.CompareAmountValidator
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.CompareDatesValidator
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.IsNotEmptyValidation
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldStateValidator
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ValidatorCompareType
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ValidatorResIdError
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.plainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.textFieldValidatorState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.apply.ApplyBenefitScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.utils.toDateDDMMYYYYString
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

const val emptyProviderPlaceholder = "-"

/**
 * For states other than DataState, the step index is -1, the maximum amount is zero, there is no
 * form, and the button and chatbot slots draw nothing. Only the shared ApplyBenefitScreen frame
 * remains.
 */
@Composable
fun ApplyWelcomeBenefitScreen(
    state: ApplyWelcomeBenefitContract.State,
    keyboardController: SoftwareKeyboardController?,
    effectFlow: Flow<ApplyWelcomeBenefitContract.Effect>?,
    onEffect: (ApplyWelcomeBenefitContract.Effect) -> Unit,
    onEventSent: (ApplyWelcomeBenefitContract.Event) -> Unit,
    onBackPressed: () -> Unit,
    onNavigation: (Phase2Screen) -> Unit
) {
    // Index handed to ApplyBenefitScreen for the step indicator; -1 marks a state that carries no
    // step.
    val step = if (state is ApplyWelcomeBenefitContract.State.DataState) state.step.index else -1
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val snackbarState = rememberSnackbarState()

    // Both holders live here rather than inside the animated step content, so entered values
    // persist across the switch between steps. Their Savers let them survive activity recreation
    // and process restoration.
    val step1State = rememberSaveable(saver = ApplyScreenStep1MutableState.Saver) {
        ApplyScreenStep1DataInitializer()
    }

    val step2State = rememberSaveable(saver = ApplyScreenStep2MutableState.Saver) {
        ApplyScreenStep2DataInitializer()
    }

    // The constant key starts this effect once for the composition and never restarts it on
    // recomposition. The handler therefore keeps the onEffect, context and scope captured on first
    // composition, and a later effectFlow instance would not be collected.
    LaunchedEffect("launch-listen-to-effects") {
        val effectHandler = ApplyWelcomeBenefitEffectHandler(
            onEffect,
            context,
            coroutineScope,
            snackbarState,
            step2State
        )
        // With a null flow nothing is collected. Otherwise collect suspends for the screen's
        // lifetime and is cancelled when the effect leaves composition.
        effectFlow?.onEach { effectHandler(it) }?.collect()
    }

    // Outside DataState a zero amount is used, so the label and balance check never see a missing
    // value.
    val maxPaybackAmount =
        if (state is ApplyWelcomeBenefitContract.State.DataState) state.getMaxPaybackAmount() else Amount(0.0)

    // Rebuilt on every recomposition, but createStep1Form is composable, so its remembered picker
    // state is kept by call position. The done action hides the keyboard and sends VerifyStep1
    // with a snapshot of the step-1 fields, but only while the step is still Step1. A late IME
    // done action after moving to Step2 therefore sends nothing.
    val form = if (state is ApplyWelcomeBenefitContract.State.DataState) {
        createStep1Form(step1State, state.getYear(), maxPaybackAmount) {
            keyboardController?.hide()
            if (state.step is ApplyWelcomeBenefitStep.Step1) {
                onEventSent(
                    ApplyWelcomeBenefitContract.Event.VerifyStep1(step1State.toImmutable(), state.response)
                )
            }
        }
    } else {
        null
    }

    // Handles the single continue button for both steps, deciding by the step type held in the
    // current state.
    val onContinueClick: () -> Unit = {
        if (state !is ApplyWelcomeBenefitContract.State.DataState) {
            Timber.e("ApplyWelcomeBenefitScreen onContinue click with invalid state.")
        } else {
            val currentStep = state.step
            if (currentStep is ApplyWelcomeBenefitStep.Step1) {
                // Step 1 is not sent from here directly; the form was given the VerifyStep1 action
                // as its done callback above.
                form?.validateThenOnDone(coroutineScope)
            } else if (currentStep is ApplyWelcomeBenefitStep.Step2) {
                // Step-2 validation combines the attachment with the step-1 data carried inside
                // Step2, and the success value becomes the ApplyBenefit payload together with the
                // original response.
                when (val result = step2State.validate(currentStep.step1Data)) {
                    is Result.Success -> onEventSent(
                        ApplyWelcomeBenefitContract.Event.ApplyBenefit(result.value, state.response)
                    )
                    is Result.Failure -> if (result.cause is ApplyScreenStep2MissingAttachmentException) {
                        val errorMessage = context.getString(
                            R.string.apply_welcome_benefit_step2_snackbar_empty_payment_attachment
                        )
                        showErrorSnackbar(errorMessage, coroutineScope, snackbarState)
                    } else {
                        val errorMessage = context.getString(R.string.error_code_general)
                        showErrorSnackbar(errorMessage, coroutineScope, snackbarState)
                        Timber.e(result.cause)
                    }
                }
            }
        }
    }

    // Arguments are positional: state, event sink, toolbar and screen titles, step labels, step
    // index, back action, button slot, snackbar, chatbot slot and content slot. Reordering them
    // would change which slot gets which composable.
    ApplyBenefitScreen(
        state,
        onEventSent,
        R.string.apply_welcome_benefit_toolbar_title,
        R.string.apply_welcome_benefit_screen_title,
        listOf(
            R.string.apply_welcome_benefit_step1,
            R.string.apply_welcome_benefit_step2
        ),
        step,
        onBackPressed,
        {
            if (state is ApplyWelcomeBenefitContract.State.DataState) {
                // The button's label comes from the step, so each step can name its own action.
                BasicButton(
                    textRes = state.step.continueButtonResId,
                    onClick = onContinueClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        snackbarState,
        {
            if (state is ApplyWelcomeBenefitContract.State.DataState) {
                ChatbotCircle(
                    Modifier.clickable(onClick = ApplyWelcomeBenefitChatbotNavigation(onNavigation, state)),
                    location = if (state.step.index == 0) {
                        ChatBotIconLocation.WELCOME_BENEFIT_APPLY_SCREEN_STEP1
                    } else {
                        ChatBotIconLocation.WELCOME_BENEFIT_APPLY_SCREEN_STEP2
                    }
                )
            }
        },
        { dataState: ApplyWelcomeBenefitContract.State.DataState ->
            AnimatedContent(dataState.step) { screenState ->
                with(ApplyWelcomeBenefitStepContent(form, maxPaybackAmount, step2State, onEventSent)) {
                    Content(screenState)
                }
            }
        }
    )
}

/**
 * Body of step 1: the maximum reimbursable amount, a description, then the form fields.
 */
@Composable
fun ApplyWelcomeBenefitScreenStep1(form: FormClass, maxPaybackAmount: Amount) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer24()
        ApplyWelcomeBenefitStep1MaxSumLabel(maxPaybackAmount = maxPaybackAmount)
        Spacer24()
        PlainText(
            text = stringResource(R.string.apply_welcome_benefit_step1_form_description),
            textStyle = paragraphToolbar,
            textAlign = TextAlign.Start
        )
        Spacer12()
        Form(form = form)
    }
}

/**
 * The label takes weight with fill set to false, so a long label wraps within the leftover width
 * while the formatted amount keeps its full size at the row's end.
 */
@Composable
fun ApplyWelcomeBenefitStep1MaxSumLabel(maxPaybackAmount: Amount) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextParagraph2(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(R.string.apply_welcome_benefit_step1_amount_label),
            style = paragraph2.copy(color = neutral50)
        )
        PlainText(
            text = maxPaybackAmount.format(),
            textStyle = headlineSmall.copy(color = pink)
        )
    }
}

/**
 * Composable because it calls remember; the returned FormClass is rebuilt each call, but the field
 * values live in step1Data and survive.
 */
@Composable
fun createStep1Form(
    step1Data: ApplyScreenStep1MutableState,
    year: Int,
    maxPaybackAmount: Amount,
    onDoneImeAction: () -> Unit
): FormClass {

    val elementsPadding = PaddingValues(vertical = 12.dp)

    // For year Y the picker range runs from midnight on January 1 of Y to 23:59:59 on December 31
    // of Y, one second before the next year begins.
    val minMillis = LocalDateTime.of(year, Month.JANUARY, 1, 0, 0).toMillis()
    val maxMillis = LocalDateTime.of(year, Month.JANUARY, 1, 0, 0).plusYears(1).minusSeconds(1).toMillis()

    // The payment sum must be strictly greater than zero.
    val paymentSumState = textFieldValidatorState(
        state = step1Data.paymentSum,
        validator = TextFieldStateValidator(
            CompareAmountValidator(
                compareType = ValidatorCompareType.InputGreaterThenComparedValue,
                comparedAmount = 0.0,
                error = ValidatorResIdError(
                    errorRes = R.string.apply_welcome_benefit_step1_payback_sum_error_higher_than_zero
                )
            ),
            false
        )
    )

    // The payback sum must be non-empty, above zero, not above the current payment sum, and not
    // above the maximum amount. For example, with a payment of 50, a maximum of 30 and a payback
    // of 40, only the last check fails, and its error text includes the formatted maximum. Because
    // the second check reads the live paymentSum state, editing the payment sum changes what
    // counts as valid here.
    val paybackSumState = textFieldValidatorState(
        state = step1Data.paybackSum,
        validator = TextFieldStateValidator(
            canBeEmpty = false,
            validations = listOf(
                CompareAmountValidator(
                    compareType = ValidatorCompareType.InputGreaterThenComparedValue,
                    comparedAmount = 0.0,
                    error = ValidatorResIdError(
                        errorRes = R.string.apply_welcome_benefit_step1_payback_sum_error_higher_than_zero
                    )
                ),
                CompareAmountStateValidator(
                    compareType = ValidatorCompareType.InputLesserOrSameAsCompareDate,
                    error = ValidatorResIdError(
                        errorRes = R.string.apply_welcome_benefit_step1_payback_sum_error_higher_than_payment
                    ),
                    comparedState = step1Data.paymentSum
                ),
                CompareAmountValidator(
                    compareType = ValidatorCompareType.InputLesserOrSameAsCompareDate,
                    comparedAmount = maxPaybackAmount.value,
                    error = ValidatorResIdError(
                        R.string.apply_welcome_benefit_step1_payback_sum_error_higher_than_balance,
                        maxPaybackAmount.format()
                    )
                )
            )
        )
    )

    // The payment date must be non-empty and no earlier than 60 days before today, even though the
    // picker allows any day of the year. The initial pick is now, clamped into the year. For a
    // past year it lands on the last second of that year, and for a future year on January 1.
    // The picker holds a non-null pick; the form's date is set once a date has been picked.
    val pickedMillis = remember {
        mutableStateOf(step1Data.paymentDate.value ?: LocalDateTime.now().toMillis().coerceIn(minMillis, maxMillis))
    }
    // Read here, so a pick recomposes this screen and the side effect below runs after it.
    val paymentDateString = step1Data.paymentDateString.value
    // Writing paymentDate from SideEffect keeps the state write out of composition itself. While
    // the date text is still empty, the picker's default pick is not copied, so paymentDate stays
    // as it was, null on a fresh form.
    SideEffect {
        if (paymentDateString.isNotEmpty()) step1Data.paymentDate.value = pickedMillis.value
    }
    // List order is display order: date, payment sum, payback sum, identification. The 60-day
    // bound uses LocalDate.now() at each call, so it moves forward if the screen stays open past
    // midnight.
    val otherFields: List<FormField> =
        listOf(
            DateFormField(
                state = textFieldValidatorState(
                    state = step1Data.paymentDateString,
                    validator = TextFieldStateValidator(
                        canBeEmpty = false,
                        validations = listOf(
                            IsNotEmptyValidation(),
                            CompareDatesValidator(
                                compareDate = LocalDate.now().minusDays(60),
                                compareType = ValidatorCompareType.InputGreaterOrSameAsComparedValue,
                                error = ValidatorResIdError(
                                    errorRes = R.string.apply_welcome_benefit_step1_payment_date_error_too_late
                                )
                            )
                        )
                    )
                ),
                isRequired = true,
                labelRes = R.string.apply_welcome_benefit_step1_label_payment_date,
                millis = pickedMillis,
                paddingValues = elementsPadding,
                minDate = minMillis,
                maxDate = maxMillis
            ),
            AmountFormField(
                state = paymentSumState,
                isRequired = true,
                labelRes = R.string.apply_welcome_benefit_step1_label_payment_sum,
                paddingValues = elementsPadding
            ),
            AmountFormField(
                state = paybackSumState,
                isRequired = true,
                labelRes = R.string.apply_welcome_benefit_step1_label_payback_sum,
                paddingValues = elementsPadding
            ),
            NumberFormField(
                state = plainTextState(
                    canBeEmpty = false,
                    state = step1Data.identificationNumber
                ),
                isRequired = true,
                labelRes = R.string.apply_welcome_benefit_step1_label_payer_identification,
                paddingValues = elementsPadding
            )
        )

    // The done action given here is what runs the VerifyStep1 path from the continue button.
    return FormClass(otherFields, onDoneImeAction)
}

/**
 * One summary row: a muted caption from the resource above the value in heading style.
 */
@Composable
fun ApplyWelcomeScreenSummaryItem(@StringRes itemTitleResId: Int, itemText: String) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextParagraph2(
            text = stringResource(itemTitleResId),
            style = paragraph2.copy(color = neutral50)
        )
        Spacer4()
        TextH4(itemText)
    }
}

/**
 * Body of step 2. It works on already verified step-1 data, so the summary shows the values that
 * were sent for verification, not the live form fields.
 */
@Composable
fun ApplyWelcomeBenefitScreenStep2(
    screenFieldState: ApplyScreenStep2MutableState,
    responseIdentificationNumber: String,
    step1Data: ApplyScreenStep1State,
    onAttachmentAddClicked: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer24()
        PlainText(
            text = stringResource(R.string.apply_welcome_benefit_step1_form_description),
            textStyle = paragraphToolbar,
            textAlign = TextAlign.Start
        )

        Spacer24()

        // Null while no attachment is chosen, which AttachmentItem receives as an empty slot.
        val file: File? = screenFieldState.paymentAttachment.value?.file

        AttachmentItem(
            file = file,
            onRemovePress = {
                screenFieldState.paymentAttachment.value = null
            },
            onAreaPress = onAttachmentAddClicked,
            isLoading = false
        )

        Spacer24()

        // The identification shown comes from the response, not from the number typed in step 1.
        ApplyWelcomeScreenSummaryItem(
            R.string.apply_welcome_benefit_step2_summary_identification,
            responseIdentificationNumber
        )

        Spacer12()

        ApplyWelcomeScreenSummaryItem(
            R.string.apply_welcome_benefit_step2_summary_payment_date,
            step1Data.paymentDate.toDateDDMMYYYYString()
        )

        Spacer12()

        ApplyWelcomeScreenSummaryItem(
            R.string.apply_welcome_benefit_step2_summary_payment_sum,
            Amount(step1Data.paymentSum).format()
        )

        Spacer12()

        ApplyWelcomeScreenSummaryItem(
            R.string.apply_welcome_benefit_step2_summary_payback_sum,
            Amount(step1Data.paybackSum).format()
        )
    }
}
