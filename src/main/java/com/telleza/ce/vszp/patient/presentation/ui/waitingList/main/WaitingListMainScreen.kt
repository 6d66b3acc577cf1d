/*
 * Renders the waiting-list screen: an app bar, a content area that switches on ContentState, and a
 * floating action button that is hidden while state.isLoading is true. Effects from effectFlow are
 * collected for as long as the screen is in composition and passed to onEffect. User actions leave
 * the screen only through onEventSent, as Event values such as FullReload and ItemClicked, or
 * through the back and FAB callbacks. For DataState, the keys become tabs, and one selected tab,
 * held in saveable state, picks which list from state.data is shown. Each list entry is drawn as a
 * clickable card of labelled records, with a default string shown in place of missing values.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.WaitingListItemUiModel
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label8
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBarItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ScreenPlaceholder
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.ContentState
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Composable
fun WaitingListMainScreen(
    state: WaitingListMainContract.State,
    userState: State<UserModel?>,
    contentState: ContentState,
    effectFlow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (event: Event) -> Unit,
    backWithShowNavMenu: () -> Unit,
    onUserFabClicked: () -> Unit
) {

    // The constant key starts this effect once, when the screen enters composition, and
    // recomposition does not restart it. The lambda keeps the effectFlow and onEffect it captured
    // on that first run, so a different flow or callback passed later is not picked up. Collection
    // is cancelled when the screen leaves composition.
    LaunchedEffect("launch-listen-to-effects") {
        // When effectFlow is null, the safe calls skip collection and the effect ends at once.
        // Otherwise collect() suspends until the flow completes, and onEach hands each effect over
        // in arrival order.
        effectFlow?.onEach { effect: Effect -> onEffect(effect) }?.collect()
    }

    // The whole screen state goes in as loadingState, and the content padding passed here is zero
    // on every side.
    EmptyScreen(
        contentPadding = PaddingValues(),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.waiting_list_main_toolbar_title),
                onBackClick = { backWithShowNavMenu() },
                actions = { TitleAppBarActions(onEventSent) }
            )
        },
        content = {
            WaitingListMainScreenAnyContent(
                contentState,
                { onEventSent(Event.FullReload) },
                { onEventSent(Event.ItemClicked(it)) }
            )
        },
        floatingActionButton = {
            AnimatedVisibility(visible = !state.isLoading) {
                // WaitingListUserFabContent returns a function, which is called here with the
                // AnimatedVisibility scope as its argument, so the FAB content is built inside
                // that scope.
                WaitingListUserFabContent(onUserFabClicked, userState)(this)
            }
        },
        loadingState = state
    )

}

/**
 * EmptyState, and any subtype not listed, draw nothing. PlaceholderState shows a full-screen
 * message framed by two Spacer48 gaps. FailedState hands its error to ContentNotAvailable, and
 * that view's reload action becomes Event.FullReload through the caller's lambda.
 */
@Composable
private fun WaitingListMainScreenAnyContent(
    state: ContentState,
    onFullReloadClicked: () -> Unit,
    onItemClick: (WaitingListItemUiModel) -> Unit
) {
    when (state) {
        ContentState.EmptyState -> Unit

        ContentState.PlaceholderState -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer48()
                ScreenPlaceholder(
                    text = stringResource(R.string.waiting_list_main_fullscreen_placeholder_empty)
                )
                Spacer48()
            }
        }

        is ContentState.FailedState -> {
            ContentNotAvailable(
                onFullReloadClicked = onFullReloadClicked,
                detail = false,
                error = state.error
            )
        }

        is ContentState.DataState -> {
            WaitingListMainScreenDataContent(state, onItemClick)
        }

        else -> Unit
    }
}

/**
 * Builds one tab for each entry of state.keys, in key order, and shows the list that state.data
 * holds for the selected tab's year.
 */
@Composable
private fun WaitingListMainScreenDataContent(
    state: ContentState.DataState,
    onClick: (WaitingListItemUiModel) -> Unit
) {

    val tabItems: List<WaitingListMainScreenTabItem> = state.keys.map { WaitingListMainScreenTabItem(it) }
    val tabItemsSize: Int = tabItems.size
    // Returning here must come before rememberSaveable, because its initializer calls
    // tabItems.first(). On an empty list that call would throw NoSuchElementException.
    if (tabItemsSize == 0) {
        Timber.e("Waiting list tab keys size invalid size.")
        return
    }

    // The selected year tab survives configuration changes.
    var selectedYear by rememberSaveable(saver = WaitingListMainScreenTabItem.Saver) { mutableStateOf(tabItems.first()) }

    when {
        tabItemsSize == 0 -> {
            Timber.e("Waiting list tab keys size invalid size.")
        }

        // With more than four tabs, the tabs go into a horizontally scrollable row instead of
        // TabBar. For example, five keys give the scrollable row, while four or fewer use TabBar.
        // A tab counts as selected when its year equals selectedYear.year, so the match is by year
        // value and not by object identity.
        tabItemsSize > 4 -> {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each tap replaces selectedYear with that tab's item. This recomposes the tab row
                // and drives the AnimatedContent transition below.
                for (i in 0 until tabItemsSize) {
                    TabBarItem(
                        modifier =
                            Modifier
                                .heightIn(min = 48.dp)
                                .width(IntrinsicSize.Min),
                        textModifier =
                            Modifier
                                .padding(horizontal = 32.dp),
                        title = tabItems[i].getTabTitle(),
                        isSelected = tabItems[i].year == selectedYear.year,
                        onClicked = {
                            selectedYear = tabItems[i]
                        }
                    )
                }
            }
        }

        else -> {
            // TabBar receives selectedYear as currentState and reports taps back through
            // onStateClick, which updates the same saveable selection.
            TabBar<WaitingListMainScreenTabItem>(
                states = tabItems,
                currentState = selectedYear,
                onStateClick = { selectedYear = it }
            )
        }
    }

    // AnimatedContent animates a change of selectedYear. Its lambda receives the state that
    // belongs to each piece of content, so during the transition the outgoing content keeps
    // showing the list for its own year.
    AnimatedContent(targetState = selectedYear) { year ->
        val listOfYearItems = state.data[year.year]
        // A year that is missing from state.data, or that maps to an empty list, shows the tab
        // placeholder. This also covers a restored selection whose year is no longer among the
        // keys.
        if (listOfYearItems.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer48()
                ScreenPlaceholder(
                    text = stringResource(R.string.waiting_list_main_tab_placeholder_empty)
                )
                Spacer48()
            }
        } else {
            LazyColumn {
                // Items are created by index with no stable keys, so rows are identified by their
                // position in the list.
                items(listOfYearItems.size) { index ->
                    WaitingListMainScreenItem(
                        model = listOfYearItems[index],
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * The clickable Card overload is experimental in Material, which is why the opt-in is needed. The
 * modifier parameter is applied to the Card only. The outer Box always uses its own padding of 16
 * dp horizontal and 4 dp vertical.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WaitingListMainScreenItem(
    model: WaitingListItemUiModel,
    modifier: Modifier = Modifier,
    onClick: (WaitingListItemUiModel) -> Unit
) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        Card(
            onClick = { onClick(model) },
            modifier = modifier.fillMaxWidth(),
            shape = buttonShape,
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                Row {
                    // A null provider falls back to the default-value string, but a blank provider
                    // is shown as it is. The records below treat blank values as missing as well.
                    // The last two positional arguments are passed after the named ones.
                    PlainText(
                        text = model.provider ?: stringResource(R.string.waiting_list_detail_default_value),
                        textStyle = label8.copy(color = deepDarkGreen),
                        modifier = Modifier.weight(1f),
                        TextAlign.Start,
                        true
                    )
                }
                // The description, together with the Spacer4 above it, appears only when
                // description is non-null. An empty string still takes up the space.
                model.description?.let {
                    Spacer4()
                    TextLabel1(
                        text = it,
                        style = label1.copy(color = deepDarkGreen)
                    )
                }
                Spacer12()
                // The card always shows these four records in a fixed order: current state, id,
                // instruction and planned date.
                WaitingListMainScreenItemRecord(firstLine = stringResource(R.string.waiting_list_main_label_current_state), secondLine = model.state)
                Spacer12()
                WaitingListMainScreenItemRecord(firstLine = stringResource(R.string.waiting_list_main_label_id), secondLine = model.id)
                Spacer12()
                WaitingListMainScreenItemRecord(firstLine = stringResource(R.string.waiting_list_main_label_instruction), secondLine = model.instruction)
                Spacer12()
                WaitingListMainScreenItemRecord(firstLine = stringResource(R.string.waiting_list_main_label_date_planned), secondLine = model.datePlanned)
                Spacer4()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This row sets no click handler of its own, so a tap here relies on the
                    // Card's onClick, the same as anywhere else on the card.
                    TextH3(text = stringResource(R.string.waiting_list_main_fake_button_navigate_detail))
                    Spacer8()
                    BasicIcon(resId = R.drawable.ic_chevron_right_pink_24)
                }
            }
        }
    }
}

@Composable
private fun WaitingListMainScreenItemRecord(firstLine: String, secondLine: String?) {
    // Null, empty and whitespace-only values become the default-value string. For example, "  "
    // shows the default, while "A1" is shown as A1.
    val second =
        if (secondLine == null || secondLine.isBlank()) stringResource(R.string.waiting_list_detail_default_value)
        else secondLine
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextParagraph2(
            text = firstLine,
            style = paragraph2.copy(color = neutral50)
        )
        Spacer4()
        TextLabel1(
            text = second,
            style = label1.copy(color = deepDarkGreen)
        )
    }
}

/**
 * App-bar action: the more icon, each tap reported as Event.MoreIconClick.
 */
@Composable
private fun TitleAppBarActions(onEventSent: (Event) -> Unit) {
    // WaitingListMoreIconSlot returns a function, and it is called right away so its content is
    // drawn in the app bar's actions slot.
    WaitingListMoreIconSlot(onEventSent)()
}
