/*
 * Renders a sport-challenges screen with three tabs (active, all and finished), a bottom sheet for
 * filtering by challenge type and level, and pull-to-refresh around the loaded content.
 * SportChallengesScreen owns the confirmed filter and the sheet state. The sheet edits its own
 * staged selection and hands a new filter back only when the footer confirms it, which then also
 * goes out as a FilterChanged event. The data path splits by state: a failed state shows a reload
 * view, and a data state shows the tab bar, the active filter chips and an animated, per-tab
 * LazyColumn. Each tab keeps its own scroll position across tab switches and saved-state
 * restoration.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ActiveChallengeUiModel
import com.telleza.ce.vszp.patient.presentation.model.ChallengeUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeFilterItem
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType
import com.telleza.ce.vszp.patient.presentation.model.SportProgramChallengeUiLevel
import com.telleza.ce.vszp.patient.presentation.model.SportProgramChallengeUiType
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.theme.darkGrayPressed
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBarItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ActiveChallengeCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BottomSheetFilterFooter
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BottomSheetScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChallengeCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Chip
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.FinishedChallengeItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Group
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SportChallengesScreen(
    state: SportChallengesContract.State,
    effectFlow: Flow<SportChallengesContract.Effect>?,
    onEffect: (SportChallengesContract.Effect) -> Unit,
    onEventSent: (SportChallengesContract.Event) -> Unit,
    defaultSelectedTab: SportChallengesScreenTabType,
) {
    // The constant key starts this collector once for the life of the composition, so a different
    // effectFlow passed in later is not picked up. A null flow makes the safe calls skip
    // collection entirely.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect -> onEffect(effect) }?.collect()
    }

    // Destructuring the MutableState gives the current value and a setter that changes only local
    // state. The filter starts with no type and no level, and rememberSaveable keeps it across
    // recreation.
    val (activeFilter, setActiveFilterWithoutEvent) = rememberSaveable {
        mutableStateOf(SportChallengesActiveFilter(type = null, level = null))
    }

    // Confirmation path: it stores the filter locally first, so the toolbar and the sheet see it
    // on recomposition, then reports it to the event handler. Use setActiveFilterWithoutEvent only
    // when no event should be sent.
    val setActiveFilter: (SportChallengesActiveFilter) -> Unit = { filter ->
        setActiveFilterWithoutEvent(filter)
        onEventSent(SportChallengesContract.Event.FilterChanged(filter))
    }

    // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    BottomSheetScreen(
        sheetState = sheetState,
        bottomSheetContent = {
            SportChallengeBottomSheetContent(
                activeFilter = activeFilter,
                sheetState = sheetState,
                onFilterConfirmed = { setActiveFilter(it) },
            )
        },
        screenContent = {
            EmptyScreenContent(
                contentPaddingValues = PaddingValues(),
                topBar = {
                    SportChallengesScreenToolbar(
                        activeFilter = activeFilter,
                        onEffect = onEffect,
                        coroutineScope = coroutineScope,
                        sheetState = sheetState,
                    )()
                },
                state = state,
                content = {
                    SportChallengesScreenBody(
                        state = state,
                        activeFilter = activeFilter,
                        setActiveFilter = setActiveFilter,
                        onEventSent = onEventSent,
                        defaultSelectedTab = defaultSelectedTab,
                    )(this)
                }
            )
        }
    )
}

/**
 * Keeps a staged type and level selection as list indexes, separate from the confirmed filter.
 * Chip clicks change only that staged selection. The footer action turns the indexes back into a
 * SportChallengesActiveFilter and passes it to onFilterConfirmed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SportChallengeBottomSheetContent(
    activeFilter: SportChallengesActiveFilter,
    sheetState: ModalBottomSheetState,
    onFilterConfirmed: (SportChallengesActiveFilter) -> Unit,
) {
    val allTypeItems = listOf(
        SportProgramChallengeUiType.STEPS,
        SportProgramChallengeUiType.CALORIES,
        SportProgramChallengeUiType.DISTANCE
    )
    // indexOf returns -1 for a null type or one not in the list, and takeIf turns that into null,
    // meaning no chip is selected. For example, a filter type of CALORIES gives index 1.
    var selectedTypeIndex by remember {
        mutableStateOf<Int?>(allTypeItems.indexOf(activeFilter.type).takeIf { it != -1 })
    }

    val allLevelItems = listOf(
        SportProgramChallengeUiLevel.EASY,
        SportProgramChallengeUiLevel.MEDIUM,
        SportProgramChallengeUiLevel.HARD
    )
    var selectedLevelIndex by remember {
        mutableStateOf<Int?>(allLevelItems.indexOf(activeFilter.level).takeIf { it != -1 })
    }

    // Re-syncs the staged indexes whenever the confirmed filter changes, so a filter changed
    // outside the sheet is reflected the next time it opens. The inequality checks skip writes
    // when the indexes already match, such as right after this sheet confirmed the same filter.
    LaunchedEffect(activeFilter) {
        val newTypeIndex = allTypeItems.indexOf(activeFilter.type).takeIf { it != -1 }
        if (selectedTypeIndex != newTypeIndex) {
            selectedTypeIndex = newTypeIndex
        }
        
        val newLevelIndex = allLevelItems.indexOf(activeFilter.level).takeIf { it != -1 }
        if (selectedLevelIndex != newLevelIndex) {
            selectedLevelIndex = newLevelIndex
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .animateContentSize(
                spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            )
            .verticalScroll(rememberScrollState())
    ) {
        // Tapping a chip sets the staged index to that chip. Tapping the selected chip again keeps
        // it selected, so within this sheet a type can be switched but not cleared.
        SportChallengeBottomBarExpandableSection(
            isExpandedDefault = true,
            title = stringResource(R.string.sportprogram_challenges_filter_type),
            expandedContent = {
                Group(
                    allItems = allTypeItems,
                    isItemSelected = { it == selectedTypeIndex },
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 8.dp,
                    groupItemView = { item, index, isChecked ->
                        sportChallengeGroupItem(item, isChecked, onClick = { selectedTypeIndex = index })
                    },
                )
                Spacer24()
            }
        )

        // Horizontal divider separating the filter sections.
        Divider(thickness = 2.dp, color = mediumGray)

        // Same pattern as the type section, with 12dp cross-axis spacing between wrapped rows of
        // level chips.
        SportChallengeBottomBarExpandableSection(
            isExpandedDefault = true,
            title = stringResource(R.string.sportprogram_challenges_filter_level),
            expandedContent = {
                Group(
                    allItems = allLevelItems,
                    isItemSelected = { it == selectedLevelIndex },
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 12.dp,
                    groupItemView = { item, index, isChecked ->
                        sportChallengeGroupItem(item, isChecked, onClick = { selectedLevelIndex = index })
                    },
                )
                Spacer24()
            }
        )

        Spacer24()

        // Null staged indexes stay null, so an unselected section yields a filter with no
        // constraint on that field. For example, type index 2 with no level gives type DISTANCE
        // and level null.
        BottomSheetFilterFooter(sheetState, 12.dp) {
            val selectedFilter = SportChallengesActiveFilter(
                type = selectedTypeIndex?.let { allTypeItems[it] },
                level = selectedLevelIndex?.let { allLevelItems[it] }
            )
            onFilterConfirmed(selectedFilter)
        }

        Spacer24()
    }
}

/**
 * A collapsible section whose whole header row toggles the content. The expanded flag uses plain
 * remember, so it goes back to isExpandedDefault whenever the section leaves the composition.
 */
@Composable
private fun SportChallengeBottomBarExpandableSection(
    isExpandedDefault: Boolean = false,
    title: String,
    expandedContent: @Composable ColumnScope.() -> Unit = {}
) {
    var isExpanded by remember { mutableStateOf(isExpandedDefault) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = { isExpanded = !isExpanded }
                )
                .padding(vertical = 24.dp),
            verticalAlignment = Alignment.Top
        ) {
            TextH3(
                text = title,
                modifier = Modifier.weight(1f)
            )

            Spacer8()

            // The chevron gets the current expanded flag, so its rotation follows each toggle.
            RotatingArrowIcon(isExpanded, R.drawable.ic_chevron_down_dark_green_24)
        }

        if (isExpanded) {
            expandedContent()
        }
    }
}

/**
 * Wraps the content in a pull-to-refresh container. A pull calls onFullReloadClicked(true), while
 * the error view's reload button calls it with false, so the receiver can tell the two apart.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun SportChallengesScreenAnyContent(
    state: SportChallengesContract.State,
    activeFilterItems: List<SportChallengeFilterItem>,
    onFilterItemClicked: (SportChallengeFilterItem) -> Unit,
    onFullReloadClicked: (fromPullRefresh: Boolean) -> Unit,
    onItemClick: (Long, SportProgramChallengeStatus) -> Unit,
    defaultSelectedTab: SportChallengesScreenTabType,
) {
    // The spinner shows only while the state is loading and that load came from a pull, so loads
    // started any other way do not show the pull indicator.
    val isRefreshing = state.isLoading && state.isPullRefreshLoading
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { onFullReloadClicked(true) },
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .clipToBounds()
    ) {
        // Only FailedState and DataState produce content. For any other state, only the refresh
        // indicator is drawn inside the box.
        if (state is SportChallengesContract.State.FailedState) {
            ContentNotAvailable(
                isLoading = false,
                errorMessage = (state as SportChallengesContract.State.FailedState).error,
                onReloadClicked = { onFullReloadClicked(false) }
            )
        } else if (state is SportChallengesContract.State.DataState) {
            SportChallengesScreenDataContent(
                state = state,
                activeFilterItems = activeFilterItems,
                onFilterItemClicked = onFilterItemClicked,
                onItemClick = onItemClick,
                defaultSelectedTab = defaultSelectedTab,
            )
        }

        // Drawn after the content, so it sits on top at the top centre. clipToBounds on the box
        // hides it while it is pulled above the visible area.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Shows the tab bar with per-tab counts, an optional row of removable filter chips, and the
 * selected tab's list with a horizontal slide when switching tabs. It keeps one LazyListState per
 * tab so each tab returns to its own scroll position.
 */
@Composable
private fun SportChallengesScreenDataContent(
    state: SportChallengesContract.State.DataState,
    activeFilterItems: List<SportChallengeFilterItem>,
    onFilterItemClicked: (SportChallengeFilterItem) -> Unit,
    onItemClick: (Long, SportProgramChallengeStatus) -> Unit,
    defaultSelectedTab: SportChallengesScreenTabType,
) {
    val isFilterActive = activeFilterItems.isNotEmpty()
    // The ALL tab counts active plus published challenges, matching what that tab lists. For
    // example, 3 active and 4 published show 7 on ALL and 3 on ACTIVE.
    val countMap = mapOf(
        SportChallengesScreenTabType.ACTIVE to state.challenges.activeChallenges.size,
        SportChallengesScreenTabType.ALL to state.challenges.publishedChallenges.size + state.challenges.activeChallenges.size,
        SportChallengesScreenTabType.FINISHED to state.challenges.finishedChallenges.size,
    )

    // undoActiveTab holds the tab shown before the last switch. The transition compares it with
    // activeTab to pick the slide direction.
    var undoActiveTab by rememberSaveable { mutableStateOf(defaultSelectedTab) }
    var activeTab by rememberSaveable { mutableStateOf(defaultSelectedTab) }

    // The saver flattens the map into triples of tab name, first visible index and scroll offset,
    // and rebuilds it by chunking in threes. For example, ACTIVE at item 5 offset 120 and ALL at
    // 0,0 save as ["ACTIVE",5,120,"ALL",0,0]. Restoring needs the enum names to still exist for
    // valueOf to succeed.
    val lazyStatesMap = rememberSaveable(
        saver = listSaver<MutableMap<SportChallengesScreenTabType, LazyListState>, Any>(
            save = { statesMap ->
                statesMap.flatMap { (tab, lazyState) ->
                    listOf(tab.name, lazyState.firstVisibleItemIndex, lazyState.firstVisibleItemScrollOffset)
                }
            },
            restore = { saved ->
                saved.chunked(3).associate { (name, index, offset) ->
                    SportChallengesScreenTabType.valueOf(name as String) to LazyListState(index as Int, offset as Int)
                }.toMutableMap()
            }
        )
    ) { mutableMapOf<SportChallengesScreenTabType, LazyListState>() }
    // On first composition the map is empty and gets one list state per tab. After restoration it
    // already holds the saved states, so they are used as they are.
    if (lazyStatesMap.isEmpty()) {
        for (tab in SportChallengesScreenTabType.tabs) {
            lazyStatesMap[tab] = rememberLazyListState()
        }
    }

    Column(Modifier.fillMaxWidth()) {
        SportChallengeTabBar(
            activeTab,
            { tab ->
                if (activeTab != tab) {
                    undoActiveTab = activeTab
                    activeTab = tab
                }
            },
            countMap
        )

        // The chip row appears only when at least one filter item is active. Its 12dp bottom
        // padding is why the list below uses a smaller top padding in that case.
        if (isFilterActive) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        spring(
                            dampingRatio = Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessMediumLow
                        )
                    )
                    .padding(top = 24.dp, bottom = 12.dp)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top
            ) {
                Spacer12()
                activeFilterItems.forEach { item ->
                    Spacer4()
                    // Clicking anywhere on a chip reports that filter item, and what removing it
                    // means is decided by the caller.
                    FilterChip(stringResource(item.strRes())) {
                        onFilterItemClicked(item)
                    }
                    Spacer4()
                }
                Spacer12()
            }
        }

        // When the new tab has a higher ordinal than the previous one, the new content enters from
        // the right and the old content exits to the left. Otherwise the directions are reversed.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = activeTab,
            transitionSpec = {
                slideInHorizontally { width ->
                    if (activeTab.ordinal > undoActiveTab.ordinal) width else -width
                } with slideOutHorizontally { width ->
                    if (activeTab.ordinal > undoActiveTab.ordinal) -width else width
                }
            }
        ) { tab ->
            SportChallengesScreenLazyDataContent(
                state = state,
                lazyState = lazyStatesMap[tab]!!,
                type = tab,
                isFilterActive = isFilterActive,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * The chip shows the item's string resource and whether it is selected. Selection changes only
 * through the caller's onClick.
 */
@Composable
private fun sportChallengeGroupItem(item: SportChallengeFilterItem, isChecked: Boolean, onClick: () -> Unit) =
    Chip(modifier = Modifier.clickable(onClick = onClick), text = stringResource(item.strRes()), isSelected = isChecked)

/**
 * The trailing icon is only a visual cue, because the click handler is on the whole chip.
 */
@Composable
private fun FilterChip(string: String, onClicked: () -> Unit) {
    Chip(
        modifier = Modifier.clickable(onClick = onClicked),
        text = string,
        trailingIcon = {
            BasicIcon(
                resId = R.drawable.ic_x_circle_dark_green_24,
                tint = darkGrayPressed,
            )
        }
    )
}

@Suppress("SameParameterValue")
@Composable
private fun ColumnScope.SportChallengesScreenLazyDataContent(
    state: SportChallengesContract.State.DataState,
    lazyState: LazyListState,
    type: SportChallengesScreenTabType,
    isFilterActive: Boolean,
    onItemClick: (Long, SportProgramChallengeStatus) -> Unit,
) {
    // With the chip row above, the top padding drops from 24dp to 12dp, because the row already
    // adds 12dp below itself.
    val padding = if (isFilterActive) {
        PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp)
    } else {
        PaddingValues(vertical = 24.dp, horizontal = 16.dp)
    }

    LazyColumn(state = lazyState, contentPadding = padding) {
        when (type) {
            SportChallengesScreenTabType.ACTIVE -> {
                if (state.challenges.activeChallenges.isEmpty()) {
                    item(contentType = "Spacer") {
                        // The helper is given the enclosing ColumnScope and returns content, which
                        // is then invoked with the lazy item scope.
                        SportChallengesEmptyItem(this@SportChallengesScreenLazyDataContent, isFilterActive = isFilterActive)(this)
                    }
                } else {
                    sportChallengeSectionActive(state.challenges.activeChallenges, onItemClick)
                }
            }

            // ALL shows active challenges first, then published ones. The placeholder appears only
            // when both lists are empty.
            SportChallengesScreenTabType.ALL -> {
                val emptyActive = state.challenges.activeChallenges.isEmpty()
                val emptyPublished = state.challenges.publishedChallenges.isEmpty()
                val everythingEmpty = emptyActive && emptyPublished
                if (everythingEmpty) {
                    item(content = allChallengesEmptyPlaceholder(this@SportChallengesScreenLazyDataContent, isFilterActive = isFilterActive))
                } else {
                    if (!emptyActive) {
                        // Both sections share one LazyColumn, so challenge ids must be unique
                        // across the active and published lists, because duplicate lazy keys are
                        // rejected.
                        sportChallengeSectionActive(state.challenges.activeChallenges, onItemClick)
                    }
                    // The spacer is added only between two non-empty sections, so a single section
                    // has no trailing gap.
                    if (!emptyActive && !emptyPublished) {
                        item(contentType = "Spacer") { Spacer24() }
                    }
                    if (!emptyPublished) {
                        sportChallengeSectionPublished(
                            state.challenges.publishedChallenges,
                            onItemClick
                        )
                    }
                }
            }

            SportChallengesScreenTabType.FINISHED -> {
                if (state.challenges.finishedChallenges.isEmpty()) {
                    item(contentType = "Spacer", content = finishedChallengesEmptyPlaceholder(this@SportChallengesScreenLazyDataContent, isFilterActive = isFilterActive))
                } else {
                    sportChallengeSectionFinished(state.challenges.finishedChallenges, onItemClick)
                }
            }

            else -> Unit
        }
    }
}

/**
 * Adds a title item and then one keyed item per active challenge. Keying by id lets the list keep
 * item state and scroll position when entries reorder.
 */
private fun LazyListScope.sportChallengeSectionActive(
    activeChallenges: List<ActiveChallengeUiModel>,
    onClick: (Long, SportProgramChallengeStatus) -> Unit,
) {
    item(contentType = { "ActiveChallengesTitle" }) {
        SportChallengeSectionTitle(
            modifier = Modifier.padding(start = 6.dp, bottom = 8.dp),
            title = stringResource(R.string.sportprogram_active_challenges)
        )
    }

    items(
        count = activeChallenges.size,
        key = { index -> activeChallenges[index].id },
        contentType = { "ActiveChallenge" },
    ) { index ->
        val activeModel = activeChallenges[index]
        SportChallengeActiveItem(activeModel = activeModel) {
            // Active items always report the ACTIVE status with their id, whatever status the
            // model itself holds.
            onClick(activeModel.id, SportProgramChallengeStatus.ACTIVE)
        }
    }
}

@Composable
private fun SportChallengeActiveItem(
    activeModel: ActiveChallengeUiModel,
    onClick: () -> Unit
) {
    // Maps the active model's fields onto the card. The end time is converted with toUiModel for
    // the duration shown on the card.
    ActiveChallengeCard(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .clickable(onClick = onClick),
        type = activeModel.challengeType,
        level = activeModel.challengeLevel,
        title = activeModel.challengeName,
        currentProgress = activeModel.challengeCompletion,
        challengeGoal = activeModel.challengeGoal,
        units = activeModel.challengeUnits,
        position = activeModel.leaderboardPosition,
        duration = activeModel.endTime.toUiModel(),
    )
}

/**
 * Same structure as the active section. Each click reports the challenge id with the PUBLIC
 * status.
 */
private fun LazyListScope.sportChallengeSectionPublished(
    publishedChallenges: List<ChallengeUiModel>,
    onClick: (Long, SportProgramChallengeStatus) -> Unit,
) {
    item(contentType = { "PublishedChallengesTitle" }) {
        SportChallengeSectionTitle(
            modifier = Modifier.padding(start = 6.dp, bottom = 8.dp),
            title = stringResource(R.string.sportprogram_published_challenges)
        )
    }

    items(
        count = publishedChallenges.size,
        key = { publishedChallenges[it].id },
        contentType = { "PublishedChallenge" }
    ) { index ->
        val publishedModel = publishedChallenges[index]
        SportChallengePublishedItem(publishedModel = publishedModel) {
            onClick(publishedModel.id, SportProgramChallengeStatus.PUBLIC)
        }
    }
}

@Composable
private fun SportChallengePublishedItem(
    publishedModel: ChallengeUiModel,
    onClick: () -> Unit
) {
    // The challenge goal is passed as the card's description, and the start and end times are
    // passed through unchanged.
    ChallengeCard(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .clickable(onClick = onClick),
        type = publishedModel.challengeType,
        level = publishedModel.challengeLevel,
        title = publishedModel.challengeName,
        description = publishedModel.challengeGoal,
        dateFrom = publishedModel.startTime,
        dateTo = publishedModel.endTime,
        hasGift = publishedModel.hasGift,
        verticalAlignment = Alignment.Top
    )
}

/**
 * Finished challenges have no section title. Unlike the other sections, each click reports the
 * item's own status rather than a fixed one.
 */
private fun LazyListScope.sportChallengeSectionFinished(
    finishedChallenges: List<ActiveChallengeUiModel>,
    onClick: (Long, SportProgramChallengeStatus) -> Unit,
) {
    items(
        count = finishedChallenges.size,
        key = { finishedChallenges[it].id }
    ) { index ->
        val item = finishedChallenges[index]
        FinishedChallengeItem(
            Modifier
                .padding(vertical = 4.dp)
                .clickable { onClick(item.id, item.status) },
            model = item,
        )
    }
}

@Composable
@Suppress("SameParameterValue")
internal fun SportChallengeSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    TextH4(modifier = modifier, text = title)
}

@Composable
private fun SportChallengeTabBar(
    activeTab: SportChallengesScreenTabType,
    onTabClicked: (SportChallengesScreenTabType) -> Unit,
    countMap: Map<SportChallengesScreenTabType, Int>,
) {
    // The tab list is remembered once, so the tab order stays fixed for this composable's
    // lifetime.
    val tabs = remember { SportChallengesScreenTabType.tabs }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each tab takes an equal share of the row's width. A tab missing from countMap shows a
        // count of 0.
        tabs.forEach { tab ->
            TabBarItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                title = tab.getTitle(countMap.getOrDefault(tab, 0)),
                isSelected = tab == activeTab,
                onClicked = { onTabClicked(tab) }
            )
        }
    }
}
