/*
 * Renders the sport program summary screen: today's activity tiles, a link to all challenges, up
 * to three active and three new challenges, and up to three RSS articles, all read from the
 * passed-in contract state. User actions flow out as SportProgramSummaryEvent values through
 * onEventSent, and screen changes flow out as Phase2Screen values through onNavigation. Results
 * come back as effects on effectFlow, which set the error shown by EmptyScreen, stop the spinning
 * refresh icon or show a snackbar. The spin is driven by three remembered values, a keep-spinning
 * flag, a target angle and its animation, which the refresh button, the effect collector and the
 * animation's finish listener all update.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.summary

import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.primary60
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.HapticIconButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ArticleCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ActiveChallengeCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChallengeCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LifecycleEffect
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TwoLineTile
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract.Effect.*
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainContract.Event.SportProgramSummaryEvent
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatKiloMeters
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ActiveChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramArticleCategory
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.prof18.rssparser.model.RssItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * State is read-only input; every change the user asks for goes out through onEventSent or
 * onNavigation, and effectFlow may be null, in which case no effects are handled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SportProgramSummaryScreen(
    state: SportProgramMainContract.State,
    effectFlow: Flow<SportProgramMainContract.Effect>?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEventSent: (event: SportProgramMainContract.Event) -> Unit,
    onNavigation: (navigationEvent: Phase2Screen) -> Unit,
    onMenuClicked: () -> Unit = {},
    isMenuIconVisible: Boolean = true,
) {
    // Set by an Error effect and passed to EmptyScreen; onErrorRefresh clears it before asking for
    // the summary again, so a retry starts without the old error.
    var errorHolder by remember {
        mutableStateOf<ErrorHolder?>(null)
    }
    // Remembered so the same host survives recomposition; the effect collector writes to it and
    // EmptyScreen receives it.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar is dismissed or times out, so it runs in its own
    // coroutine from this scope and the effect collector can keep receiving effects meanwhile.
    val coroutineScope = rememberCoroutineScope()
    // True while the refresh icon should keep turning; a SyncSuccess effect, or the end of a
    // SnackbarError snackbar, sets it back to false.
    val rotate = remember { mutableStateOf(false) }
    // Target angle in degrees; it only grows, by 360 for each full turn, and is never reset.
    val rotation = remember { mutableStateOf(0f) }
    // Each change of the target animates linearly over 2000 ms, so one full turn takes two
    // seconds. When a turn ends and the flag is still set, the listener raises the target by
    // another 360, which makes the spin loop. For example, the target goes 0 to 360 on click and
    // then to 720 and 1080 until the flag clears, after which the current turn runs to its end and
    // stops.
    val animatedRotation =
        animateFloatAsState(
            targetValue = rotation.value,
            animationSpec =
                tween(
                    durationMillis = 2000,
                    easing = LinearEasing,
                ),
            finishedListener = {
                if (rotate.value) {
                    // Starting the next turn from the finish listener is what keeps the icon
                    // spinning without any timer.
                    rotation.value += 360f
                }
            },
        )

    // Density converts the row's measured pixel width to dp; globalPosition holds that width, not
    // a position, and starts at 0.dp until the first layout pass reports it.
    val density = LocalDensity.current
    var globalPosition by remember { mutableStateOf(0.dp) }
    // Resolved during composition and sent with ManualSync, so the sync error text is a plain
    // string by the time it reaches the event handler.
    val refreshErrorMessage = LocalContext.current.getString(R.string.sportprogram_articles_main_sync_error)

    // The swipe gesture shows as refreshing while isPullToRefreshLoading is true, and a completed
    // pull sends PullToRefresh.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = state.isPullToRefreshLoading,
            onRefresh = {
                onEventSent(SportProgramSummaryEvent.PullToRefresh)
            },
        )

    // Ties a RefreshSummary request to the ON_CREATE lifecycle event so the summary is loaded when
    // the screen is created.
    LifecycleEffect(
        Lifecycle.Event.ON_CREATE,
        1,
    ) {
        onEventSent(SportProgramSummaryEvent.RefreshSummary)
    }

    // The constant key starts the collector once while this composable stays in the composition
    // and does not restart it on recomposition; a different effectFlow instance passed later is
    // therefore not collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is Error -> {
                    // Storing the error triggers recomposition of EmptyScreen with the new error.
                    errorHolder = effect.error
                }

                // Only clears the flag; the icon finishes its current turn through the finish
                // listener and then stays still.
                SyncSuccess -> {
                    rotate.value = false
                }

                is SnackbarError -> {
                    // The flag is cleared only after showSnackbar returns, so the icon keeps
                    // spinning while the snackbar is visible.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(effect.error)
                        rotate.value = false
                    }
                }
            }
        }?.collect()
    }

    // The pull-refresh and vertical-scroll modifiers go on the outer container, so the swipe is
    // detected over the whole scrollable content.
    EmptyScreen(
        modifier =
            Modifier
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState()),
        error = errorHolder,
        contentPaddingValues = PaddingValues(horizontal = 16.dp),

        topBar =
            {
                AppBarWithMenu(
                    title = stringResource(id = R.string.sportprogram_articles_main_toolbar_title),
                    isMenuIconVisible = isMenuIconVisible,
                    onMenuClicked = {
                        onMenuClicked()
                    },
                ) {
                    // The row holds only the manual sync button, which sits in the app bar's
                    // trailing slot.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A click starts the spin loop by setting the flag and raising the target
                        // by one turn, then asks for a manual sync. Two quick clicks before
                        // loading starts each add 360, so the icon makes extra turns.
                        HapticIconButton(
                            icon = R.drawable.ic_refresh_24_pink,
                            tint = primary50,
                            onClick = {
                                if (state.isLoading) {
                                    // Clicks while state.isLoading is true do nothing: no spin and
                                    // no second sync request.
                                    return@HapticIconButton
                                }

                                rotate.value = true
                                rotation.value += 360f
                                onEventSent(SportProgramSummaryEvent.ManualSync(refreshErrorMessage))
                            },
                            modifier =
                                Modifier
                                    .rotate(animatedRotation.value)
                                    .size(32.dp),
                        )
                    }
                }
            },
        content = {

            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The today's-activity tiles and the all-challenges card appear only when
                    // firstRun is true; the challenge and article sections below do not depend on
                    // it.
                    if (state.firstRun) {
                        Spacer12()

                        Text(
                            text = stringResource(id = R.string.sportprogram_articles_main_todays_activity),
                            style = headlineSmall,
                        )

                        Spacer12()
                        // The measured width is written to globalPosition, which recomposes the
                        // row so the tiles can be sized from it.
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .onGloballyPositioned { coordinates ->
                                        // Keep the row width in dp for sizing the tiles
                                        globalPosition =
                                            with(density) {
                                                coordinates.size.width.toDp()
                                            }
                                    },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val spaceWidth = 16f // total spacing in dp
                            val totalSpacing = spaceWidth
                            // Subtracts 16 dp of spacing and splits the rest three ways; with a
                            // 360 dp row each tile is (360 - 16) / 3 ≈ 114.7 dp wide. Before the
                            // first measurement the width is 0.dp, so the tiles only get their
                            // final size after layout.
                            val tileWidth = ((globalPosition.value - totalSpacing) / 3f).dp
                            // Steps are rounded to the nearest whole number, so 1234.6 shows as
                            // "1235"; a missing summary, activity or step count shows "0".
                            TwoLineTile(
                                firstLine = stringResource(id = R.string.sportprogram_articles_main_todays_activity_steps),
                                secondLine =
                                    state.sportProgramSummaryModel?.todayActivity?.steps?.roundToInt()?.toString()
                                        ?: "0",
                                modifier = Modifier.width(tileWidth),
                            )
                            Spacer8()
                            // The calories unit is appended after the fallback too, so missing
                            // calories still show "0" followed by the unit string.
                            TwoLineTile(
                                firstLine = stringResource(id = R.string.sportprogram_articles_main_todays_activity_calories),
                                secondLine =
                                    (state.sportProgramSummaryModel?.todayActivity?.calories?.roundToInt()?.toString()
                                        ?: "0") + stringResource(id = R.string.sportprogram_articles_main_todays_activity_calories_units),
                                modifier = Modifier.width(tileWidth),
                            )
                            Spacer8()
                            // The safe-call chain yields a nullable value, so formatKiloMeters is
                            // an extension on a nullable receiver and decides itself what to show
                            // when the distance is absent.
                            TwoLineTile(
                                firstLine = stringResource(id = R.string.sportprogram_articles_main_todays_activity_distance),
                                secondLine =
                                    state.sportProgramSummaryModel?.todayActivity?.distanceInMeters.formatKiloMeters(),
                                modifier = Modifier.width(tileWidth),
                            )
                        }
                        Spacer24()
                        // Opens the challenge list with a null tab argument;
                        // remember(onNavigation) keeps the same click lambda across recompositions
                        // until onNavigation changes.
                        MainTwoLinesCard(
                            title = stringResource(id = R.string.sportprogram_articles_main_all_challenges_title),
                            imageResourceId = R.drawable.ic_challenge_cup_pink_24,
                            onClick =
                                remember(onNavigation) {
                                    {
                                        onNavigation(Phase2Screen.SportProgram.SportChallengesListScreen(null))
                                    }
                                },
                        ) {
                            TextParagraph2(
                                text = stringResource(R.string.sportprogram_articles_main_all_challenges_description),
                                style = paragraph2.copy(color = neutral50),
                                selectable = true
                            )
                        }
                        Spacer24()
                    }

                // Both challenge sections need a loaded summary, and each appears only when its
                // own list has at least one item.
                state.sportProgramSummaryModel?.let { summary ->
                    if (summary.activeChallenges.isNotEmpty()) {
                        ActiveChallengeSection(summary.activeChallenges, onNavigation)
                    }
                    if (summary.newestChallenges.isNotEmpty()) {
                        NewChallengeSection(summary.newestChallenges, onNavigation)
                    }
                }

                // Articles come from state.rssFeed, separate from the summary model, so they can
                // show even when the summary is null.
                if (state.rssFeed.isNotEmpty()) {
                    ArticleSection(articleList = state.rssFeed, onNavigation = onNavigation)
                }

                Spacer24()
                }
                // Drawn inside the Box over the column at the top center; it shows as refreshing
                // from state.isLoading together with the swipe progress held in pullRefreshState.
                PullRefreshIndicator(
                    state.isLoading,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                )
            }
        },
        state = state,
        windowInsets = WindowInsetsPadding.STATUS_BAR,
        onErrorRefresh = {
            errorHolder = null
            onEventSent(SportProgramSummaryEvent.RefreshSummary)
        },
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Shows a section title whose "display all" link opens the challenge list on the ACTIVE tab, then
 * cards for at most the first three active challenges. Each card opens that challenge's detail
 * screen with ACTIVE status, and the section ends with extra spacing below the last card.
 */
@Composable
private fun ActiveChallengeSection(
    activeChallengeList: List<ActiveChallengeModel>,
    onNavigation: (navigationEvent: Phase2Screen) -> Unit,
) {
    SectionTitleItem(
        icon = R.drawable.ic_heart_plus_pink_24,
        title = R.string.sportprogram_articles_main_my_active_challenges,
        trailingContent = {
            Text(
                text = stringResource(R.string.sportprogram_articles_main_display_all),
                modifier = Modifier.clickable(onClick = remember(onNavigation) { { onNavigation(Phase2Screen.SportProgram.SportChallengesListScreen(SportChallengesScreenTabType.ACTIVE)) } }),
                style = label3.copy(color = primary60),
            )
        },
    )

    Spacer12()

    // take(3) caps the list at three cards; a list of one or two shows all of them, and the caller
    // never passes an empty list.
    activeChallengeList.take(3).forEach { activeChallenge ->
        ActiveChallengeCard(
            modifier =
                Modifier.clickable {
                    onNavigation(
                        Phase2Screen.SportProgram.SportChallengeDetailScreen(
                            challengeId = activeChallenge.id,
                            status = SportProgramChallengeStatus.ACTIVE,
                        ),
                    )
                },
            type = activeChallenge.challengeType,
            level = activeChallenge.challengeLevel,
            title = activeChallenge.challengeName,
            currentProgress = activeChallenge.challengeCompletion,
            challengeGoal = activeChallenge.challengeGoal,
            units = activeChallenge.challengeUnits,
            position = activeChallenge.leaderboardPosition,
            duration = activeChallenge.endTime.toUiModel(),
        )
        Spacer8()
    }

    Spacer16()
}

/**
 * Shows a section title whose "display all" link opens the challenge list on the ALL tab, then
 * cards for at most the first three newest challenges. Each card opens the detail screen with
 * DRAFT status, since these are challenges the user has not joined from here. Start and end times
 * go to the card unconverted, while the active section converts its end time with toUiModel.
 */
@Composable
private fun NewChallengeSection(
    newestChallengesList: List<ChallengeModel>,
    onNavigation: (navigationEvent: Phase2Screen) -> Unit,
) {
    SectionTitleItem(
        icon = R.drawable.ic_new_challenge_pink_24,
        title = R.string.sportprogram_articles_main_new_challenges,
        trailingContent = {
            Text(
                text = stringResource(R.string.sportprogram_articles_main_display_all),
                modifier = Modifier.clickable(onClick = remember(onNavigation) { { onNavigation(Phase2Screen.SportProgram.SportChallengesListScreen(SportChallengesScreenTabType.ALL)) } }),
                style = label3.copy(color = primary60),
            )
        },
    )

    Spacer12()

    // Only the first three of the newest challenges are shown; the full list is reached through
    // the "display all" link.
    newestChallengesList.take(3).forEach { newChallenge ->
        ChallengeCard(
            modifier =
                Modifier.clickable {
                    onNavigation(
                        Phase2Screen.SportProgram.SportChallengeDetailScreen(
                            challengeId = newChallenge.id,
                            status = SportProgramChallengeStatus.DRAFT,
                        ),
                    )
                },
            type = newChallenge.challengeType,
            level = newChallenge.challengeLevel,
            title = newChallenge.challengeName,
            description = newChallenge.challengeGoal,
            from = newChallenge.startTime,
            to = newChallenge.endTime,
            hasGift = newChallenge.hasGift,
            verticalAlignment = Alignment.Top,
        )
        Spacer8()
    }

    Spacer16()
}

/**
 * Shows the first three RSS items as article cards. The first category of an article picks the
 * card category, and an article without one is passed an empty category name.
 */
@Composable
private fun ArticleSection(
    articleList: List<RssItem>,
    onNavigation: (navigationEvent: Phase2Screen) -> Unit,
) {
    // The "display all" link opens the full articles screen rather than a filtered challenge list.
    SectionTitleItem(
        icon = R.drawable.ic_article_pink_24,
        title = R.string.sportprogram_articles_main_articles,
        trailingContent = {
            Text(
                text = stringResource(R.string.sportprogram_articles_main_display_all),
                modifier = Modifier.clickable(onClick = remember(onNavigation) { { onNavigation(Phase2Screen.SportProgram.SportProgramArticles) } }),
                style = label3.copy(color = primary60),
            )
        },
    )

    Spacer12()

    // Null title, description, image or link fields are passed as empty strings, so ArticleCard
    // always receives non-null text and URLs.
    articleList.take(3).forEach { article ->
        ArticleCard(
            category = SportProgramArticleCategory.get(article.categories.firstOrNull() ?: ""),
            title = article.title ?: "",
            description = article.description ?: "",
            imageUrl = article.image ?: "",
            articleUrl = article.link ?: "",
        )
        Spacer8()
    }
    Spacer16()
}
