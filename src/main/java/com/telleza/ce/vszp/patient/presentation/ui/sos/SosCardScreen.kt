/*
 * Renders the SOS card screen from a SosCardContract.State: a loaded card becomes a scrolling
 * stack of cards, an empty card a tappable placeholder, an error a centred retry panel, and any
 * other state no content. Clicks go out as events through onEventSent or as effects through
 * onEffect, mostly via small action objects built from those callbacks. Effects arriving on
 * effectFlow are collected for as long as the screen stays composed and are passed on to onEffect.
 * Per-row call buttons are added by wrapping a single row index of a SosCardCard through its
 * itemContent slot.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MenuIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The SOS first-aid card of the selected user: the card itself, the emergency contacts and doctors
 * with a call action each, the current address and the emergency call. A blank card shows a
 * placeholder that opens the editor; the more action opens the edit chooser.
 */
@Composable
fun SosCardScreen(
    state: SosCardContract.State,
    userState: State<UserModel?>,
    effectFlow: Flow<SosCardContract.Effect>?,
    onEffect: (SosCardContract.Effect) -> Unit,
    onEventSent: (SosCardContract.Event) -> Unit,
    onMenuClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onUserFabClicked: () -> Unit,
    isMenuIconVisible: Boolean,
) {
    // The constant key keeps this effect from restarting on recomposition: collection starts when
    // the screen enters composition and is cancelled when it leaves, and a null effectFlow
    // collects nothing. Each effect gets a fresh SosCardEffectCollector built from onEffect.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { SosCardEffectCollector(onEffect)(it) }?.collect()
    }
    EmptyScreen(
        fab = {
            AnimatedVisibility(visible = !state.isLoading) {
                // Hidden while state.isLoading is true, so the user switcher appears only after
                // loading ends.
                FloatingActionButton(
                    onClick = onUserFabClicked,
                    modifier = Modifier.size(56.dp),
                    backgroundColor = softGreen
                ) {
                    // With no user yet, the button is an empty soft green circle; the avatar uses
                    // the same 56 dp size as the button.
                    userState.value?.let { user ->
                        UserProfile(softGreen, MaterialTheme.colors.onBackground, user.toState(), size = 56.dp)
                    }
                }
            }
        },
        loadingState = state,
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.sos_card_toolbar_title),
                onBackPressed = onMenuClicked,
                navigationIcon = { if (isMenuIconVisible) MenuIcon() },
                trailingIcon = {
                    // The more action is shown only once data or an empty card is loaded.
                    AnimatedVisibility(visible = state is SosCardContract.State.DataState || state is SosCardContract.State.EmptyDataState) {
                        // MoreIconSlot returns a function that takes the AnimatedVisibilityScope,
                        // which is passed in here as this.
                        MoreIconSlot(onMoreClicked)(this)
                    }
                }
            )
        },
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        content = {
            when (state) {
                is SosCardContract.State.DataState -> SosCardDataContent(state, onEffect)
                is SosCardContract.State.EmptyDataState -> SosCardPlaceholderContent(
                    onClick = SosCardPlaceholderClickAction(onEventSent),
                    onEmergencyClicked = SosCardEmergencyAction(onEffect)
                )
                is SosCardContract.State.ErrorState -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Retry is wired through onEventSent, and state.error is handed on as the
                    // errorType the panel shows.
                    ContentNotAvailable(
                        showRetry = true,
                        onRetryClicked = SosCardReloadAction(onEventSent),
                        errorType = state.error
                    )
                }
                else -> {}
            }
        }
    )
}

/**
 * Lays out a loaded card in one vertically scrolling column with 16 dp side margins: the personal
 * card, one card per emergency contact and per doctor, the location card when known, then the
 * emergency button. Rows with a blank value fall back to the empty-value text in
 * SosCardSectionItem.
 */
@Composable
private fun SosCardDataContent(
    state: SosCardContract.State.DataState,
    onEffect: (SosCardContract.Effect) -> Unit,
) {
    val model = state.model
    // Every call button funnels its number into a CallNumber effect through this one lambda.
    val onCallNumber: (String) -> Unit = { onEffect(SosCardContract.Effect.CallNumber(it)) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Spacer16()
        // The name is first and last name joined by a space, so with both blank it is " ", which
        // ifBlank still treats as blank and shows as the empty-value text.
        SosCardCard(
            dataList = listOf(
                R.string.sos_card_edit_field_card_name to "${model.user.firstName} ${model.user.lastName}",
                R.string.sos_card_edit_field_card_blood_type to model.bloodType,
                R.string.sos_card_edit_field_card_diseases to model.chronicDiseases,
                R.string.sos_card_edit_field_card_alergies to model.allergies,
                R.string.sos_card_edit_field_card_drugs to model.medications,
                R.string.sos_card_edit_field_card_note to model.note,
            ),
            onClick = {}
        )
        // Each contact card holds two rows, name at index 0 and phone at index 1, so only index 1
        // gets the call button; the same phoneItem pair is given to CallIceAction, so the button
        // works on the number the row shows. An empty contact list adds no cards.
        model.emergencyContacts.forEach { contact ->
            val phoneItem = R.string.sos_card_edit_field_contact_phone to contact.phone
            Spacer8()
            SosCardCard(
                dataList = listOf(R.string.sos_card_edit_field_contact_name to contact.name, phoneItem),
                onClick = {},
                itemContent = { index, content ->
                    if (index == 1) SosCardSectionItemPhone(content, CallIceAction(onCallNumber, phoneItem)) else content()
                }
            )
        }
        // Doctor cards have three rows, so the phone sits at index 2 and only that row gets the
        // call button; reordering this list means changing that index too.
        model.doctors.forEach { doctor ->
            val phoneItem = R.string.sos_card_section_doctors_item_doctor_phone to doctor.phone
            Spacer8()
            SosCardCard(
                dataList = listOf(
                    R.string.sos_card_section_doctors_item_name to doctor.name,
                    R.string.sos_card_section_doctors_item_doctor_specialization to doctor.expertise,
                    phoneItem
                ),
                onClick = {},
                itemContent = { index, content ->
                    if (index == 2) SosCardSectionItemPhone(content, CallDoctorAction(onCallNumber, phoneItem)) else content()
                }
            )
        }
        // The location card appears only when state.gps is not null, with its address as the
        // single row.
        state.gps?.let { gps ->
            Spacer8()
            SosCardCard(
                dataList = listOf(R.string.sos_card_section_location to gps.address),
                onClick = {}
            )
        }
        // The loaded card offers the emergency button too, built from onEffect the same way as on
        // the placeholder.
        Spacer16()
        BasicButton(
            textRes = R.string.sos_card_btn_call_emergency,
            onClick = SosCardEmergencyAction(onEffect),
            modifier = Modifier.fillMaxWidth()
        )
        // Three 16 dp spacers leave 48 dp of scroll space below the button.
        Spacer16()
        Spacer16()
        Spacer16()
    }
}

/**
 * A blank card: blood type, drugs and allergies without values. Tapping it opens the editor.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SosCardPlaceholderContent(
    onClick: () -> Unit,
    onEmergencyClicked: () -> Unit,
) {
    // Shared by every icon and label, so each row gets the same 8 dp vertical padding; labels add
    // a 12 dp gap after their icon.
    val verticalPadding = Modifier.padding(vertical = 8.dp)
    val labelHorizontal = Modifier.padding(start = 12.dp)
    Column(modifier = Modifier.padding(16.dp)) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = buttonShape,
            elevation = 8.dp,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each Placeholder helper returns a composable that is invoked at once.
                    PlaceholderBloodtypeIcon(verticalPadding)()
                    PlaceholderDashLabel(labelHorizontal, verticalPadding)()
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PlaceholderPillIcon(verticalPadding)()
                    PlaceholderDrugsBody(labelHorizontal, verticalPadding)()
                }
                // The empty-value labels sit on their own line under their row and get a bare
                // Modifier, so they start at the card edge instead of being indented like the row
                // labels.
                PlaceholderDrugsEmptyLabel(Modifier, verticalPadding)()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PlaceholderWarningIcon(verticalPadding)()
                    PlaceholderAllergiesBody(labelHorizontal, verticalPadding)()
                }
                PlaceholderAllergiesEmptyLabel(Modifier, verticalPadding)()
            }
        }
        Spacer12()
        BasicButton(
            textRes = R.string.sos_card_btn_call_emergency,
            onClick = onEmergencyClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
