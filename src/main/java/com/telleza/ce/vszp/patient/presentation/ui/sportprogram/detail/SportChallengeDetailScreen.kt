/*
 * Renders the detail screen of a sport challenge in Jetpack Compose. SportChallengeDetailScreen
 * collects one-time effects, builds the app bar and passes the state to
 * SportChallengeDetailAnyContent, which picks either a failure view or the data content.
 * SportChallengeDetailDataContent stacks the sections in a fixed order and chooses the join,
 * progress or result sections by the concrete subtype of the UI model. The description, rules and
 * leaderboard sections all use ExpandableSection, whose own remembered flag decides whether their
 * content is composed at all. User actions go back through the onEventSent and onEffect callbacks,
 * while links in the HTML text start an external view intent directly.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ireward.htmlcompose.HtmlText
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SportActiveChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportEndedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportEvaluatedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportFinishedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportStartedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportUnstartedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.theme.Label8
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.SecondaryPink60
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.labelSmall
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.porcelain
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SettingsItemDefaults
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.ShowMoreTextButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer80
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.LevelDots
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ProgressData
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TimeLimitLeft
import com.telleza.ce.vszp.patient.presentation.utils.extension.format
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Top-level screen: wires the effect flow, the app bar and the empty-state content together.
@Composable
fun SportChallengeDetailScreen(
    state: SportChallengeDetailContract.State,
    effectFlow: Flow<SportChallengeDetailContract.Effect>?,
    onEffect: (SportChallengeDetailContract.Effect) -> Unit,
    onEventSent: (event: SportChallengeDetailContract.Event) -> Unit,
    appBarTitle: String
){
    // The composition's context is captured once and passed to both the effect handler and the
    // share icon.
    val context = LocalContext.current
    // Remembered so the same host survives recomposition. It is shared by the effect handler and
    // by EmptyScreen, which receives it below.
    val successSnackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to the screen's composition, so any coroutine launched with it by the
    // effect handler is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Listen to one time events
    LaunchedEffect("launch-listen-to-effects") {
        // The constant key starts collection once, when the screen enters composition. It is not
        // restarted on recomposition, even if a different flow instance is passed later. With a
        // null flow, the safe calls skip collection entirely.
        effectFlow?.onEach { effect ->
            handleChallengeDetailEffect(effect, onEffect, context, coroutineScope, successSnackbarHostState)
        }?.collect()
    }

    EmptyScreen(
        contentPaddingValues = PaddingValues(top = 12.dp),
        topBar = {
            TitleAppBar(
                appBarTitle,
                onBackPressed = NavigateBackAction(onEffect),
                // The share action exists only for DataState; other states get no trailing icon.
                trailingIcon = if (state is SportChallengeDetailContract.State.DataState) {
                    { ShareChallengeIcon(onEventSent, state, context) }
                } else null
            )
        },
        content = {
            SportChallengeDetailAnyContent(
                state = state,
                onJoinChallengeClicked = JoinChallengeClickAction(state, onEventSent),
                onReloadClicked = FullReloadAction(onEventSent),
            )
        },
        state = state,
        successSnackbarHostState = successSnackbarHostState
    )
}

@Composable
private fun SportChallengeDetailAnyContent(
    state: SportChallengeDetailContract.State,
    onJoinChallengeClicked: () -> Unit,
    onReloadClicked: () -> Unit,
) {

    // Only FailedState and DataState produce content here. Any other state renders nothing inside
    // EmptyScreen's content slot.
    when (state) {
        is SportChallengeDetailContract.State.FailedState -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {

                // The positional arguments are the reload callback, a false flag and the error
                // carried by the failed state. Tapping reload invokes onReloadClicked.
                ContentNotAvailable(
                    onReloadClicked,
                    false,
                    state.error
                )
            }
        }

        is SportChallengeDetailContract.State.DataState -> {
            SportChallengeDetailDataContent(
                state.data,
                onJoinChallengeClicked
            )
        }

        else -> {}
    }
}

@Composable
private fun SportChallengeDetailDataContent(
    model: SportChallengeDetailUiModel,
    onJoinChallengeClicked: () -> Unit
) {
    // The outer column scrolls the whole detail, so each section below, including expanded ones,
    // adds to one scrollable height and does not scroll on its own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
        ) {
            // Only an unstarted model supplies an image URL. For every other subtype imageUrl is
            // null, so the general info section shows just the icon, dots and level text.
            ChallengeGeneralInfoSection(
                imageUrl = (model as? SportUnstartedChallengeDetailUiModel)?.imageUrl,
                challengeIconResId = model.challengeIconResId,
                challengeLevelString = stringResource(model.challengeLevelStringRes),
                level = model.challengeLevel
            )
        }

        Spacer16()

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ) {
            // numberOfParticipants is used twice: as the plural quantity that selects the string
            // form, and as the format argument inserted into it. The resource set depends on
            // whether the challenge has ended.
            ChallengeTitleSection(
                challengeTitle = model.title,
                challengeDescription = model.subtitle,
                activeMembersCount = pluralStringResource(
                    id = getActiveMembersCountResId(model),
                    count = model.numberOfParticipants,
                    formatArgs = arrayOf(model.numberOfParticipants)
                )
            )

            Spacer24()

            // The middle block depends on the model subtype. Unstarted shows joining, active shows
            // progress, finished shows the announcement plus the user's result, and evaluated
            // shows the result with its placement. Any other subtype adds nothing, and the first
            // matching branch wins.
            when (model) {
                is SportUnstartedChallengeDetailUiModel -> {
                    ChallengeJoinSection(
                        isJoined = model.isRegistered,
                        joinFrom = model.startTime,
                        onJoinButtonClick = onJoinChallengeClicked
                    )
                }

                is SportActiveChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    ChallengeProgressSection(
                        challengeType = model.challengeType,
                        challengeTypePhysicsUnit = model.challengePhysicsUnit,
                        currentValue = model.challengeProgressValue,
                        totalValue = model.challengeGoalValue,
                        endTime = model.remainingTime
                    )
                }

                is SportFinishedChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    ChallengeFinishedAnnouncementSection()
                    Spacer24()
                    // placement is passed as null here, whereas the evaluated branch below passes
                    // position.position.
                    MyResultSection(
                        nickname = model.position.nickname,
                        placement = null,
                        totalResultLabel = stringResource(model.getResultLabelResId()),
                        totalResultValue = model.position.completion.toString()
                    )
                }

                is SportEvaluatedChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    MyResultSection(
                        nickname = model.position.nickname,
                        placement = model.position.position,
                        totalResultLabel = stringResource(model.getResultLabelResId()),
                        totalResultValue = model.position.completion.toString()
                    )
                }
            }

            Spacer24()
            ChallengeSectionsSeparator()
            Spacer24()

            // The model's subtitle is also used as the text next to the challenge type icon, so it
            // appears both under the title and in this section.
            ChallengeDateRewardSection(
                dateFromString = model.startTimeString,
                dateToString = model.endTimeString,
                challengeType = model.challengeType,
                description = model.subtitle,
                reward = model.reward
            )

            Spacer24()

            // The leaderboard is shown only once the challenge has started
            if (model !is SportUnstartedChallengeDetailUiModel) {
                // isWinnerSection is true only when the started model is also an evaluated one. A
                // null shrinked list becomes an empty list, which leaves the leaderboard section
                // with only its title.
                when (model) {
                    is SportStartedChallengeDetailUiModel -> {
                        ChallengeLeaderboardSection(
                            isWinnerSection = model is SportEvaluatedChallengeDetailUiModel,
                            leaderboardColumnNameRes = model.getLeaderboardColumnLabelResId(),
                            leaderboardEntriesShort = model.leaderboardItemsShrinked.orEmpty(),
                            leaderboardEntriesLong = model.leaderboardItemsExpanded
                        )
                    }

                    else -> {}
                }
            }

            ChallengeSectionsSeparator()

            // Description and rules start collapsed because ExpandableSection defaults to false,
            // unlike the leaderboard above.
            ChallengeDescriptionSection(
                model.description
            )

            ChallengeSectionsSeparator()

            ChallengeRulesSection(
                rules = model.rules
            )

            // Trailing empty space after the rules section, at the very end of the scrollable
            // column.
            Spacer80()
        }
    }
}

// General info section of the sport challenge detail screen: the challenge image with its
// loading bar and surface, the challenge icon, the level dots and the level text.
@Composable
private fun ChallengeGeneralInfoSection(
    imageUrl: String?,
    challengeIconResId: Int,
    challengeLevelString: String,
    level: SportProgramChallengeLevel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // BoxWithConstraints exposes maxWidth, which chooses the image height below. The box wraps
        // its children vertically, so with no image it is only as tall as the icon.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            imageUrl?.let {
                // The 36dp bottom padding adds a strip below the image. The icon, aligned to the
                // bottom centre, sits at the lower edge of the image, and the icon's higher zIndex
                // draws any overlap on top.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 36.dp)
                            .height(
                                if (maxWidth > 500.dp) {
                                    258.dp
                                } else {
                                    172.dp
                                },
                            ).align(Alignment.TopStart)
                            .zIndex(1F),
                ) {
                    // The loading bar lies beneath the surface, which stays transparent while the
                    // flag below is false. The bar therefore shows through until the flag becomes
                    // true and the surface turns softGreen.
                    LoadingContentBar(
                        modifier =
                            Modifier
                                .zIndex(1f)
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .height(100.dp),
                    )
                    // Remembered inside the let block, so a null imageUrl drops this flag from
                    // composition. A later non-null URL starts again from false.
                    val state = remember { mutableStateOf(false) }

                    Surface(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .zIndex(2F),
                        shape = RoundedCornerShape(12.dp),
                        color = if (state.value) softGreen else Color.Transparent,
                    ) {
                        // The content updates the state that drives the surface color.
                        ChallengeGeneralInfoImage(
                            imageUrl = it,
                            isLoaded = state,
                        )
                    }
                }
            }

            // The icon is drawn whether or not an image exists, always at the bottom centre of the
            // constrained box.
            BasicIcon(
                resId = challengeIconResId,
                modifier =
                    Modifier
                        .zIndex(2F)
                        .align(
                            Alignment.BottomCenter,
                        ),
            )
        }

        Spacer12()

        LevelDots(level = level)

        Spacer8()

        TextParagraph2(
            text = challengeLevelString,
            style = paragraph2.copy(color = neutral50),
        )
    }
}

@Composable
private fun ChallengeTitleSection(
    challengeTitle: String,
    challengeDescription: String,
    activeMembersCount: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlainText(challengeTitle, textStyle = headlineSmall, textAlign = TextAlign.Center)

        Spacer8()

        // This receives the model's subtitle, not its longer description.
        TextParagraph2(
            challengeDescription,
            style = paragraph2.copy(color = neutral50)
        )

        Spacer16()

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            BasicIcon(R.drawable.ic_people_deepdarkgreen_24)

            Spacer12()

            // A weight without fill lets the text size to short content but never take more than
            // the remaining row width. Long counts wrap onto several lines.
            TextLabel3(
                text = activeMembersCount,
                modifier = Modifier.weight(1f, fill = false),
                singleLine = false
            )
        }
    }
}

// Shows the "joined, not started yet" info when registered, otherwise the join button.
@Composable
private fun ChallengeJoinSection(
    isJoined: Boolean,
    joinFrom: LocalDateTime,
    onJoinButtonClick: () -> Unit
) {
    if (isJoined) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlainText(
                stringResource(R.string.sportprogram_challenge_detail_joined_not_started_title),
                textStyle = headlineSmall,
                textAlign = TextAlign.Center
            )

            Spacer8()

            // The start date and time are formatted separately and passed as two format arguments
            // to the subtitle resource.
            TextLabel1(
                stringResource(
                    R.string.sportprogram_challenge_detail_joined_not_started_subtitle,
                    joinFrom.format("d.M.yyyy"),
                    joinFrom.format("H:mm")
                ),
                style = label1.copy(color = neutral50),
                textAlign = TextAlign.Center
            )
        }
    } else {
        // The button only calls onJoinButtonClick. isJoined does not change here, so the joined
        // info replaces the button only when a new model arrives with isRegistered set.
        BasicButton(
            R.string.sportprogram_challenge_detail_join_button,
            onJoinButtonClick,
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun ChallengeProgressSection(
    challengeType: SportProgramChallengeType,
    challengeTypePhysicsUnit: String,
    currentValue: Double,
    totalValue: Double,
    endTime: SportProgramDurationModel
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextParagraph1(
            text = stringResource(R.string.sportprogram_challenge_detail_section_my_progress),
        )
        Spacer12()
        RoundedCardItem {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // ProgressData takes all remaining row width through weight 1, so
                    // TimeLimitLeft keeps its natural width at the row's end.
                    ProgressData(
                        modifier = Modifier.weight(weight = 1f),
                        type = challengeType,
                        currentProgress = currentValue,
                        challengeGoal = totalValue,
                        units = challengeTypePhysicsUnit
                    )
                    Spacer8()
                    // The remaining duration is converted to its UI model here on each
                    // recomposition of this section.
                    TimeLimitLeft(duration = endTime.toUiModel())
                }
                Spacer8()
                // The fraction is current over goal: 4500 of 10000 steps gives 0.45. A value above
                // the goal is clamped to a full bar inside the indicator.
                ChallengeProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .height(9.dp),
                    value = (currentValue / totalValue).toFloat()
                )
            }
        }
    }
}

@Composable
internal fun RoundedCardItem(
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        contentColor = Color.Transparent,
        border = BorderStroke(1.dp, porcelain),
        elevation = 0.dp,
        content = content
    )
}

// Draws a rounded background bar with a value bar laid over it, sized to the
// available box constraints.

@Composable
private fun ChallengeProgressIndicator(
    modifier: Modifier = Modifier,
    value: Float,
    backgroundColor: Color = softGreen,
    valueColor: Color = primary50,
) {
    // minHeight comes from the incoming constraints, which is 9dp with the height set by the
    // progress section. Example: in a 300dp-wide box, 0.4 draws a 120dp bar and 1.3 is clamped to
    // the full 300dp. A value of 0.01 would give 3dp but is raised to 9dp.
    BoxWithConstraints(modifier = modifier) {
        // Draw the background progress indicator
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f),
            shape = RoundedCornerShape(50),
            color = backgroundColor,
            content = {}
        )
        // Draw the value progress indicator; it is never narrower than the box height
        Surface(
            modifier = Modifier
                .fillMaxHeight()
                .requiredWidthIn(min = minHeight)
                .fillMaxWidth(value.coerceIn(0f, 1f))
                .zIndex(2f),
            shape = RoundedCornerShape(50),
            color = valueColor,
            content = {}
        )
    }
}

// Lays out the date range, the challenge type with its icon, and an optional reward line.
@Composable
private fun ChallengeDateRewardSection(
    dateFromString: String,
    dateToString: String,
    challengeType: SportProgramChallengeType,
    description: String,
    reward: String?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicIcon(R.drawable.ic_calendar)
            Spacer12()
            TextParagraph3(
                stringResource(
                    R.string.sportprogram_challenge_detail_duration,
                    dateFromString,
                    dateToString
                )
            )
        }
        Spacer12()

        Row {
            // The when has no else branch, so adding a challenge type stops compilation here until
            // that type is given an icon.
            BasicIcon(
                when (challengeType) {
                    SportProgramChallengeType.STEPS -> R.drawable.ic_sport_steps_deepdarkgreen_24
                    SportProgramChallengeType.CALORIES -> R.drawable.ic_sport_callories_deepdarkgreen_24
                    SportProgramChallengeType.DISTANCE -> R.drawable.ic_sport_distance_deepdarkgreen_24
                }
            )
            Spacer12()
            TextParagraph3(description)
        }
        Spacer12()

        // With a null reward the gift row is omitted, but the 12dp spacer above it still remains.
        reward?.let {
            Row {
                BasicIcon(R.drawable.ic_gift_pink_24)
                Spacer12()
                TextH5(
                    it,
                    style = MaterialTheme.typography.h5.copy(color = SecondaryPink60)
                )
            }
        }
    }
}

// Expandable section showing the challenge description as HTML; links open externally.
@Composable
private fun ChallengeDescriptionSection(
    description: String,
) {
    // Each tapped link is opened with an ACTION_VIEW intent through the composition's context. If
    // no app can handle it, the ActivityNotFoundException is caught and the tap has no effect.
    val context = LocalContext.current
    ExpandableSection(
        stringResource(R.string.sportprogram_challenge_detail_section_title_description),
    ) {
        HtmlText(
            description,
            style = paragraph2,
            linkClicked = { url ->
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        )
    }
}

// Expandable section showing the challenge rules as HTML; links open externally.
@Composable
private fun ChallengeRulesSection(
    rules: String,
) {
    // Link handling is the same as in the description section; only the title and the source text
    // differ.
    val context = LocalContext.current
    ExpandableSection(
        stringResource(R.string.sportprogram_challenge_detail_section_title_rules),
    ) {
        HtmlText(
            rules,
            style = paragraph2,
            linkClicked = { url ->
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        )
    }
}

// Leaderboard section of the sport challenge detail screen, with an expandable list of competitors.
@Composable
private fun ChallengeLeaderboardSection(
    isWinnerSection: Boolean,
    leaderboardColumnNameRes: Int,
    leaderboardEntriesShort: List<LeaderboardModel>,
    leaderboardEntriesLong: List<LeaderboardModel>?,
) {
    // null when there is no longer list to switch to, so no show more/less button is shown
    var shouldShowAllLeaderboardEntries by remember(leaderboardEntriesLong == null) { mutableStateOf(if (leaderboardEntriesLong == null) null else false) }
    // Passing true makes the leaderboard start expanded, unlike the description and rules
    // sections.
    ExpandableSection(
        stringResource(id = R.string.sportprogram_challenge_detail_section_title_leaderboard),
        true
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With an empty short list only the section title shows. Nothing below is composed,
            // including the toggle button and the explanatory paragraph.
            if (leaderboardEntriesShort.isNotEmpty()) {
                // Item height in pixels, shared by all items and updated through their callback
                var heightPx by remember { mutableStateOf(80) }
                // The latest width reported by a row's position text becomes the minimum width of
                // every row's position column. It starts at 80 pixels before any row reports, and
                // it resets whenever the section is collapsed and expanded again.
                val height = LocalDensity.current.run { heightPx.toDp() }
                // A null flag counts as false, so without a long list the short list is always
                // used.
                val useLongEntries = shouldShowAllLeaderboardEntries == true
                // The !! holds because the flag is re-created as null whenever the long list
                // becomes null.
                val leaderboardEntries = if (useLongEntries) leaderboardEntriesLong!! else leaderboardEntriesShort
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    PlainText(text = stringResource(id = R.string.sportprogram_challenge_detail_leaderboard_competitors), textStyle = Label8)
                    PlainText(text = stringResource(id = leaderboardColumnNameRes), textStyle = Label8, modifier = Modifier.padding(start = 6.dp))
                }
                // The first row gets the winner style when isWinnerSection is true. It does not
                // report its width, so only the other rows change the shared column width.
                ChallengeLeaderboardItem(isWinnerSection, height, leaderboardEntries.first())
                // Middle rows are indices 1 through size minus 2. With three entries that is only
                // index 1; with one or two entries the range is empty.
                for(i in 1..leaderboardEntries.size - 2)
                    ChallengeLeaderboardItem(orderColumnWidth = height, item = leaderboardEntries[i], onWidthLayouted = { heightPx = it })
                // The last row is drawn separately only for two or more entries, so a single entry
                // appears once. It is drawn without the bottom padding and the separator.
                if (leaderboardEntries.size > 1)
                    ChallengeLeaderboardItem(orderColumnWidth = height, item = leaderboardEntries.last(), onWidthLayouted = { heightPx = it }, isLast = true)
                // The toggle appears only when a long list exists. A click flips between the two
                // lists, and the label names the action the next click will perform.
                if(shouldShowAllLeaderboardEntries != null)
                    ShowMoreTextButton(text = stringResource(id = if(useLongEntries) R.string.sportprogram_challenge_detail_leaderboard_show_less_button else R.string.sportprogram_challenge_detail_leaderboard_show_more_button), onClick = { shouldShowAllLeaderboardEntries = !useLongEntries })
                Spacer8()
                TextParagraph2(
                    stringResource(id = R.string.sportprogram_challenge_detail_leaderboard_description),
                    style = Paragraph2.copy(color = Neutral50),
                )
            }
        }
    }
}

/**
 * Renders one leaderboard row: the position, an optional winner badge, the nickname and the
 * completion value, followed by a separator unless it is the last row.
 */
@Composable
private fun ChallengeLeaderboardItem(
    showAsWinner: Boolean = false,
    orderColumnWidth: Dp,
    item: LeaderboardModel,
    onWidthLayouted: (Int) -> Unit = {},
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    // Winner styling takes precedence over the account owner's highlight. An account owner shown
    // as winner is therefore pink, not primary50.
    val baseStyle =
        when {
            showAsWinner -> labelSmall.copy(color = secondaryPink60)
            item.accountOwner -> labelSmall.copy(color = primary50)
            else -> labelSmall
        }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Rows get 8dp of padding above unless isFirst, and 8dp below unless isLast. The callers
        // in this file leave isFirst false.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 4.dp)
                    .then(if (!isFirst) Modifier.padding(top = 8.dp) else Modifier)
                    .then(if (!isLast) Modifier.padding(bottom = 8.dp) else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The column is held to at least orderColumnWidth only when a position exists, so a
            // row without one collapses the column and its nickname shifts left. Its text layout
            // reports the pixel width back through onWidthLayouted.
            PlainText(
                modifier =
                    Modifier
                        .widthIn(
                            min = if (item.position != null) {
                                orderColumnWidth
                            } else {
                                0.dp
                            },
                        ),
                textAlign = TextAlign.Start,
                text = item.position?.toString() ?: "",
                textStyle = baseStyle,
                onTextLayout = { onWidthLayouted(it.size.width) },
            )
            Spacer8()

            if (showAsWinner) {
                BasicIcon(
                    resId = R.drawable.ic_badge_top_pink_16,
                )
                Spacer8()
            }
            // Weight 1 lets the nickname fill the space between the position and completion,
            // pushing completion to the row's end.
            PlainText(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                text = item.nickname,
                textStyle = baseStyle,
            )
            Spacer8()
            // A null completion is shown as empty text, keeping the row's layout intact.
            PlainText(
                textAlign = TextAlign.Start,
                text = item.completion?.toString() ?: "",
                textStyle = baseStyle,
            )
        }
        if (!isLast) {
            ChallengeSectionsSeparator()
        }
    }
}

/**
 * Centred title and subtitle announcing that the challenge has finished, shown above the user's
 * result.
 */
@Composable
private fun ChallengeFinishedAnnouncementSection() {
    Column(modifier = Modifier.fillMaxWidth()) {
        PlainText(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text =
                stringResource(
                    R.string.sportprogram_challenge_detail_finished_announcement_title,
                ),
            textStyle = headlineSmall,
        )
        Spacer8()
        TextParagraph1(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text =
                stringResource(
                    R.string.sportprogram_challenge_detail_finished_announcement_subtitle,
                ),
            style = paragraph1.copy(color = neutral50),
        )
    }
}

// Expandable section and its title, the section separator, and a helper that
// picks the participant count text.

@Composable
private fun ExpandableSection(
    sectionTitle: String,
    defaultExpandedValue: Boolean = false,
    content: @Composable () -> Unit
) {
    // remember has no key, so defaultExpandedValue only sets the initial state and later changes
    // to it are ignored.
    var isExpanded by remember { mutableStateOf(defaultExpandedValue) }
    // animateContentSize animates the column's height when content appears or disappears, using a
    // non-bouncy spring with medium-low stiffness.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer8()
        ExpandableSectionTitle(sectionTitle, isExpanded) { isExpanded = !isExpanded }
        // Content is composed only while expanded. Any state it remembers, such as the
        // leaderboard's column width, is dropped on collapse and recreated on expand.
        if (isExpanded) {
            content()
            Spacer16()
        }
        Spacer8()
    }
}

@Composable
private fun ExpandableSectionTitle(
    sectionTitle: String,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before the vertical padding, so the whole row, including the 16dp above and
    // below, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 0.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlainText(sectionTitle, headlineSmall, Modifier.weight(1f), TextAlign.Start, false)
        Spacer8()
        // The chevron's rotation follows isExpanded, so it mirrors the section's state whenever
        // the title is tapped.
        RotatingArrowIcon(isExpanded = isExpanded, drawableResId = R.drawable.ic_chevron_up_dark_green_24)
        Spacer4()
    }
}

@Composable
private fun ChallengeSectionsSeparator() {
    // A full-width, 2dp-tall mediumGray bar drawn as an empty rectangular surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp),
        shape = RectangleShape,
        color = mediumGray
    ) { }
}

/**
 * Ended models get the final-count plural and every other model gets the open-count plural. Only
 * the resource is chosen here; the caller supplies the count.
 */
fun getActiveMembersCountResId(data: SportChallengeDetailUiModel) =
    if (data is SportEndedChallengeDetailUiModel) {
        R.plurals.sportprogram_challenge_detail_challengers_final_count_info
    } else {
        R.plurals.sportprogram_challenge_detail_challengers_open_count_info
    }
