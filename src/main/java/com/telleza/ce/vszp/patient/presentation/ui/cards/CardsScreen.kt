/*
 * Builds the cards screen in Jetpack Compose: an insurance card section above a COVID pass
 * section, inside a scaffold with a floating action button and pull-to-refresh. The public entry
 * points take `State` holders. Small wrapper composables read each `.value` and turn user actions
 * into `Event` values sent through `onEventSent`. The wrappers then pass plain values and
 * callbacks to stateless overloads that pick loading, error, empty or data content. Effects are
 * collected once from `effectFlow` and handed to `onEffect`. Pulling down sends
 * `Event.RefreshAll`, and the `isPullToRefreshLoading` flag from the view state drives the refresh
 * indicator.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toUiModelForLanguage
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.darkGrayDisable
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * A plain Int in dp units. The COVID section's bottom spacer uses the same number, written as the
 * literal 56.dp.
 */
const val FloatingActionButtonSize = 56

// Lays out the scaffold, the floating action button, the pull-to-refresh body
// and the effect listener of the cards screen.
@Composable
fun CardsScreen(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    onMenuClicked: () -> Unit = {},
    onUserFabClicked: () -> Unit = {},
    effectFlow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (event: Event) -> Unit,
    isMenuIconVisible: Boolean = true,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    covidPassRemoteConfigResult: State<CovidPassResult>,
) {
    // The key is a constant, so this effect starts once when CardsScreen enters composition and is
    // not restarted when `effectFlow` or `onEffect` change. It keeps collecting with the instances
    // captured at launch until the screen leaves composition. If `effectFlow` is null, the safe
    // calls skip collection and the effect ends at once.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        effectFlow?.onEach { effect ->
            onEffect(effect)
        }?.collect()
    })

    // The refreshing flag comes from the view state, not from the pull gesture. The indicator
    // keeps spinning until the state reports that loading has finished.
    val isPullToRefreshRefreshing = viewState.isPullToRefreshLoading
    // Keying `remember` on `onEventSent` reuses the same lambda across recompositions. It is
    // rebuilt only when a different callback instance arrives.
    val onPullRefresh = remember(onEventSent) { { onEventSent(Event.RefreshAll) } }
    // When a pull passes the threshold, this state invokes `onPullRefresh`, which sends
    // `Event.RefreshAll`. The same state is given both to the body's `pullRefresh` modifier and to
    // CardsContent.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isPullToRefreshRefreshing, onPullRefresh)

    // The FAB slot animates in and out through AnimatedVisibility whenever `isFabVisible` flips.
    // In the body modifier, `pullRefresh` comes before `verticalScroll`, so it wraps the scroll
    // container and receives its nested-scroll overscroll at the top.
    Scaffold(
        floatingActionButton = {
            val showFab = viewState.isFabVisible
            AnimatedVisibility(visible = showFab) {
                CardsFabContent(
                    onUserFabClicked = onUserFabClicked,
                    viewState = viewState
                )
            }
        },
        content = {
            EmptyScreenContent(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
                contentPaddingValues = PaddingValues(0.dp, 0.dp),
                topBar = {
                    CardsTopBar(
                        isMenuIconVisible = isMenuIconVisible,
                        onMenuClicked = onMenuClicked,
                        onEffect = onEffect,
                    )
                },
                content = {
                    CardsContent(
                        viewState = viewState,
                        insuranceCardState = insuranceCardState,
                        vaccinationCardState = vaccinationCardState,
                        overcomeCovidCardState = overcomeCovidCardState,
                        testingCardState = testingCardState,
                        showNewInsuranceCardHint = showNewInsuranceCardHint,
                        onEventSent = onEventSent,
                        covidPassRemoteConfigResult = covidPassRemoteConfigResult,
                        pullRefreshState = pullRefreshState,
                    )
                }
            )
        }
    )
}

/**
 * Stacks the insurance section, a 24 dp gap and the COVID section in a top-aligned column. It
 * passes the State holders down unread, so each section's wrapper reads its own `.value`.
 */
@Composable
fun CardsScreenContent(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    onEventSent: (event: Event) -> Unit,
    covidPassRemoteConfigResult: State<CovidPassResult>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        InsuranceCardsSession(
            viewState = viewState,
            insuranceCardState = insuranceCardState,
            showNewInsuranceCardHint = showNewInsuranceCardHint,
            onEventSent = onEventSent,
        )

        Spacer24()

        CovidPassSection(
            vaccinationCardState = vaccinationCardState,
            overcomeCovidCardState = overcomeCovidCardState,
            testingCardState = testingCardState,
            onEventSent = onEventSent,
            covidPassRemoteConfigResult = covidPassRemoteConfigResult
        )
    }
}

/**
 * Maps resource ids onto SectionTitleItem and appends 16 dp of horizontal padding after whatever
 * modifier the caller supplies. The trailing slot is optional and stays empty when null.
 */
@Composable
private fun SectionTitle(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    rightIconContent: (@Composable () -> Unit)? = null,
) {
    SectionTitleItem(
        icon = iconRes,
        title = titleRes,
        modifier = modifier.padding(horizontal = 16.dp),
        trailingContent = rightIconContent
    )
}

/**
 * Unwraps the insurance state and the hint model, and evaluates `shouldBeVisible()` here. Each UI
 * action becomes one `Event`, and a card click carries both the card and the current data state.
 */
@Composable
private fun InsuranceCardsSession(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    onEventSent: (event: Event) -> Unit,
) {
    // Arguments: view state, card state, hint visibility, new-card button visibility,
    // then the hint-dismissed, reload, new-card and card-clicked callbacks.
    InsuranceCardsSession(
        viewState,
        insuranceCardState.value,
        showNewInsuranceCardHint.value.shouldBeVisible(),
        insuranceCardState.value.isRequireNewCardButtonVisible,
        {
            onEventSent.invoke(Event.OnHintDismissed)
        },
        {
            onEventSent.invoke(Event.OnInsuranceCardSectionReloadClicked)
        },
        {
            onEventSent.invoke(Event.OnNewInsuranceCardClicked)
        },
        { card, dataState ->
            onEventSent.invoke(
                Event.OnInsuranceCardClicked(card, dataState)
            )
        }
    )
}

// Constraint arrangement of the section title, the card content box and the new-card hint.
@Composable
private fun InsuranceCardsSession(
    state: ScreenState,
    insuranceCardState: InsuranceCardState,
    showNewInsuranceCardHint: Boolean,
    showNewInsuranceCardButton: Boolean,
    onHintDismiss: () -> Unit,
    onReloadClicked: () -> Unit,
    onNewInsuranceCardClicked: () -> Unit,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit,
) = ConstraintLayout {
    // Create references for the composables to constrain
    val (titleRef, contentRef, hintRef) = createRefs()

    // Pinned to the parent's top-start corner. zIndex 1 is the lowest of the three children, so
    // the content box and the hint draw above the title wherever they overlap.
    SectionTitle(
        iconRes = R.drawable.ic_insurance_card,
        titleRes = R.string.card_screen_section_insurance_card,
        modifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            .zIndex(1f),
        rightIconContent = {
            if (showNewInsuranceCardButton) {
                // The add button exists only while `showNewInsuranceCardButton` is true. Its null
                // contentDescription gives the icon no spoken label.
                IconButton(onClick = onNewInsuranceCardClicked) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    )

    // Placed below the title with its start and end linked to the parent edges. The no-bounce,
    // medium-low spring animates size changes, for example when the 100 dp loading bar is replaced
    // by the pager or by an error view.
    Box(
        modifier = Modifier
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            )
            .constrainAs(contentRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .zIndex(2f),
        contentAlignment = Alignment.TopStart
    ) {
        InsuranceCardSessionContent(
            viewState = state,
            insuranceCardState = insuranceCardState,
            onReloadClicked = onReloadClicked,
            onDetailClick = onDetailClick
        )
    }

    // hintRef
    Box(
        modifier = Modifier
            .constrainAs(hintRef) {
                // Anchored below the title at the parent's end edge, sharing its top line with the
                // content box, so it overlaps the content's top-right corner. zIndex 3 draws it
                // above both the title and the content.
                top.linkTo(titleRef.bottom)
                end.linkTo(parent.end)
            }
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            )
            .zIndex(3f),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the close icon fades in and out. The padded box itself always stays in the
        // constraint layout.
        AnimatedVisibility(
            visible = showNewInsuranceCardHint,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Tapping the close icon reaches the wrapper's first callback, which sends
            // `Event.OnHintDismissed`.
            IconButton(onClick = onHintDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

// Picks the insurance card content: a loading bar while loading, the data view,
// the not-insured view, or a not-available message for failures.
@Composable
private fun InsuranceCardSessionContent(
    viewState: ScreenState,
    insuranceCardState: InsuranceCardState,
    onReloadClicked: () -> Unit,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit
) {
    // Loading is checked before the type match. Any subtype whose `isLoading` is true therefore
    // shows only the 100 dp loading bar and returns early, even if it already holds data.
    if (insuranceCardState.isLoading) {
        LoadingContentBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
        )
        return
    }
    // Dispatches on the concrete state subtype. A subtype not listed here renders nothing in the
    // content box.
    when (insuranceCardState) {
        is InsuranceCardState.InsuranceCardDataState -> InsuranceCardSessionDataContent(
            state = viewState,
            insuranceCardState = insuranceCardState,
            onDetailClick = onDetailClick
        )

        is InsuranceCardState.InsuranceCardNotInsuredState -> {
            InsuranceCardSessionNotInsuredContent(
                state = insuranceCardState
            )
        }

        is InsuranceCardState.InsuranceCardFailedState -> {
            // A failed state shows ContentNotAvailable wired to the reload callback, and a null
            // `errorMessage` is passed on as an empty string.
            ContentNotAvailable(onReloadClicked, false, insuranceCardState.errorMessage ?: "")
        }
        else -> {
        }
    }
}

/**
 * Content of the screen that is showing for data session.
 *
 * @param state current screenState of the screen.
 * @param insuranceCardState data state of the screen
 * @param onDetailClick Action for interaction with insurance card id in your account
 */
@Composable
private fun InsuranceCardSessionDataContent(
    state: ScreenState,
    insuranceCardState: InsuranceCardState.InsuranceCardDataState,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit,
) {
    // The card collection is read by size for the page count and by `elementAt` for each page.
    val insuranceCards = insuranceCardState.data
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager position is remembered only while this content stays composed. If the loading
        // bar or another state replaces it, the position starts over at the next data state.
        val pagerState = rememberPagerState()
        // This calls the file's own HorizontalPager wrapper, which adds spacing, peek padding and
        // a page indicator around the accompanist pager.
        HorizontalPager(
            count = insuranceCards.size,
            state = pagerState,
        ) { page ->
            val nameMaxTextSize = mutableStateOf(20.sp)
            val nameMinTextSize = mutableStateOf(20.sp)
            val addressMaxTextSize = mutableStateOf(20.sp)
            val addressMinTextSize = mutableStateOf(20.sp)
            // The page index selects the card. The click lambda captures both that card and the
            // whole data state, so the detail event knows which card and which state it came from.
            val card = insuranceCardState.data.elementAt(page)
            val onClick = { onDetailClick(card, insuranceCardState) }

            InsuranceCardBackground(
                onClick = onClick,
            ) {
                insuranceCardContent(card, nameMaxTextSize, nameMinTextSize, addressMaxTextSize, addressMinTextSize, onClick)
            }
        }

        // The two messages are mutually exclusive. With an empty list and `hasNotClaimForIdCard`
        // false, the no-data text names the selected user. Whenever `hasNotClaimForIdCard` is
        // true, the other text appears, even if cards exist. With two cards and the flag false, no
        // message is shown.
        if (insuranceCards.isEmpty() && !insuranceCardState.hasNotClaimForIdCard) {
            InsuranceCardTextSection {
                TextParagraph2(
                    text = stringResource(
                        id = R.string.card_screen_insurance_no_data,
                        "${state.selectedUser?.firstName} ${state.selectedUser?.lastName}",
                        "${state.selectedUser?.birthNumber}"
                    )
                )
            }
        } else if (insuranceCardState.hasNotClaimForIdCard) {
            InsuranceCardTextSection {
                TextParagraph2(
                    text = stringResource(
                        id = R.string.card_screen_insurance_no_data_type_o,
                        "${state.selectedUser?.firstName} ${state.selectedUser?.lastName}",
                        "${state.selectedUser?.birthNumber}"
                    )
                )
            }
        }

        // The level line shows when the level flag is set, or always for Local data. For example,
        // Remote data with the flag off shows nothing, while Local data shows the bold offline
        // label even with the flag off.
        if (insuranceCardState.showInsuranceLevelOnCardsScreen || insuranceCardState.dataSourceType == DataSourceType.Local) {
            Spacer16()
            // SelectionContainer lets the user select and copy the level line.
            SelectionContainer {
                TextParagraph2(
                    annotatedText = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            // Only the leading label is bold. For Remote data it is
                            // `insuranceLevelString`, and for Local data it is the offline-data
                            // resource string.
                            when (insuranceCardState.dataSourceType) {
                                DataSourceType.Remote -> append(insuranceCardState.insuranceLevelString)
                                DataSourceType.Local -> append(stringResource(id = R.string.card_screen_insurance_level_offline_data))
                            }
                        }
                        // The update time is appended in the normal weight only when it is
                        // non-empty. The result looks like "<label> <updated-at text>: <time>".
                        if (insuranceCardState.insuranceLevelUpdatedTime.isNotEmpty()) {
                            append(" ${stringResource(id = R.string.card_screen_insurance_level_updated_at)}: ${insuranceCardState.insuranceLevelUpdatedTime}")
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                )
            }
        }
    }
}

/**
 * Unwraps the three COVID card states and the remote-config result. Reloads become
 * `Event.OnCovidCardSectionReloadClicked`, and a tapped card becomes
 * `Event.OnCovidCardClicked(model)`.
 */
@Composable
private fun CovidPassSection(
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    onEventSent: (event: Event) -> Unit,
    covidPassRemoteConfigResult: State<CovidPassResult>
) {

    CovidPassSection(
        vaccinationCardState.value,
        overcomeCovidCardState.value,
        testingCardState.value,
        covidPassRemoteConfigResult.value,
        { onEventSent(Event.OnCovidCardSectionReloadClicked) },
        { model -> onEventSent(Event.OnCovidCardClicked(model)) }
    )
}

@Composable
private fun CovidPassSection(
    vaccinationCardState: CovidCardState.VaccinationCovidCardState,
    overcomeCovidCardState: CovidCardState.OvercomeCovidCardState,
    testingCardState: CovidCardState.TestingCovidCardState,
    covidPassRemoteConfigResult: CovidPassResult,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit
) {

    // While the remote config is still Loading, the whole section is skipped, title and bottom
    // spacing included.
    if (covidPassRemoteConfigResult is CovidPassResult.Loading) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            R.drawable.ic_covid_card,
            R.string.card_screen_section_covid
        )

        // When the pass is Available, the vaccination, recovery and testing subsections follow,
        // separated by 16, 12 and 12 dp. Each subsection remembers its own pager position.
        if (covidPassRemoteConfigResult is CovidPassResult.CovidPassAvailable) {
            Spacer16()
            CovidPassVaccinationSubSection(
                vaccinationCardState,
                onReloadClicked,
                onCovidCardClicked
            )
            Spacer12()
            CovidPassOvercomeSubSection(
                overcomeCovidCardState,
                onReloadClicked,
                onCovidCardClicked
            )
            Spacer12()
            CovidPassTestingSubSection(
                testingCardState,
                onReloadClicked,
                onCovidCardClicked
            )
        } else if (covidPassRemoteConfigResult is CovidPassResult.CovidPassNotAvailable) {
            // When the pass is NotAvailable, the config model is localized for the selected
            // language. If that returns null, only the title and the bottom spacing remain. Any
            // other result type also shows just the title and spacing.
            covidPassRemoteConfigResult.remoteConfigModel
                .toUiModelForLanguage(selectedLanguage)
                ?.let {
                    PlaceholderSubSectionEmpty(it.message)
                }
        }
        // These three spacers add 16 + 56 + 16 = 88 dp below the section. The middle value equals
        // FloatingActionButtonSize.
        Spacer16()
        Spacer(modifier = Modifier.size(56.dp))
        Spacer16()
    }
}

@Composable
private fun CovidPassVaccinationSubSection(
    state: CovidCardState.VaccinationCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit
) {
    // Starts explicitly at page 0. The pager state lives in this subsection, so swiping here does
    // not move the other two pagers.
    val pagerState = rememberPagerState(0)
    SubSection(
        R.string.card_screen_covid_vaccination_subsection,
        state,
        pagerState,
        R.string.card_screen_covid_vaccination_subsection_empty,
        onReloadClicked,
        onCovidCardClicked
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CovidPassOvercomeSubSection(
    state: CovidCardState.OvercomeCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit,
) {
    // Own PagerState for the recovery subsection, kept separate from the vaccination and testing
    // pagers.
    val pagerState = rememberPagerState()
    SubSection(
        subSectionTitleId = R.string.card_screen_covid_overcome_subsection,
        covidCardState = state,
        pagerState = pagerState,
        emptyPlaceholderTextId = R.string.card_screen_covid_overcome_subsection_empty,
        onReloadClicked = onReloadClicked,
        onClick = onCovidCardClicked,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CovidPassTestingSubSection(
    state: CovidCardState.TestingCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit,
) {
    // Own PagerState for the testing subsection, kept separate from the vaccination and recovery
    // pagers.
    val pagerState = rememberPagerState()
    SubSection(
        subSectionTitleId = R.string.card_screen_covid_testing_subsection,
        covidCardState = state,
        pagerState = pagerState,
        emptyPlaceholderTextId = R.string.card_screen_covid_testing_subsection_empty,
        onReloadClicked = onReloadClicked,
        onClick = onCovidCardClicked,
    )
}

/**
 * Shared by all three COVID subsections. The title resource is formatted with the card count and
 * then uppercased for the current locale. The state is resolved in a fixed order: loading, error,
 * empty, then data.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun <T : CovidCardState> SubSection(
    @StringRes subSectionTitleId: Int,
    covidCardState: T,
    pagerState: PagerState,
    @StringRes emptyPlaceholderTextId: Int,
    onReloadClicked: () -> Unit,
    onClick: (CovidCardModel) -> Unit
) {
    Column(
        modifier = Modifier.animateContentSize(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextParagraph3(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(subSectionTitleId, covidCardState.data.size).toUpperCase(Locale.current),
            style = Paragraph3.copy(
                color = Color(0xFF6D7D7D),
                fontWeight = FontWeight.Bold,
            )
        )
        // Branch order matters. A loading state with stale data still shows the bar, and an error
        // wins over existing data. The placeholder appears only when there is neither loading nor
        // an error and the list is empty.
        when {
            // Loading
            covidCardState.isLoading ->
                // Loading
                LoadingContentBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )

            covidCardState.errorMessage != null ->
                // Pager Error
                ContentNotAvailable(onReloadClicked, false, covidCardState.errorMessage ?: "")

            covidCardState.data.isEmpty() ->
                // Pager Empty
                PlaceholderSubSectionEmpty(emptyPlaceholderTextId)

            else ->
                // Data Ready
                SubSectionPager(
                    state = pagerState,
                    data = covidCardState.data,
                    onClick = onClick,
                )
        }
        // The closing 12 dp gap is added after whichever branch was chosen.
        Spacer12()
    }
}

// Resolves the placeholder text from resources and shows it as the empty subsection message.
@Composable
private fun PlaceholderSubSectionEmpty(@StringRes emptyPlaceholderTextId: Int) {
    PlaceholderSubSectionEmpty(stringResource(emptyPlaceholderTextId))
}

@Composable
private fun PlaceholderSubSectionEmpty(text: String) {
    // Centers the message horizontally, with 24 dp above it and 16 dp below it.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer24()
        // singleLine is on, so the text stays on one line and is cut off rather than wrapped.
        TextH3(
            text = text,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.h3.copy(color = neutral50),
            singleLine = true
        )
        Spacer16()
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SubSectionPager(
    state: PagerState,
    data: List<CovidCardModel>,
    onClick: (CovidCardModel) -> Unit
) {
    // The page count comes from the list size, and each page index picks the matching model from
    // the list.
    HorizontalPager(
        count = data.count(),
        state = state,
    ) { page ->
        PagerItem(covidCardModel = data[page], onClick)
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
private fun HorizontalPager(
    count: Int,
    state: PagerState,
    content: @Composable PagerScope.(Int) -> Unit
) {
    // Stacks the pager and its optional indicator in one column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fully qualified name is needed here. Without it, the call would resolve to this
        // file's own HorizontalPager and call itself. The end padding of 64 dp against a start
        // padding of 16 dp, with 12 dp between pages, lets up to 52 dp of the next page show on
        // the right.
        com.google.accompanist.pager.HorizontalPager(
            count = count,
            state = state,
            itemSpacing = 12.dp,
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 64.dp, bottom = 12.dp),
            content = content,
        )
        // The page indicator is only shown when there is more than one page
        if (count > 1) {
            // The indicator is centered under the pager and follows the same PagerState. Pink
            // marks the active page.
            HorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = pink,
                inactiveColor = darkGrayDisable
            )
        }
    }
}

@Composable
private fun PagerItem(covidCardModel: CovidCardModel, onClick: (CovidCardModel) -> Unit) {
    // Each page is a single CovidPassCard, and the click callback passes the page's model back up.
    CovidPassCard(covidCardModel, onClick)
}

/**
 * Draws a speech-bubble hint: a small pointer at the end edge, moved inward by `rightOffset`,
 * above a rounded box holding the title text and a close button. The triangle and the box share
 * one fill color.
 */
@Composable
private fun NewInsuranceCardOverlayHint(
    rightOffset: Dp,
    onClick: () -> Unit
) {
    val backgroundColor = Color(0xFF0C444E)
    Column(
        Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Small triangle pointing up, offset from the right edge
        Canvas(Modifier
            .align(Alignment.End)
            .padding(end = rightOffset)
            .size(DpSize(9.dp, 6.dp))) {
            // On the 9 by 6 dp canvas, the path runs from bottom-left up to the top-middle (4.5 dp
            // across) and down to bottom-right. drawPath fills it with the default fill style,
            // which closes the shape.
            val path = Path().apply {
                moveTo(0f, size.height)
                lineTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
            }
            drawPath(path, color = backgroundColor)
        }
        Column(
            Modifier
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextParagraph3(
                stringResource(R.string.card_screen_insurance_card_new_request_exposition_title),
                Modifier.padding(horizontal = 16.dp),
                style = paragraph3.copy(color = Color(0xFFFDFDFD))
            )
            // requiredSize makes the close button exactly 36 dp, overriding the size constraints
            // it receives. It is aligned to the end, below the text.
            TextButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 8.dp)
                    .requiredSize(36.dp)
            ) {
                // The icon comes from a vector resource, tinted white, with an empty content
                // description.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_x_circled_white),
                    "",
                    tint = Color.White
                )
            }
        }

    }
}

/**
 * Renders only the theme wrapper, with no screen content inside it.
 */
@Preview("Cards screen")
@Composable
private fun PreviewCardsScreen() {
    VszpTheme {
    }
}

@Preview("Tooltip 1")
@Composable
fun PreviewNewInsuranceCardOverlayHint() {
    VszpTheme {
        // Shows the hint with the pointer 60 dp in from the end edge and a click that does
        // nothing.
        NewInsuranceCardOverlayHint(60.dp) {}
    }
}
