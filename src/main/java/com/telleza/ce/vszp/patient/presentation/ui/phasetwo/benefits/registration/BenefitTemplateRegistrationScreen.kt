/*
 * Renders a benefit registration form described by a BenefitRegisterModel: a title with a
 * highlighted part and an icon, a description, and the content of each checkbox. The footer button
 * validates that every mandatory checkbox is checked before it sends the Register event to the
 * caller. Error effects and failed validation both show messages through one remembered snackbar
 * host state and coroutine scope. A Success effect hands control back through onSuccess.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.registration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.BenefitRegisterModel
import com.telleza.ce.vszp.patient.presentation.model.CheckboxObject
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PartBoldString
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer20
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun BenefitTemplateRegistrationScreen(
    state: BenefitTemplateRegistrationContract.State,
    flow: Flow<BenefitTemplateRegistrationContract.Effect>?,
    onEventSent: (event: BenefitTemplateRegistrationContract.Event) -> Unit,
    benefitRegisterModel: BenefitRegisterModel,
    onNavigation: (Phase2Screen) -> Unit,
    onSuccess: () -> Unit,
) {
    // Remembered so the same host survives recomposition; EmptyScreen displays it, and both the
    // effect handler and validateForm post to it.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Because the key is a constant string, collection starts once when the screen enters
    // composition and is not restarted on recomposition; it is cancelled when the screen leaves
    // composition. If flow is null, the safe calls skip collection entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        flow?.onEach { effect ->
            when (effect) {
                is BenefitTemplateRegistrationContract.Effect.Error -> {
                    // The message comes straight from the effect's error object, unlike validation
                    // errors, which are read from string resources.
                    showErrorSnackbar(effect.error.errorMessage, coroutineScope, errorSnackbarHostState)
                }
                // Success carries no data, so it is matched by equality rather than by type.
                BenefitTemplateRegistrationContract.Effect.Success -> {
                    onSuccess()
                }
            }
        }?.collect()
    })

    // The whole screen scrolls vertically. The footer is given a fixed height, separate from the
    // scrolling content.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        state = state,
        snackbarHostState = errorSnackbarHostState,
        topBar = {
            TitleAppBar(
                stringResource(benefitRegisterModel.toolbarTitleRes),
                onBackPressed = { onNavigation(Phase2Screen.Back) }
            )
        },
        footer = {
            BasicButton(
                benefitRegisterModel.buttonRes,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    validateForm(
                        context = context,
                        coroutineScope = coroutineScope,
                        checkboxList = benefitRegisterModel.checkboxList,
                        snackbarHostState = errorSnackbarHostState,
                        onEventSent = onEventSent
                    )
                }
            )
        },
        footerHeight = 64.dp,
        content = {
            TitleRow(
                benefitRegisterModel.titleRes,
                benefitRegisterModel.titleSemiboldRes,
                icon = benefitRegisterModel.iconRes
            )
            Spacer24()
            TextParagraph2(stringResource(benefitRegisterModel.descriptionRes))
            Spacer32()

            benefitRegisterModel.checkboxList.forEach { checkboxItem ->
                checkboxItem.content()
                // Each checkbox draws its own UI through its content lambda. This screen only
                // reads checkboxState and the other fields later, when the form is validated.
                Spacer32()
            }
        }
    )
}

/**
 * The semibold resource is used twice: appended after the label and passed as the part to
 * highlight. For label "Register for" and semibold "benefit", the text is "Register for benefit"
 * with "benefit" in SemiBold.
 */
@Composable
private fun TitleRow(
    @StringRes label: Int,
    @StringRes labelSemibold: Int,
    @DrawableRes icon: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PartBoldString(
                text = stringResource(label) + " " + stringResource(labelSemibold),
                boldText = stringResource(labelSemibold),
                textStyle = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Normal),
                highlight = FontWeight.SemiBold,
            )
        }
        // The two spacers together set the gap between the title column and the icon.
        Spacer20()
        Spacer8()
        BasicIcon(resId = icon)
    }
}

/**
 * Called on the button click, outside composition, so it reads strings through the Context rather
 * than stringResource.
 */
private fun validateForm(
    context: Context,
    coroutineScope: CoroutineScope,
    checkboxList: List<CheckboxObject>,
    snackbarHostState: SnackbarHostState,
    onEventSent: (event: BenefitTemplateRegistrationContract.Event) -> Unit,
) {
    checkboxList.forEach {
        // Optional checkboxes never block submission, whether checked or not. For example, with
        // [optional unchecked, mandatory unchecked, mandatory checked], the first is skipped and
        // the second triggers its error.
        if (!it.checkboxState.value && it.isMandatory) {
            showErrorSnackbar(context.getString(it.checkboxError), coroutineScope, snackbarHostState)
            // Returns from validateForm on the first failure, so only one error shows at a time
            // and Register is not sent. An empty list passes straight to Register.
            return
        }
    }

    // All mandatory checkboxes are checked
    onEventSent(BenefitTemplateRegistrationContract.Event.Register)
}
