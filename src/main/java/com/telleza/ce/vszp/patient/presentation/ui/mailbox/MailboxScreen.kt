/*
 * Builds the mailbox screen in Jetpack Compose: a top bar, a header that switches between a
 * search-and-tabs view and a multiselect title view, a pull-to-refresh message list, and a bottom
 * bar for deleting marked messages. MailboxScreen owns the marked message ids and collects
 * effects, and passes reads and writes of that selection down as lambdas through MailboxAnyContent
 * to each list item. MailboxAnyContent keeps one scroll state per tab and picks its body from the
 * concrete state type: DataState, PlaceholderState or ErrorState. User actions leave as
 * MailboxContract.Event values through onEventSent or as delete requests through onDialog.
 * Multiselect mode itself is held by the caller and only read or requested here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PinkButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Search
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Root composable of the mailbox. The marked-id list lives here so that the list items, the
 * "select all" header action and the bottom bar's delete count all read and write the same
 * SnapshotStateList. Multiselect mode is read from isInMultiselectMode and changed only by asking
 * the caller through onIsInMultiselectModeChanged.
 */
@ExperimentalMaterialApi
@RequiresApi(Build.VERSION_CODES.S)
@UiComposable
@Composable
fun MailboxScreen(
    state: MailboxContract.State,
    headerState: MailboxContract.HeaderState,
    selectedState: MailboxContract.SelectedMailboxType,
    searchMutableState: MutableState<String>,
    effectFlow: Flow<MailboxContract.Effect>?,
    onEffect: (MailboxContract.Effect) -> Unit,
    onEventSent: (event: MailboxContract.Event) -> Unit,
    onDialog: (List<MessageModel>) -> Unit = { _ -> },
    onMenuClicked: () -> Unit = { },
    isInMultiselectMode: Boolean,
    onIsInMultiselectModeChanged: (newValue: Boolean) -> Unit,
    keyboardController: SoftwareKeyboardController? = null,
    isMenuIconVisible: Boolean = true,
) {
    // Success and error messages get separate hosts; both are handed to handleMailboxEffect to
    // show messages and to EmptyScreen to display them.
    val successSnackbarHostState = remember { SnackbarHostState() }
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val requester = remember { FocusRequester() }
    val intoViewRequester = remember { BringIntoViewRequester() }
    // remember has no keys, so this PlainTextState keeps the searchMutableState it received on
    // first composition for as long as the screen stays composed.
    val searchState = remember {
        PlainTextState(
            requester,
            intoViewRequester,
            true,
            searchMutableState
        )
    }

    // Being saveable, the marks survive configuration changes. Being a snapshot list, every add or
    // remove recomposes the checkboxes and the count on the delete button.
    val markedMessagesIdsList = rememberSaveable(
        saver = listSaver(
            save = { stateList -> stateList.toList() }, // Convert the SnapshotStateList<Long> to a plain List<Long> for saving
            restore = { it.toMutableStateList() }
        )
    ) {
        mutableStateListOf<Long>()
    }

    // Do cleanup
    LaunchedEffect(isInMultiselectMode) {
        // Leaving multiselect mode drops every mark, so entering it again starts with nothing
        // marked. Marks are cleared only while a DataState is shown; in any other state they are
        // kept.
        if (!isInMultiselectMode && state is MailboxContract.DataState) {
            markedMessagesIdsList.clear()
        }
    }
    if (state is MailboxContract.DataState) {
        // Keyed on the message list, so this reruns each time a new list arrives. Example: marked
        // [1, 2, 5] with new ids [1, 5, 7] leaves [1, 5]. filter builds a separate list before
        // removeAll, so the marked list is never changed while it is being iterated.
        LaunchedEffect(state.messages) {
            // Remove the ids that are no longer in the list
            if (markedMessagesIdsList.isNotEmpty()) {
                val messagesIdsList = state.messages.map { it.id }
                markedMessagesIdsList.removeAll(markedMessagesIdsList.filter { !messagesIdsList.contains(it) })
            }
        }
    }

    // The constant key starts collection once, when the screen enters composition, and
    // recomposition does not restart it; the flow and lambdas captured on that first pass stay in
    // use. A null effectFlow collects nothing. Collection is cancelled when the screen leaves
    // composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            handleMailboxEffect(
                effect,
                onEffect,
                onIsInMultiselectModeChanged,
                context,
                coroutineScope,
                successSnackbarHostState,
                errorSnackbarHostState
            )
        }?.collect()
    }

    // state is also passed as loadingState. Horizontal padding of 16 dp comes only from
    // contentPadding, because paddingValues is zero.
    EmptyScreen(
        topBar = {
            Box {
                AppBarWithMenu(
                    title = stringResource(id = R.string.mailbox_toolbar_title),
                    isMenuIconVisible = isMenuIconVisible,
                    onMenuClicked = onMenuClicked
                )
            }
        },
        content = {
            MailboxAnyContent(
                state = state,
                headerState = headerState,
                selectedState = selectedState,
                onSelectedTypeClicked = {
                    onEventSent(MailboxContract.Event.ChangeSelection(it))
                },
                onDetailClicked = MailboxDetailNavigator(onEffect),
                onDeleteClicked = {
                    onDialog(listOf(it))
                },
                onRefreshClicked = {
                    onEventSent(MailboxContract.Event.Refresh(it))
                },
                onMarkAllClicked = {
                    if (state is MailboxContract.DataState) {
                        // Only ids not already marked are added, so marking all twice creates no
                        // duplicates. Example: marked [2] with messages [1, 2, 3] adds [1, 3].
                        // This does not check multiselect mode.
                        markedMessagesIdsList.addAll(
                            state.messages.map { it.id }.filterNot { markedMessagesIdsList.contains(it) }
                        )
                    }
                },
                onIsInMultiselectModeChanged = onIsInMultiselectModeChanged,
                isSelected = {
                    markedMessagesIdsList.contains(it)
                },
                onIsSelectedChanged = { itemId: Long, isSelected: Boolean ->
                    if (isSelected) {
                        markedMessagesIdsList.add(itemId)
                    } else {
                        markedMessagesIdsList.remove(itemId)
                    }
                },
                isInMultiselectMode = isInMultiselectMode,
                searchState = searchState,
                keyboardController = keyboardController,
                // The search text is in searchMutableState, which the view model reads on load.
                onSearch = {
                    onEventSent(MailboxContract.Event.LoadMessages)
                },
            )
        },
        bottomBar = {
            if (isInMultiselectMode && state is MailboxContract.DataState) {
                // Shown only in multiselect mode over a DataState. The delete button appears only
                // while something is marked, and its label carries the count, for example "(3)"
                // for three marks. Clicking it sends onDialog the matching MessageModel objects in
                // list order, so ids absent from the current list are never passed.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer12()
                    if (markedMessagesIdsList.isNotEmpty()) {
                        PinkButton(
                            text = stringResource(id = R.string.mailbox_delete_btn) + " (${markedMessagesIdsList.size})",
                            onClick = {
                                onDialog(state.messages.filter { markedMessagesIdsList.contains(it.id) })
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                    // Cancel only asks the caller to leave multiselect mode; the marks are cleared
                    // afterwards by the LaunchedEffect keyed on isInMultiselectMode.
                    NegativeButton(
                        R.string.payments_cancel_btn,
                        onClick = {
                            onIsInMultiselectModeChanged(false)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer16()
                }
            }
        },
        paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        snackbarHostState = successSnackbarHostState,
        errorSnackbarHostState = errorSnackbarHostState,
        loadingState = state,
        statusBarPadding = WindowInsetsPadding.STATUS_BAR,
    )
}

/**
 * Lays out the header and a body chosen by the state type inside a pull-to-refresh box. A pull
 * reports onRefreshClicked(true), while the error view's reload button reports
 * onRefreshClicked(false), so the receiver can tell where a refresh came from.
 */
@ExperimentalMaterialApi
@Composable
fun MailboxAnyContent(
    state: MailboxContract.State,
    headerState: MailboxContract.HeaderState,
    selectedState: MailboxContract.SelectedMailboxType,
    onSelectedTypeClicked: (MailboxContract.SelectedMailboxType) -> Unit,
    isInMultiselectMode: Boolean,
    onIsInMultiselectModeChanged: (newValue: Boolean) -> Unit,
    isSelected: (itemId: Long) -> Boolean,
    onIsSelectedChanged: (itemId: Long, isSelected: Boolean) -> Unit,
    searchState: PlainTextState,
    keyboardController: SoftwareKeyboardController?,
    onSearch: (String) -> Unit,
    onDetailClicked: (message: MessageModel) -> Unit,
    onDeleteClicked: (index: MessageModel) -> Unit,
    onRefreshClicked: (Boolean) -> Unit,
    onMarkAllClicked: () -> Unit,
) {
    // The pull state's refreshing flag follows isPullToRefreshLoading, while the indicator's
    // visibility below follows isLoading.
    val pullToRefreshLoading = state.isPullToRefreshLoading
    // In MailboxScreen, the Boolean passed to onRefreshClicked becomes
    // MailboxContract.Event.Refresh(it).
    val pullRefreshState = rememberPullRefreshState(
        refreshing = pullToRefreshLoading,
        onRefresh = { onRefreshClicked(true) },
    )
    // Holds one scroll position per tab, so switching tabs returns each list to where it was left.
    // It is saved as a list of parcelable entries and rebuilt into a mutable map.
    val lazyStatesMap = rememberSaveable(
        saver = listSaver(// Convert the map to a list of parcelable entries...
            save = { stateMap -> stateMap.toParcelable() },
            restore = { it.toDataMap() }
        )
    ) {
        // The map starts empty and is filled by the block that follows.
        mutableMapOf<MailboxContract.SelectedMailboxType, LazyListState>() // to retain the state of the lazy columns...
    }

    // When the map is empty, it receives one rememberLazyListState for every SelectedMailboxType
    // value. On compositions where the map is not empty, these calls are skipped and the stored
    // states are used again.
    if (lazyStatesMap.isEmpty()) {
        MailboxContract.SelectedMailboxType.values().forEach { value ->
            lazyStatesMap[value] =
                rememberLazyListState() // and initialize it once at the beginning
        }
    }

    // clipToBounds keeps the PullRefreshIndicator, which sits above its resting spot while hidden,
    // from drawing outside this box. pullRefresh wraps the whole column, so a pull can also start
    // from the header.
    Box(
        modifier = Modifier
            .clipToBounds()
            .padding(horizontal = 16.dp)
            .pullRefresh(pullRefreshState)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            MailBoxHeader(
                isInMultiselectMode = isInMultiselectMode,
                headerState = headerState,
                selectedType = selectedState,
                onSelectedTypeClicked = onSelectedTypeClicked,
                searchState = searchState,
                controller = keyboardController,
                onSearch = onSearch,
                onMarkAllClicked = onMarkAllClicked
            )

            if (state is MailboxContract.DataState) {
                // The !! lookup relies on the map having an entry for every tab, which the fill
                // loop above provides.
                val lazyListState =
                    lazyStatesMap[selectedState]!! // get the LazyListState for the current tab...

                MailboxDataContent(
                    state = state,
                    lazyListState = lazyListState,
                    isSelected = isSelected,
                    isInMultiselectMode = isInMultiselectMode,
                    onDeleteClicked = onDeleteClicked,
                    onIsSelectedChanged = onIsSelectedChanged,
                    onDetailClicked = onDetailClicked,
                    onIsInMultiselectModeChanged = onIsInMultiselectModeChanged,
                )
            } else if (state is MailboxContract.PlaceholderState) {
                // The placeholder text comes from a string resource id carried by the state.
                Spacer(modifier = Modifier.size(40.dp))
                MailBoxPlaceholder(text = stringResource(id = state.placeholderMessageResId))
            } else if (state is MailboxContract.ErrorState) {
                // The reload button passes false, marking the refresh as not started by a pull.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.size(40.dp))
                    ContentNotAvailable(
                        onReloadClicked = { onRefreshClicked(false) },
                        isLoading = false,
                        errorMessage = state.errorMessage
                    )
                }
            }
        }
        // Composed after the Column, so it draws above the content at the top center. Its
        // visibility follows isLoading.
        PullRefreshIndicator(
            state.isLoading,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Shows the messages in a LazyColumn whose items are keyed by message id, so the state of each
 * item follows its message when the list changes. LazyColumn requires these keys to be unique, so
 * two messages with the same id would fail.
 */
@ExperimentalMaterialApi
@Composable
private fun MailboxDataContent(
    state: MailboxContract.DataState,
    lazyListState: LazyListState,
    isInMultiselectMode: Boolean,
    isSelected: (Long) -> Boolean,
    onIsSelectedChanged: (Long, Boolean) -> Unit,
    onIsInMultiselectModeChanged: (Boolean) -> Unit,
    onDetailClicked: (MessageModel) -> Unit,
    onDeleteClicked: (MessageModel) -> Unit
) {
    // A single list is shared by every MailboxItem. Because it is held above the LazyColumn, it is
    // kept while items scroll out of view and are disposed.
    val swipedMessagesIdsList = rememberSaveable(saver = listSaver(
        save = { stateList -> stateList.toList() }, // Convert the SnapshotStateList<Long> to a plain List<Long> for saving
        restore = { it.toMutableStateList() }
    )) {
        mutableStateListOf<Long>()
    }

    LazyColumn(
        state = lazyListState,
        contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp)
    ) {
        items(
            count = state.messages.size,
            key = { index -> state.messages[index].id }) { index ->
            val message = state.messages[index]
            MailboxItem(
                message = message,
                swipedMessagesIdsList = swipedMessagesIdsList,
                isSelected = isSelected,
                isInMultiselectMode = isInMultiselectMode,
                onDeleteClicked = onDeleteClicked,
                onIsSelectedChanged = onIsSelectedChanged,
                onDetailClicked = onDetailClicked,
                onIsInMultiselectModeChanged = onIsInMultiselectModeChanged,
            )
        }
    }
}

/**
 * Composes both headers at once, stacked in one Box, and fades between them. The multiselect title
 * uses the search text when there is any. For example, a search for "lab" formats
 * R.string.mailbox_type_search_multiselect_title with "lab"; otherwise the title comes from the
 * selected type's resource.
 */
@Composable
private fun MailBoxHeader(
    isInMultiselectMode: Boolean,
    headerState: MailboxContract.HeaderState,
    selectedType: MailboxContract.SelectedMailboxType,
    onSelectedTypeClicked: (MailboxContract.SelectedMailboxType) -> Unit,
    searchState: PlainTextState,
    controller: SoftwareKeyboardController?,
    onSearch: (String) -> Unit,
    onMarkAllClicked: () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        MailBoxMultiselectModeHeader(
            isVisible = isInMultiselectMode,
            title = if (searchState.text.isNotEmpty()) stringResource(
                id = R.string.mailbox_type_search_multiselect_title,
                searchState.text
            ) else stringResource(
                selectedType.multiselectModeTitleResId
            ),
            onMarkAllClicked = onMarkAllClicked
        )

        MailboxNotMultiselectModeHeader(
            isVisible = !isInMultiselectMode,
            headerState = headerState,
            selectedState = selectedType,
            onSelectedTypeClicked = onSelectedTypeClicked,
            searchState = searchState,
            controller = controller,
            onSearch = onSearch,
        )
    }
}

@Composable
private fun MailboxNotMultiselectModeHeader(
    isVisible: Boolean,
    headerState: MailboxContract.HeaderState,
    selectedState: MailboxContract.SelectedMailboxType,
    onSelectedTypeClicked: (MailboxContract.SelectedMailboxType) -> Unit,
    searchState: PlainTextState,
    controller: SoftwareKeyboardController?,
    onSearch: (String) -> Unit,
) {
    // The alpha animates between 0 and 1. Below the 0.5 threshold the header drops to zIndex 1, so
    // the header that is more visible draws on top and receives touches first.
    val alpha by animateFloatAsState(targetValue = if (isVisible) 1f else 0f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(if (alpha > 0.5f) 2f else 1f)
            .alpha(alpha)
    ) {
        // Reads searchState.text at call time. onClear runs the same search and then hides the
        // keyboard when a controller was given. onTextChange also calls onSearch, so each edit
        // triggers a search as well; MailboxScreen ignores the string and sends LoadMessages.
        val onSearchLocal = { onSearch(searchState.text) }
        Search(
            placeHolder = R.string.general_search,
            textFieldState = searchState,
            modifier = Modifier
                .heightIn(min = 54.dp),
            onSearch = onSearchLocal,
            onClear = {
                onSearchLocal()
                controller?.hide()
            },
            onTextChange = onSearch,
        )

        Spacer24()

        Surface(
            shape = cardShape,
            color = mediumGray
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One card per SelectedMailboxType, in declaration order. Each label comes from
                // getHeader with the count that headerState gives for that type.
                MailboxContract.SelectedMailboxType.values().forEach { type ->
                    MailBoxHeaderCard(
                        text = type.getHeader(headerState.getCount(type)),
                        isSelected = type == selectedState,
                        onClick = {
                            onSelectedTypeClicked(type)
                        },
                    )
                }
            }
        }
        Spacer8()
    }
}

@Composable
private fun MailBoxMultiselectModeHeader(
    isVisible: Boolean,
    title: String,
    onMarkAllClicked: () -> Unit,
) {
    // The zIndex rule mirrors the other header's. Example: on entering multiselect, this header at
    // alpha 0.3 gets zIndex 1 while the other at 0.7 gets 2; past the midpoint they swap. At
    // exactly 0.5 this header gets 2 and the other gets 1, so they never tie.
    val alpha by animateFloatAsState(targetValue = if (isVisible) 1f else 0f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(if (alpha < 0.5f) 1f else 2f)
            .alpha(alpha)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 54.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = title,
                maxLines = 4,
                style = headlineSmall
            )
        }

        Spacer24()

        // The whole full-width row is clickable, not just the "select all" text, which is aligned
        // to the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .clickable(onClick = onMarkAllClicked),
            contentAlignment = Alignment.CenterEnd
        ) {
            TextH4(R.string.mailbox_select_all)
        }

        Spacer8()
    }
}

/**
 * As a RowScope extension, each card can take weight(1f), so n tabs split the row width equally,
 * one nth each. The selected card is filled with softGreen and the others with mediumGray.
 */
@Composable
private fun RowScope.MailBoxHeaderCard(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .weight(1f),
        shape = cardShape,
        backgroundColor = if (isSelected) softGreen else mediumGray,
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            TextLabel3(
                text = text,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * Centered full-width text in the h3 style, recolored to neutral50.
 */
@Composable
private fun MailBoxPlaceholder(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3.copy(
            color = neutral50
        )
    )
}
