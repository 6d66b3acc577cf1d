/*
 * Renders the form for requesting a new insurance card and turns the user's choices into one send
 * event. All form values live in saveable MutableState objects inside CardIssuingScreen, and the
 * pickers write to them. The selected user, the user list, the birth id field and the branch are
 * also handed to CardIssuingEffectHandler, which gets each effect from the incoming flow. This
 * means anything it writes to them shows up on screen. The submit button passes the current values
 * to validate, which marks missing inputs and sends CardIssuingContract.Event.Send only when the
 * required values are all present.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.DeliveryOptions
import com.telleza.ce.vszp.patient.presentation.model.ReasonForIssuingInsuranceCard
import com.telleza.ce.vszp.patient.presentation.theme.outlinedDisabledTextFieldColors
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.OutlinedPicker
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyHealthServiceProviderItemRow
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.HealthServiceProviderItemRow
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The screen sends events outward only from the submit button, through validate. Back, home and
 * branch-list taps go through the two navigation callbacks instead. The state parameter is used
 * only by EmptyScreen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardIssuingScreen(
    state: CardIssuingContract.State,
    effectFlow: Flow<CardIssuingContract.Effect>?,
    onNavigation: (navigationTarget: Phase2Screen) -> Unit,
    branchNavigation: (screen: Screen) -> Unit,
    onEventSent: (event: CardIssuingContract.Event) -> Unit,
) {
    // One snackbar host is shared by EmptyScreen and the effect handler, and submit dismisses any
    // snackbar it is showing before validating.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // These values are kept with rememberSaveable, so a user pick or branch pick still holds after
    // the screen is recreated. The user list starts empty, so the user picker has no items until
    // something fills userList.
    val selectedUser: MutableState<NewInsuranceCardFormModel?> = rememberSaveable { mutableStateOf(null) }
    val userList: MutableState<List<NewInsuranceCardFormModel>> = rememberSaveable { mutableStateOf(listOf()) }
    val branchItem: MutableState<BranchPharmacyState?> = rememberSaveable { mutableStateOf(null) }
    // Null means no delivery option has been picked yet, and then neither the branch row nor the
    // address message is drawn. True shows the branch row and false shows the address text.
    val showBranch: MutableState<Boolean?> = rememberSaveable { mutableStateOf(null) }
    // reasonCode and deliveryLetter are the values validate checks. reasonIndex and deliveryIndex
    // only tell the pickers which row to show as selected.
    val reasonCode: MutableState<String?> = rememberSaveable { mutableStateOf(null) }
    val deliveryLetter: MutableState<Boolean?> = rememberSaveable { mutableStateOf(null) }
    val reasonIndex: MutableState<Int?> = rememberSaveable { mutableStateOf(null) }
    val deliveryIndex: MutableState<Int?> = rememberSaveable { mutableStateOf(null) }

    // The list is rebuilt on every recomposition, and its order sets the picker mapping: index 2
    // selects DESTROYED and stores its code in reasonCode.
    val listOfReasons = listOf(
        ReasonForIssuingInsuranceCard.LOST,
        ReasonForIssuingInsuranceCard.STOLEN,
        ReasonForIssuingInsuranceCard.DESTROYED,
        ReasonForIssuingInsuranceCard.INVALID,
    )
    // The delivery picker handles index 0 as delivery by letter, so LETTER has to stay first in
    // this list.
    val listOfDelivery = listOf(DeliveryOptions.LETTER, DeliveryOptions.BRANCH)

    // These error flags use plain remember, so they reset when the screen is recreated.
    // showDeliveryError holds a string resource id, which lets one picker show either of two
    // messages, and null means no error.
    val showReasonError = remember { mutableStateOf(false) }
    val showDeliveryError = remember { mutableStateOf<Int?>(null) }

    // This is the saveable copy of the birth id text, and the field state below reads it only
    // once, when it is first created.
    val birthIdRemember = rememberSaveable { mutableStateOf("") }
    // The focus and bring-into-view requesters are made once and given to PlainTextState, so the
    // field keeps the same requesters across recompositions.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The saved birth id seeds the field state, which is then written back on every recomposition
    val birthIdState = remember {
        PlainTextState(focusRequester, bringIntoViewRequester, state = mutableStateOf(birthIdRemember.value))
    }.also {
        birthIdRemember.value = it.text
    }

    // Because the key is a constant, effect collection starts once when the screen enters
    // composition and is not restarted on recomposition. If a different effectFlow instance is
    // passed later, it is not collected. A null flow means the coroutine does nothing and ends.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The handler gets the same state objects the form reads. Any value it writes to them
        // recomposes the pickers, the birth id field and the branch row.
        val effectHandler = CardIssuingEffectHandler(
            coroutineScope,
            snackbarHostState,
            selectedUser,
            userList,
            birthIdState,
            onNavigation,
            branchItem
        )
        // collect suspends this effect until the flow completes or the screen leaves composition,
        // and effects are handled one at a time in the order they arrive.
        effectFlow?.onEach { effect ->
            effectHandler(effect)
        }?.collect()
    }

    EmptyScreen(
        state = state,
        snackbarHostState = snackbarHostState,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.card_issuing_toolbar_title),
                onBackPressed = { onNavigation(Phase2Screen.Back) },
                trailingIcon = {
                    IconButton(onClick = { onNavigation(Phase2Screen.Home()) }) {
                        Icon(Icons.Filled.Home, contentDescription = null)
                    }
                }
            )
        },
        content = {
            TextParagraph2(text = stringResource(id = R.string.card_issuing_message))
            Spacer24()

            val userIndex = userList.value.indexOf(selectedUser.value)
            OutlinedPicker(
                false,
                selectedIndex = if (userIndex >= 0) userIndex else null,
                onIndexPicked = {
                    selectedUser.value = userList.value[it]
                    birthIdState.text = userList.value[it].personalBirthNumber
                },
                itemsCount = userList.value.size,
                rootContent = { TextParagraph2(text = stringResource(R.string.card_issuing_user_hint)) },
                itemContent = { index, _ -> TextParagraph2(text = "${userList.value[index].name} ${userList.value[index].surname}") },
            )

            Spacer24()

            InputField(
                null,
                state = birthIdState,
                colors = outlinedDisabledTextFieldColors(),
                isEnabled = false
            )

            Spacer24()

            OutlinedPicker(
                selectedIndex = reasonIndex.value,
                onIndexPicked = {
                    reasonIndex.value = it
                    reasonCode.value = listOfReasons[it].code
                    showReasonError.value = false
                },
                itemsCount = listOfReasons.size,
                errorMessage = if (showReasonError.value) stringResource(R.string.card_issuing_reason_error) else null,
                rootContent = { TextParagraph2(text = stringResource(R.string.card_issuing_reason_hint)) },
                itemContent = { index, _ ->
                    TextParagraph2(text = stringResource(listOfReasons[index].title))
                },
            )

            Spacer24()

            TextParagraph2With1BoldAndClickable(
                textRes1 = R.string.card_issuing_period_message,
                textRes2 = R.string.card_issuing_period_message_bold,
                textRes3 = R.string.card_issuing_period_message_link,
                navigate = BranchListNavigation(branchNavigation)
            )

            Spacer24()

            OutlinedPicker(
                selectedIndex = deliveryIndex.value,
                onIndexPicked = {
                    deliveryIndex.value = it
                    showDeliveryError.value = null
                    // Index 0 is delivery by letter, any other is pickup at a branch
                    deliveryLetter.value = it == 0
                    showBranch.value = it != 0
                },
                itemsCount = listOfDelivery.size,
                errorMessage = showDeliveryError.value?.let { stringResource(it) },
                rootContent = { TextParagraph2(text = stringResource(R.string.card_issuing_delivery_hint)) },
                itemContent = { index, _ ->
                    TextParagraph2(text = stringResource(listOfDelivery[index].title))
                },
            )

            showBranch.value?.let {
                // The branch row appears only for pickup at a branch, after the delivery picker
                // has set showBranch to true.
                if (it) {
                    Spacer16()
                    // A null branch shows the empty row; either row opens the branch list to pick a
                    // branch, whose result comes back to the fragment.
                    branchItem.value?.let {
                        HealthServiceProviderItemRow(
                            item = it,
                            onItemClicked = BranchPharmacySelectAction(branchNavigation),
                            icon = { Icon(Icons.Filled.Edit, contentDescription = null) }
                        )
                    } ?: EmptyHealthServiceProviderItemRow(
                        firstLine = stringResource(R.string.card_issuing_add_branch_first_line),
                        secondLine = stringResource(R.string.card_issuing_add_branch_second_line),
                        onItemClicked = BranchOpenAction(branchNavigation)
                    )
                } else {
                    // For delivery by letter, an address message is shown instead of the branch
                    // row, formatted from a markdown string resource in paragraph2 style.
                    Spacer16()
                    MarkdownFormattedText(
                        text = stringResource(id = R.string.card_issuing_address_msg),
                        style = paragraph2
                    )
                }
            }

            Spacer48()
        },
        footer = {
            BasicButton(
                textRes = R.string.card_issuing_btn,
                onClick = {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    validate(
                        showReasonError = showReasonError,
                        showDeliveryError = showDeliveryError,
                        branchItem = branchItem.value,
                        selectedUser = selectedUser.value,
                        reasonCode = reasonCode.value,
                        deliveryLetter = deliveryLetter.value,
                        onEventSent = onEventSent
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * textRes2 and textRes3 must each appear word for word inside the textRes1 text. Only their first
 * occurrence is found by indexOf, so a second copy of either phrase stays plain.
 */
@Composable
private fun TextParagraph2With1BoldAndClickable(
    @StringRes textRes1: Int,
    @StringRes textRes2: Int,
    @StringRes textRes3: Int,
    navigate: () -> Unit
) {
    val msg = stringResource(id = textRes1)
    val msgBold = stringResource(id = textRes2)
    // For a msg of "Visit a branch now" and a bold part of "branch", indexOf returns 8, so the
    // bold span covers offsets 8 to 14.
    val msgBoldStartIndex = msg.indexOf(msgBold)

    val msgAction = stringResource(id = textRes3)
    val startActionIndex = msg.indexOf(msgAction)

    // The full message is appended once, and the spans below only add styling and a tag over
    // ranges of that same text.
    val annotatedText = buildAnnotatedString {
        append(msg)
        addStyle(
            style = paragraph2.copy(fontWeight = FontWeight.SemiBold).toSpanStyle(),
            start = msgBoldStartIndex,
            end = msgBoldStartIndex + msgBold.length
        )
        // The link part is drawn in the theme's secondary color, semibold and underlined, over the
        // range found for textRes3.
        addStyle(
            style = paragraph2
                .copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline
                )
                .toSpanStyle(),
            start = startActionIndex,
            end = startActionIndex + msgAction.length
        )
        // The annotation uses the same range as the link style, so only taps inside the underlined
        // text find it in the click handler below.
        addStringAnnotation(
            tag = "Action",
            annotation = "Action",
            start = startActionIndex,
            end = startActionIndex + msgAction.length
        )
    }

    // The click handler looks up the annotation at the tapped offset. Navigation
    // runs only if an annotation is found there.
    ClickableText(
        text = annotatedText,
        style = paragraph2,
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = "Action",
                start = offset,
                end = offset,
            ).firstOrNull()?.also {
                navigate()
            }
        }
    )
}

/**
 * Returns the first form entry whose insuredUserVszpId equals the user's vszpId, or null if none
 * match or the list is empty.
 */
internal fun List<NewInsuranceCardFormModel>.getCurrentUser(
    userModel: UserModel
) = find { it.insuredUserVszpId == userModel.vszpId }

// Flags missing inputs and sends the request only when reason, delivery and user are all set
internal fun validate(
    showReasonError: MutableState<Boolean>,
    showDeliveryError: MutableState<Int?>,
    branchItem: BranchPharmacyState?,
    selectedUser: NewInsuranceCardFormModel?,
    reasonCode: String?,
    deliveryLetter: Boolean?,
    onEventSent: (event: CardIssuingContract.Event) -> Unit
) {
    // The checks below only set error flags and never clear them. The flags are cleared by the
    // picker callbacks when a reason or delivery option is chosen.
    if (reasonCode == null) {
        showReasonError.value = true
    }

    // No delivery choice shows the general delivery error. Branch delivery without a chosen branch
    // shows the branch error. Letter delivery leaves the current delivery error value unchanged.
    if (deliveryLetter == null) {
        showDeliveryError.value = R.string.card_issuing_delivery_error
    } else if (!deliveryLetter && branchItem == null) {
        showDeliveryError.value = R.string.card_issuing_delivery_branch_error
    }

    // Every field is checked before this point, so a single tap marks all missing fields at once
    // instead of stopping at the first one.
    if (reasonCode != null && deliveryLetter != null && selectedUser != null) {
        // A request for delivery by letter carries only the card id, the reason code as the card
        // status, and the insured person's id, with no branch codes.
        if (deliveryLetter) {
            onEventSent(
                CardIssuingContract.Event.Send(
                    NewInsuranceCardModel(
                        insuranceCardId = selectedUser.cardId,
                        insuranceCardStatus = reasonCode,
                        subjectInsuranceId = selectedUser.insuredUserVszpId
                    )
                )
            )
        } else {
            (branchItem as? BranchPharmacyState.Branch)?.apply {
                // This request is sent only when branchItem is a BranchPharmacyState.Branch, and
                // any other value, including null, sends nothing. The branch and office codes are
                // taken from that branch's item.
                onEventSent(
                    CardIssuingContract.Event.Send(
                        NewInsuranceCardModel(
                            insuranceCardId = selectedUser.cardId,
                            insuranceCardStatus = reasonCode,
                            subjectInsuranceId = selectedUser.insuredUserVszpId,
                            newCardBranchCode = item.branchCode,
                            newCardBranchExpo = item.officeCode
                        )
                    )
                )
            }
        }
    }
}
