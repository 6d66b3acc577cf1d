/*
 * Shows a list of users to choose from for a photo change, with a titled top bar and two snackbar
 * hosts, one for errors and one for success messages. ChangeUserPhotoScreen collects the optional
 * effect flow once. It shows upload errors, error text and the upload success as snackbars, and
 * hands every other effect to onEffect. Tapping a user card sends a UserPicked event through
 * onEventSent. The back arrow calls onEffect directly with a Navigate effect to Phase2Screen.Back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.DeepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.PickUserCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Diameter, in dp, of each user's avatar circle; the card converts it with .dp.
 */
private const val userIconRawSize = 50

@Composable
fun ChangeUserPhotoScreen(
    state: ChangeUserPhotoContract.State,
    effectFlow: Flow<ChangeUserPhotoContract.Effect>?,
    onEffect: (effect: ChangeUserPhotoContract.Effect) -> Unit,
    onEventSent: (event: ChangeUserPhotoContract.Event) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the snackbars the effect collector shows reach the same hosts that EmptyScreen
    // displays across recompositions.
    val snackBarState = remember { SnackbarHostState() }
    // Receives only the PhotoUploadSuccess message, so EmptyScreen can show it apart from the
    // error host.
    val successSnackBarState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The constant key starts the collector once, when the screen enters composition, and keeps it
    // running through recompositions until the screen leaves. If effectFlow is null, nothing is
    // collected and the effect ends at once.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                ChangeUserPhotoContract.Effect.FileUploadGeneralError -> {
                    showErrorSnackbar(
                        message = context.getString(R.string.photography_screen_file_general_error),
                        coroutineScope = scope,
                        snackbarHostState = snackBarState
                    )
                }
                is ChangeUserPhotoContract.Effect.Error -> showErrorSnackbar(
                    message = effect.error,
                    coroutineScope = scope,
                    snackbarHostState = snackBarState
                )
                // The string resource takes a format argument, filled here with the fixed value 5.
                ChangeUserPhotoContract.Effect.FileUploadSizeError -> {
                    showErrorSnackbar(
                        message = context.getString(
                            R.string.photography_screen_file_too_large_error,
                            5
                        ),
                        coroutineScope = scope,
                        snackbarHostState = snackBarState
                    )
                }
                // Reuses showErrorSnackbar, but the message goes to successSnackBarState rather
                // than the error host.
                ChangeUserPhotoContract.Effect.PhotoUploadSuccess -> {
                    showErrorSnackbar(
                        message = context.getString(R.string.photography_screen_photo_was_added),
                        coroutineScope = scope,
                        snackbarHostState = successSnackBarState
                    )
                }
                else -> onEffect(effect)
            }
        }?.collect()
    }

    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            Box {
                // The back press bypasses the effect flow and calls onEffect itself.
                TitleAppBar(
                    title = stringResource(R.string.photography_screen_toolbar_title),
                    onBackPressed = { onEffect(ChangeUserPhotoContract.Effect.Navigate(Phase2Screen.Back)) }
                )
            }
        },
        content = {
            ChangeUserScreenUserContent(state = state, onUserClicked = {
                onEventSent(ChangeUserPhotoContract.Event.UserPicked(it))
            })
        },
        successSnackbarHostState = successSnackBarState,
        snackbarHostState = snackBarState
    )
}

@Composable
private fun ChangeUserScreenUserContent(
    state: ChangeUserPhotoContract.State,
    onUserClicked: ((UserState) -> Unit),
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer8()
        // One card per user, in list order, each followed by an 8 spacer, so there is a gap above
        // the first card and below every card. An empty list leaves only the top spacer.
        state.users.forEach { user ->
            ChangeUserScreenUserContentCard(user = user, onUserClicked = onUserClicked)
            Spacer8()
        }
    }

}

@Composable
private fun ChangeUserScreenUserContentCard(
    user: UserState,
    onUserClicked: ((UserState) -> Unit)
) {
    // The displayed name joins firstName and lastName with a single space. The avatar lambda is
    // passed as the second positional argument.
    PickUserCard(
        userName = user.firstName + " " + user.lastName,
        {
            UserProfile(
                circleColor = SoftGreen,
                initialsColor = DeepDarkGreen,
                user = user,
                size = userIconRawSize.dp
            )
        },
        onCardClicked = { onUserClicked(user) }
    )
}
