/*
 * Builds the screen that lists health service providers or pharmacies, with an app bar, an
 * optional search field, filter chips and a paged list. HealthServiceContentScreen picks the app
 * bar variant and then shows either the tab content or ListSection directly. ListSection stacks
 * the search header, a suggestion card drawn over the list, the filter chips and List. List
 * collects the paging flow, adds empty-state rows and reports loading and errors upward. The
 * loading flag is created here, written by List through onLoadingChanged and read by the Scaffold
 * to show LoadingBar.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceTabType
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithFilter
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Search
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Chip
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Group
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.join
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun HealthServiceContentScreen(
    showHamburgerMenu: Boolean,
    screenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
    itemsPagingData: Flow<PagingData<BranchPharmacyState>>?,
    filter: HealthServiceFilterState<*>,
    showFilter: Boolean,
    sheetState: ModalBottomSheetState,
    searchState: TextFieldState,
    onPermissionRequest: () -> Unit,
    listItem: @Composable (
        BranchPharmacyState,
        onItemClicked: (BranchPharmacyState) -> Unit
    ) -> Unit,
    error: ErrorHolder? = null,
    snackbarHostState: SnackbarHostState? = null,
    onSearchClicked: () -> Unit,
    onSearchTrailingIconClicked: () -> Unit,
    onEvent: (Event) -> Unit,
    onNavigation: (Screen) -> Unit,
    onErrorRefresh: () -> Unit = {},
    showMap: Boolean = true,
    mapPoints: List<PzsMapObjectModel>,
    showMyLocation: Boolean?,
    otherFilterData: FilterData,
    isNotClusterScreen: Boolean,
    suggestedExpertises: List<ExpertiseGroupModel>,
    searchTrailingIcon: @Composable () -> Unit,
) {
    // Shared loading flag: List writes it through onLoadingChanged, whether it is reached through
    // the tab content or ListSection, and the Scaffold reads it below to draw LoadingBar. It uses
    // plain remember, so it starts false again after recreation until the paging state sets it.
    val isLoading = remember { mutableStateOf(false) }

    // show() and hide() on the sheet are suspend functions, so the filter button's click callback
    // needs this scope to launch them.
    val coroutineScope = rememberCoroutineScope()

    // rememberSaveable keeps the chosen tab across configuration changes. It starts on the first
    // declared HealthServiceTabType.
    val selectedTab = rememberSaveable {
        mutableStateOf(HealthServiceTabType.values().first())
    }
    // Remembered so the tab list is built once and not on every recomposition.
    val allTabs = remember {
        HealthServiceTabType.values().asList()
    }

    val context = LocalContext.current

    Scaffold(
        modifier = if (showHamburgerMenu) Modifier else Modifier.navigationBarsPadding(),
        snackbarHost = {
            snackbarHostState?.let {
                SnackbarHost(snackbarHostState) { data ->
                    Snackbar(
                        action = { data.actionLabel?.let { Text(it) } },
                        content = { Text(data.message) }
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .statusBarsPadding()
        ) {
            // The filter bar is used only when filtering is allowed, no error is held and this is
            // not the cluster screen; any failing condition falls back to the plain AppBar. In
            // both bars the navigation action emits Screen.Back, whichever icon is drawn.
            if (showFilter && error == null && isNotClusterScreen) {
                AppBarWithFilter(
                    title = screenType.appBarRes?.let { stringResource(id = it) },
                    filterCount = filter.getFilterCount(),
                    navAction = { onNavigation(Screen.Back) },
                    filterActions = { changeFilterState(coroutineScope, sheetState) },
                    filterIcons = {
                        Icon(
                            imageVector = if (showHamburgerMenu) Icons.Filled.Menu else Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            } else {
                // The title is omitted (null) when the screen type has no app bar resource.
                AppBar(
                    title = screenType.appBarRes?.let {
                        stringResource(id = it)
                    },
                    navAction = { onNavigation(Screen.Back) },
                    navIcon = {
                        Icon(
                            imageVector = if (showHamburgerMenu) Icons.Filled.Menu else Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            }
            // Tabs appear only when the map is enabled and this is not the cluster screen.
            // Otherwise the list is shown alone with no tab bar.
            if (showMap && isNotClusterScreen) {
                TabBar(
                    tabs = allTabs,
                    selectedTab = selectedTab.value,
                    textStyle = MaterialTheme.typography.h3,
                    action = { selectedTab.value = it as HealthServiceTabType }
                )
                // AnimatedContent animates the switch between tabs. Its lambda receives the tab it
                // is rendering, so during a transition the outgoing content keeps drawing its own
                // tab instead of the new selection.
                AnimatedContent(
                    targetState = selectedTab.value
                ) { tab ->
                    HealthServiceTabContent(
                        itemsPagingData = itemsPagingData,
                        filter = filter,
                        searchState = searchState,
                        screenType = screenType,
                        onSearchClicked = onSearchClicked,
                        onSearchTrailingIconClicked = onSearchTrailingIconClicked,
                        onEvent = onEvent,
                        listItem = listItem,
                        onPermissionRequest = onPermissionRequest,
                        isLoading = isLoading,
                        suggestedExpertises = suggestedExpertises,
                        searchTrailingIcon = searchTrailingIcon,
                        context = context,
                        mapPoints = mapPoints,
                        otherFilterData = otherFilterData,
                        showMyLocation = showMyLocation
                    )(tab)
                }
            } else {
                // On the cluster screen, or when the map is off, ListSection receives
                // isNotClusterScreen so it can turn off search, suggestions and chips.
                ListSection(
                    itemsPagingData = itemsPagingData,
                    filter = filter,
                    searchState = searchState,
                    screenType = screenType,
                    onSearchClicked = onSearchClicked,
                    onSearchTrailingIconClicked = onSearchTrailingIconClicked,
                    isNotClusterScreen = isNotClusterScreen,
                    onEvent = onEvent,
                    listItem = listItem,
                    onPermissionRequest = onPermissionRequest,
                    isLoading = isLoading,
                    suggestedExpertises = suggestedExpertises,
                    searchTrailingIcon = searchTrailingIcon
                )
            }
        }
        // LoadingBar is placed after the Column inside the Scaffold content, so it is drawn on top
        // of the list while isLoading is true.
        if (isLoading.value)
            LoadingBar(null)
    }
}

/**
 * Lays out the subtitle and search header, then a Box where the suggestion card floats over the
 * chips and paged list. List's loading changes go into the caller's isLoading state. Suggestion
 * clicks, chip removals, item clicks and paging errors all go out as Event values through onEvent.
 */
@Composable
internal fun ListSection(
    itemsPagingData: Flow<PagingData<BranchPharmacyState>>?,
    filter: HealthServiceFilterState<*>,
    searchState: TextFieldState,
    screenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
    onSearchClicked: () -> Unit,
    onSearchTrailingIconClicked: () -> Unit,
    isNotClusterScreen: Boolean = true,
    onEvent: (Event) -> Unit,
    listItem: @Composable (
        BranchPharmacyState,
        onItemClicked: (BranchPharmacyState) -> Unit
    ) -> Unit,
    onPermissionRequest: () -> Unit,
    isLoading: MutableState<Boolean>,
    suggestedExpertises: List<ExpertiseGroupModel>,
    searchTrailingIcon: @Composable () -> Unit
) {
    // Used to drop focus after a suggestion is picked. Because the card needs isFocused, clearing
    // focus also hides it.
    val manager = LocalFocusManager.current
    Column {
        Header(
            state = searchState,
            onSearchClicked = onSearchClicked,
            onSearchTrailingIconClicked = onSearchTrailingIconClicked,
            modifier = Modifier
                .padding(horizontal = 24.dp),
            body = {
                TextParagraph2(text = stringResource(id = screenType.subtitleRes))
            },
            searchEnabled = isNotClusterScreen,
            searchTrailingIcon = searchTrailingIcon
        )

        // Suggestions are drawn above the list content
        Box(contentAlignment = Alignment.TopStart) {
            // Suggestions show only while the field has focus and holds text. Emptying the field
            // or leaving it removes the card.
            if (isNotClusterScreen && searchState.text.isNotEmpty() && searchState.isFocused) {
                SuggestedExpertiseGroups(
                    modifier = Modifier
                        .zIndex(1f)
                        .animateContentSize(spring(stiffness = Spring.StiffnessMediumLow)),
                    searchText = searchState.text,
                    suggestedExpertiseGroups = suggestedExpertises,
                    onSuggestedExpertiseGroupClicked =
                    { expertiseGroup: ExpertiseGroupModel ->
                        onEvent(Event.ExpertiseGroupSuggestionClicked(expertiseGroup))
                        searchState.clearDirty()
                        manager.clearFocus()
                    }
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Spacer16()
                if (isNotClusterScreen) {
                    // Removing any chip also clears the search text before ChipRemoved is sent
                    // with the chip's filter value.
                    FilterChips(
                        state = filter,
                        onRemoveChipClicked = { chip: FilterChip<*> ->
                            searchState.text = ""
                            onEvent(
                                Event.ChipRemoved(chip.filterValue)
                            )
                        }
                    )
                }

                // With no paging flow, nothing is drawn under the chips, and the loading flag is
                // left unchanged.
                itemsPagingData?.let {
                    List(
                        filter = filter,
                        itemsPagingData = it,
                        listItem = listItem,
                        onRequestPermissionAgain = onPermissionRequest,
                        onItemClicked = { localBranch: BranchPharmacyState ->
                            onEvent(
                                Event.ItemSelected(localBranch)
                            )
                        },
                        onLoadingChanged = { loading -> isLoading.value = loading },
                        onError = { error ->
                            onEvent(Event.PagingError(error))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Toggles the filter bottom sheet: hides it if it is visible and shows it otherwise. isVisible is
 * read when the click happens, and the animation runs in a coroutine launched on the given scope.
 */
internal fun changeFilterState(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    if (sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    } else {
        coroutineScope.launch { sheetState.show() }
    }
}

/**
 * Renders the paged rows with listItem, then at most one empty-state row. It maps refresh and
 * append load states to onLoadingChanged and passes failed loads to onError.
 */
@Composable
private fun List(
    filter: HealthServiceFilterState<*>,
    itemsPagingData: Flow<PagingData<BranchPharmacyState>>,
    listItem: @Composable (BranchPharmacyState, onItemClicked: (BranchPharmacyState) -> Unit) -> Unit,
    onRequestPermissionAgain: () -> Unit,
    onItemClicked: (BranchPharmacyState) -> Unit,
    onLoadingChanged: (isLoading: Boolean) -> Unit,
    onError: (error: LoadState.Error) -> Unit
) {
    // collectAsLazyPagingItems keeps the snapshot and load states up to date, so each change
    // recomposes this list.
    val paged = itemsPagingData.collectAsLazyPagingItems()
    LazyColumn(
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        // A null entry is a placeholder that has not loaded yet and is skipped. Reading
        // paged[index] also lets Paging load more near that index.
        items(paged.itemCount) { index ->
            paged[index]?.let { branch ->
                listItem(branch, onItemClicked)
            }
        }

        // The permission prompt wins whenever the filter cannot filter and the list is empty,
        // whatever the load state. Otherwise, for example with itemCount 0 and refresh NotLoading,
        // the empty-result text shows. While refresh is Loading or Error, neither row appears.
        if (!filter.canFilter() && paged.itemCount == 0) {
            item {
                emptyFilterItem(onRequestPermissionAgain)
            }
        } else if (paged.itemCount == 0 && paged.loadState.refresh is LoadState.NotLoading) {
            item {
                HealthServiceEmptyResultItem()
            }
        }

        val refresh = paged.loadState.refresh
        val append = paged.loadState.append
        // Refresh is checked before append, so a running or failed refresh decides the flag even
        // while an append is in progress. Errors are reported once per state change below.
        when {
            // A running refresh turns the flag on. Only the branches below turn it off, once
            // refresh is done or has failed.
            refresh is LoadState.Loading -> {
                onLoadingChanged(true)
            }
            refresh is LoadState.Error -> {
                onLoadingChanged(false)
            }
            // Example: refresh is NotLoading and append is Loading. The flag keeps its last value,
            // usually false from the finished refresh, so paging further down does not bring back
            // the full-screen bar.
            append is LoadState.Loading -> {
                // keep the current loading state while appending
            }
            append is LoadState.Error -> {
                onLoadingChanged(false)
            }
            else -> {
                onLoadingChanged(false)
            }
        }
    }

    val refreshState = paged.loadState.refresh
    val appendState = paged.loadState.append
    // Keyed on both states, so the effect restarts and reports whenever either state changes. A
    // refresh error takes precedence. Example: refresh Error with append Error reports only the
    // refresh error, and an append error is dropped while a refresh is loading.
    LaunchedEffect(refreshState, appendState) {
        when {
            refreshState is LoadState.Error -> onError(refreshState)
            refreshState !is LoadState.Loading && appendState is LoadState.Error -> onError(appendState)
        }
    }
}

/**
 * Draws 24 dp of space, the body slot, then the search field when search is enabled. The IME
 * action calls onSearchClicked, and the trailing icon calls onSearchTrailingIconClicked.
 */
@Composable
private fun Header(
    modifier: Modifier,
    state: TextFieldState,
    onSearchClicked: () -> Unit,
    onSearchTrailingIconClicked: () -> Unit,
    body: @Composable () -> Unit = {},
    searchTrailingIcon: @Composable () -> Unit,
    searchEnabled: Boolean = true
) {
    Column(
        modifier = modifier
    ) {
        Spacer24()
        body()
        // With search off, the Spacer16 is skipped too, so no gap is left where the field would
        // be.
        if (searchEnabled) {
            Spacer16()
            Search(
                labelRes = R.string.general_search,
                state = state,
                onImeAction = onSearchClicked,
                onTrailingIconClicked = onSearchTrailingIconClicked,
                trailingIcon = searchTrailingIcon
            )
        }
    }
}

@Composable
private fun SuggestedExpertiseGroups(
    modifier: Modifier,
    searchText: String,
    suggestedExpertiseGroups: List<ExpertiseGroupModel>,
    onSuggestedExpertiseGroupClicked: (ExpertiseGroupModel) -> Unit
) {
    // The card is at most 300 dp tall; longer suggestion lists scroll inside its LazyColumn.
    Card(
        modifier = modifier
            .heightIn(min = 0.dp, max = 300.dp)
            .fillMaxWidth()
            .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 16.dp),
        shape = RoundedCornerShape(size = 6.dp),
        elevation = 4.dp
    ) {
        LazyColumn {
            suggestedExpertiseItems(
                suggestions = suggestedExpertiseGroups,
                onClick = onSuggestedExpertiseGroupClicked,
                highlight = searchText,
            )
        }
    }
}

/**
 * Splits the comma-separated description and moves every piece containing searchText, ignoring
 * case, ahead of the rest. Each group keeps its original order, and every piece is trimmed.
 * Example: search "kard" with "Neurology, Cardiology, kardiológia" gives the list [kardiológia,
 * Neurology, Cardiology] for join with ", ". An empty searchText matches every piece, so the order
 * stays the same and only trimming takes effect.
 */
internal fun reorderSuggestionDescription(searchText: String, description: String): String {
    val suggestedMatchLeadingList = mutableListOf<String>()
    val suggestedNonMatchLeadingList = mutableListOf<String>()
    description.split(',').forEach { expertise ->
        if (expertise.contains(searchText, true)) {
            suggestedMatchLeadingList.add(expertise.trim())
        } else {
            suggestedNonMatchLeadingList.add(expertise.trim())
        }
    }
    return (suggestedMatchLeadingList + suggestedNonMatchLeadingList).join(", ")
}

@Composable
private fun FilterChips(
    state: HealthServiceFilterState<*>,
    onRemoveChipClicked: (FilterChip<*>) -> Unit
) {
    // Rebuilt on every composition and never remembered, so the chips always reflect the current
    // filter state.
    val filterChips = mutableListOf<FilterChip<*>>()
    when (state) {
        is HealthServiceFilterState.BranchPharmacyFilterState -> {
            state.selectedArea?.let { area ->
                filterChips.add(
                    FilterChip(text = area.name, filterValue = area)
                )
            }
        }
        is HealthServiceFilterState.HealthServiceProvidersFilterState -> {
            // For provider filters there is one chip per expertise group in list order, followed
            // by the area chip when an area is set.
            state.expertiseGroups.forEach { expertiseGroup ->
                filterChips.add(
                    FilterChip(text = expertiseGroup.value, filterValue = expertiseGroup)
                )
            }
            state.selectedArea?.let { area ->
                filterChips.add(
                    FilterChip(text = area.name, filterValue = area)
                )
            }
        }
    }

    FilterChipsGroup(
        chips = filterChips,
        onRemoveClicked = onRemoveChipClicked
    )
}

@Composable
private fun FilterChipsGroup(
    chips: List<FilterChip<*>>,
    onRemoveClicked: (FilterChip<*>) -> Unit
) {
    // No items are marked selected here. Each Chip is passed selected = true itself, and its
    // trailing content is the remove icon for that chip.
    Group(
        items = chips,
        selectedItems = listOf(),
        modifier = Modifier
            .padding(top = if (chips.isEmpty()) 0.dp else 8.dp)
            .animateContentSize(animationSpec = tween()),
        8.dp,
        8.dp
    ) { item, _ ->
        Chip(
            label = item.text,
            selected = true
        ) { filterChipContent(onRemoveClicked, item) }
    }
    // The bottom spacer is also added only when chips exist, so an empty filter leaves no gap
    // above the list.
    if (chips.isNotEmpty())
        Spacer8()
}

/**
 * Trailing content of a filter chip: the icon that removes that chip.
 */
private val filterChipContent: @Composable ((FilterChip<*>) -> Unit, FilterChip<*>) -> Unit =
    { onRemoveClicked, item -> FilterChipsGroupRemoveIcon(onRemoveClicked, item)() }

/**
 * Shown when location is refused and nothing else narrows the search; the button asks for the
 * location permission again.
 */
private val emptyFilterItem: @Composable (onRequestPermissionAgain: () -> Unit) -> Unit = { onRequestPermissionAgain ->
    Column(modifier = Modifier.padding(vertical = 24.dp)) {
        // The message explains why nothing is listed, and the button below runs
        // onRequestPermissionAgain to ask again.
        TextParagraph2(text = stringResource(id = R.string.health_service_providers_location_forbidden))
        Spacer16()
        BasicButton(
            textRes = R.string.health_service_providers_location_allow,
            onClick = onRequestPermissionAgain,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun HealthServiceEmptyResultItem() {
    // Reached only when refresh has finished with no items and the filter can still filter.
    TextParagraph2(
        text = stringResource(id = R.string.health_service_providers_empty_result),
        modifier = Modifier.padding(vertical = 24.dp)
    )
}

/**
 * One row per suggested group: its name, and under it the group's expertises with those matching
 * highlight first. The match is set in bold. A click passes the group to onClick.
 */
private fun LazyListScope.suggestedExpertiseItems(
    suggestions: List<ExpertiseGroupModel>,
    onClick: (ExpertiseGroupModel) -> Unit,
    highlight: String,
) {
    // The whole row is clickable and passes the full ExpertiseGroupModel, not just its display
    // value.
    items(suggestions) { suggestion ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(suggestion) }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The group name is bolded where it matches. The description, when present, is
            // reordered by reorderSuggestionDescription first, and its first match is bolded after
            // the reordering.
            TextParagraph2(annotatedText = highlighted(suggestion.value, highlight))
            suggestion.description?.let { description ->
                Text(text = highlighted(reorderSuggestionDescription(highlight, description), highlight), style = label3)
            }
        }
    }
}

/**
 * Bolds only the first case-insensitive occurrence of highlight. Example: "Cardiology" with "card"
 * finds start 0 and styles characters 0 to 4. No style is added when there is no match.
 */
private fun highlighted(text: String, highlight: String): AnnotatedString = buildAnnotatedString {
    append(text)
    val start = text.indexOf(highlight, ignoreCase = true)
    // The emptiness check matters because indexOf of an empty string returns 0. Without it, an
    // empty search would add a zero-length style at the start.
    if (highlight.isNotEmpty() && start >= 0) {
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlight.length)
    }
}
