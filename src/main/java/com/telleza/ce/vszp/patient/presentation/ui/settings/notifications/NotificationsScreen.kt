/*
 * Renders the notification settings screen from a contract State and turns user actions into
 * contract events and effects. NotificationsScreen collects the effect flow and wraps the body in
 * EmptyScreen with a title bar whose back press navigates back. NotificationScreenEmptyAbleContent
 * picks one of three bodies, in priority order: a permission prompt, a reload view or the
 * notification list. A toggle travels upward as a boolean from NotificationItem, gains its list
 * index in NotificationScreenContent, and ends in NotificationsScreen, which writes the value into
 * the model before sending UpdateNotificationType with that same model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.DeviceNotificationUiModel
import com.telleza.ce.vszp.patient.presentation.model.NotificationUiType
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicSwitch
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun NotificationsScreen(
    state: NotificationsContract.State,
    effectFlow: Flow<NotificationsContract.Effect>?,
    onEffect: (NotificationsContract.Effect) -> Unit,
    onEventSent: (NotificationsContract.Event) -> Unit,
    onPermissionSettingsClicked: () -> Unit
) {

    // Remembered so the same host survives recomposition; it is shared by the error handler below
    // and by EmptyScreen, which displays the snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    // Composition-bound scope handed to showErrorSnackbar so the snackbar can be shown from inside
    // the effect collector.
    val scope = rememberCoroutineScope()


    // region handling effects
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        effectFlow
            ?.onEach {
                // The constant LaunchedEffect key starts this collection once when the screen
                // enters composition and never restarts it on recomposition; a null effectFlow
                // makes the whole block do nothing. SaveError is consumed here as a snackbar and
                // never reaches onEffect.
                if (it is NotificationsContract.Effect.SaveError) {
                    showErrorSnackbar(it.errorMessage, scope, snackbarHostState)
                } else {
                    // Every other effect, such as navigation, is delegated to the caller.
                    onEffect(it)
                }
            }
            ?.collect()
    })
    // endregion


    EmptyScreen(
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.notifications_toolbar_title),
                onBackPressed = {
                    onEffect(NotificationsContract.Effect.Navigate(Phase2Screen.Back))
                }
            )
        },

        content = {
            NotificationScreenEmptyAbleContent(
                hasPermission = state.hasPermission,
                failedToLoad = state.failedToLoad,
                notifications = state.notifications,
                onPermissionSettingsClicked = onPermissionSettingsClicked,
                onReloadClicked = { onEventSent(NotificationsContract.Event.Reload) }
            ) { index, value ->
                state.notifications[index].value.value = value
                // The new value is written into the model's value holder first, so the event
                // carries the already-updated model rather than a copy with the old state.
                onEventSent(NotificationsContract.Event.UpdateNotificationType(state.notifications[index]))
            }
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * The permission check wins over a load failure, so a failed load is only shown once permission is
 * granted; the list appears only when both checks pass.
 */
@Composable
fun NotificationScreenEmptyAbleContent(
    hasPermission: Boolean,
    failedToLoad: Boolean,
    notifications: List<DeviceNotificationUiModel>,
    onPermissionSettingsClicked: () -> Unit,
    onReloadClicked: () -> Unit,
    onValueChanged: (Int, Boolean) -> Unit,
){
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without permission the user sees a message and a green label that acts as a link;
        // tapping it calls onPermissionSettingsClicked.
        if(!hasPermission){
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer48()
                Text(
                    text = stringResource(R.string.notifications_permission_not_granted_text),
                    modifier = Modifier.padding(horizontal = 30.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(color = neutral50)
                )
                Spacer8()
                TextH4(
                    stringResource(R.string.notifications_permission_not_granted_button),
                    style = label1.copy(color = mediumGreen),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable(onClick = onPermissionSettingsClicked)
                )
            }
        }else if (failedToLoad){
            // isLoading is fixed to false, so this view always shows the error with its reload
            // action, which the caller turns into a Reload event.
            ContentNotAvailable(
                onReloadClicked = onReloadClicked,
                isLoading = false,
                errorMessage = stringResource(id = R.string.content_not_available))
        }else {
            // The toggle callback is passed through unchanged so the list can report (index,
            // value) pairs up to NotificationsScreen.
            NotificationScreenContent(notifications, onValueChanged)
        }
    }
}

/**
 * Renders nothing at all for an empty list, leaving a blank body rather than an empty-state
 * message.
 */
@Composable
fun NotificationScreenContent(
    notifications: List<DeviceNotificationUiModel>,
    onValueChanged: (Int, Boolean) -> Unit
) {
    if (notifications.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Items are keyed by notificationType, so each type may appear only once; LazyColumn
            // rejects duplicate keys at runtime.
            items(
                count = notifications.size,
                key = { notifications[it].notificationType }
            ) { index ->
                NotificationItem(
                    notifications[index].notificationType,
                    notifications[index].value.value
                ) {
                    // Attaches the item's position so the parent can find the model; e.g. toggling
                    // the third row calls onValueChanged(2, newValue).
                    onValueChanged(index, it)
                }

            }
        }
    }
}

/**
 * One settings row with a title, a description and a switch; both the row and the switch report
 * the desired new state through onValueChanged.
 */
@Composable
fun NotificationItem(
    notificationUiType: NotificationUiType,
    value: Boolean,
    onValueChanged: (Boolean) -> Unit,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp)
        .clickable {
            // A tap anywhere on the row sends the inverted current value, e.g. a row showing true
            // reports false, matching what the switch would report.
            onValueChanged(!value)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
          ) {
        // The weight of 1f lets the text take all remaining width, which pushes the switch to the
        // end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH4(notificationUiType.titleRes)

            Spacer4()

            TextParagraph2(
                stringResource(notificationUiType.textRes),
                style = paragraph2.copy(color = Color.DarkGray)
            )
        }

        Spacer12()
        // The switch reports its new checked state through the same callback, so a row tap and a
        // switch toggle follow the same path upward.
        BasicSwitch(
            checked = value,
            onCheckedChanged = onValueChanged
        )
    }
}
