/*
 * Renders the contact-addresses settings screen from a contract state and from two address lists
 * read directly off the view model, and sends user actions back out through navigation and event
 * callbacks. A launched effect collects the one-shot effect flow. An error effect becomes a local
 * error value that EmptyScreen displays, and a success effect shows a snackbar. Addresses are
 * grouped by type code into four fixed sections, Permanent, Temporary, AnotherTemporary and Mail,
 * and each address is drawn with the private AddressCard. Pull-to-refresh sends Refresh(true)
 * through viewModel.setEvent, while the error retry sends Refresh(false) through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.AddressTypesEnum
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OneLineCardIconStart
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * State supplies isLoading, isPullToRefreshLoading and the optional user, while the two address
 * lists are read from viewModel properties. The trailing callbacks onUserFabClicked and
 * openChooser default to doing nothing.
 */
@Composable
fun ContactAddressesScreen(
    state: ContactAddressesContract.State,
    viewModel: ContactAddressesViewModel,
    effectFlow: Flow<ContactAddressesContract.Effect>?,
    onNavigation: (screen: Phase2Screen) -> Unit,
    onEventSent: (event: ContactAddressesContract.Event) -> Unit,
    onUserFabClicked: () -> Unit = {},
    openChooser: (List<AddressTypeState>) -> Unit = {}
) {

    // Holds the latest error effect and is passed to EmptyScreen; only onErrorRefresh clears it,
    // so an error stays on screen until the user retries.
    var error by remember { mutableStateOf<ErrorHolder?>(null) }

    // The refreshing flag follows state.isPullToRefreshLoading, and a pull gesture sends
    // Refresh(true) to the view model, which is not the same route the error retry uses.
    val refreshState = rememberPullRefreshState(
        state.isPullToRefreshLoading,
        { viewModel.setEvent(ContactAddressesContract.Event.Refresh(true)) }
    )

    // Remembered so the same host survives recomposition; it is shared by the success snackbar and
    // by EmptyScreen, which receives it as snackbarHostState.
    val snackbarState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Read here during composition because the effect lambda below runs in a coroutine, where
    // composition locals cannot be read.
    val context = LocalContext.current

    // A constant key starts this collector once when the screen enters composition and does not
    // restart it on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // When effectFlow is null, the safe calls skip both onEach and collect, so no effect is
        // ever handled.
        effectFlow?.onEach { event ->
            when (event) {
                is ContactAddressesContract.Effect.Error -> {
                    error = event.error
                }

                is ContactAddressesContract.Effect.Success -> {
                    // The success message is launched in the remembered coroutine scope rather
                    // than in this effect's own scope, using the context captured above.
                    showErrorSnackbar(
                        context.getString(R.string.contact_addresses_edit_address_success),
                        coroutineScope,
                        snackbarState
                    )
                }
            }
        }?.collect()
    }

    // pullRefresh is applied outside verticalScroll, so the scrollable column is the child that
    // dispatches nested scroll to it, and an overscroll at the top can drive the refresh.
    EmptyScreen(
        modifier = Modifier
            .pullRefresh(refreshState)
            .verticalScroll(rememberScrollState()),
        contentPaddingValues = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        backgroundColor = neutralVariant99,
        topBar = {
            Box {
                // Back goes through onNavigation with Phase2Screen.Back, so the caller decides how
                // to leave the screen.
                TitleAppBar(
                    title = stringResource(R.string.contact_addresses_toolbar_title),
                    onBackPressed = { onNavigation(Phase2Screen.Back) },
                )
            }
        },
        content = {
            Box {

                // The Column and the PullRefreshIndicator share one Box, so the indicator overlays
                // the top of the content instead of pushing it down.
                Column {

                    Spacer12()

                    // The add row appears only when at least one address type can still be added.
                    // On click it passes a new list of those types sorted ascending by order, so
                    // orders 3, 1, 2 arrive at openChooser as 1, 2, 3.
                    if (viewModel.addAddressesList.isNotEmpty()) {
                        OneLineCardIconStart(
                            text = stringResource(R.string.contact_addresses_add_item),
                            icon = {
                                Icon(
                                    imageVector = Icons.Rounded.Add,
                                    contentDescription = null,
                                    tint = neutral50,
                                    modifier = Modifier
                                        .size(24.dp)
                                        .aspectRatio(1f),
                                )
                            },
                            onClick = {
                                val list = mutableListOf<AddressTypeState>()
                                list.addAll(viewModel.addAddressesList.sortedBy { it.order })
                                openChooser(list)
                            }
                        )
                    }

                    Spacer24()

                    // Each of the four sections below filters this list by addressTypeCode and is
                    // skipped through takeIf when nothing matches; an address whose code matches
                    // none of the four types is never shown.
                    if (viewModel.contactAddressesList.isNotEmpty()) {


                        // Permanent
                        viewModel.contactAddressesList.filter { it.addressTypeCode == AddressTypesEnum.Permanent.code }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // Section heading uses the enum's own title resource, followed by
                                // a 12dp gap before the cards.
                                TextH3(stringResource(AddressTypesEnum.Permanent.title))
                                Spacer12()
                                // A tap opens the edit screen only when state.user is non-null,
                                // because the route needs the user's vszpId; with no user the tap
                                // does nothing.
                                it.forEach { address ->
                                    AddressCard(
                                        address,
                                        onNavigation = {
                                            state.user?.let { user ->

                                                onNavigation(
                                                    Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses(
                                                        address,
                                                        vszpId = user.vszpId
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                        // These spacers are drawn even when the section before them was skipped,
                        // so each empty section still leaves a 16dp gap.
                        Spacer16()

                        // Temporary
                        viewModel.contactAddressesList.filter { it.addressTypeCode == AddressTypesEnum.Temporary.code }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // Same heading, cards and edit navigation as the Permanent
                                // section, filtered by the Temporary code.
                                TextH3(stringResource(AddressTypesEnum.Temporary.title))
                                Spacer12()
                                it.forEach { address ->
                                    AddressCard(
                                        address,
                                        onNavigation = {
                                            state.user?.let { user ->

                                                onNavigation(
                                                    Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses(
                                                        address,
                                                        vszpId = user.vszpId
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                        Spacer16()

                        // Another Temporary
                        viewModel.contactAddressesList.filter { it.addressTypeCode == AddressTypesEnum.AnotherTemporary.code }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // Same layout again, filtered by the AnotherTemporary code.
                                TextH3(stringResource(AddressTypesEnum.AnotherTemporary.title))
                                Spacer12()
                                it.forEach { address ->
                                    AddressCard(
                                        address,
                                        onNavigation = {
                                            state.user?.let { user ->

                                                onNavigation(
                                                    Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses(
                                                        address,
                                                        vszpId = user.vszpId
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                        Spacer16()

                        // Mail
                        viewModel.contactAddressesList.filter { it.addressTypeCode == AddressTypesEnum.Mail.code }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // The Mail section is last and has no trailing Spacer16.
                                TextH3(stringResource(AddressTypesEnum.Mail.title))
                                Spacer12()
                                it.forEach { address ->
                                    AddressCard(
                                        address,
                                        onNavigation = {
                                            state.user?.let { user ->

                                                onNavigation(
                                                    Phase2Screen.Settings.MyAccount.ContactAddresses.EditContactAddresses(
                                                        address,
                                                        vszpId = user.vszpId
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                    } else {
                        // The message is hidden while isLoading is true, so a first load shows a
                        // blank area rather than "no addresses" before data arrives.
                        if (!state.isLoading) {
                            Text(
                                text = stringResource(R.string.contact_addresses_no_addresses),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h3.copy(
                                    color = neutral50
                                )
                            )
                        }

                        // This 24dp spacer is drawn even while loading, when the message above is
                        // hidden.
                        Spacer24()

                    }

                }

                // Drawn after the Column inside the Box, so it sits on top and stays pinned to the
                // top center while its refreshing flag follows state.
                PullRefreshIndicator(
                    state.isPullToRefreshLoading,
                    refreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }

        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onUserFabClicked,
                modifier = Modifier.size(56.dp),
                backgroundColor = softGreen
            ) {
                // With no user the button is still shown and still calls onUserFabClicked, but its
                // content is empty.
                state.user?.run {
                    UserProfile(
                        softGreen,
                        MaterialTheme.colors.onBackground,
                        this.toState(),
                        size = 56.dp
                    )
                }
            }

        },
        state = state,
        error = error,
        onErrorRefresh = {
            error = null
            onEventSent(ContactAddressesContract.Event.Refresh(false))

        },
        snackbarHostState = snackbarState
    )

}

/**
 * Draws one address as a two-line card followed by an 8dp gap; the card's right icon, not the
 * whole card, triggers onNavigation.
 */
@Composable
private fun AddressCard(
    address: ContactAddressState,
    onNavigation: () -> Unit
) {


    // A street gets a trailing space before the orientation number, so street "Main" with number
    // "12" gives "Main 12", and a null street gives just "12".
    MainTwoLinesCard(
        title = (address.street?.let { "$it " } ?: "") + address.orientationNumber,
        onRightIconClicked = { onNavigation() }
    ) {

        // The second line is the city and postal code joined by a comma, for example "Town,
        // 12345", in paragraph style tinted neutral50.
        TextParagraph2(
            text = "${address.city}, ${address.postalCode}",
            style = paragraph2.copy(color = neutral50)
        )

    }

    // Placed after every card, so consecutive cards in a section are 8dp apart and the last one
    // also has 8dp below it.
    Spacer8()

}
