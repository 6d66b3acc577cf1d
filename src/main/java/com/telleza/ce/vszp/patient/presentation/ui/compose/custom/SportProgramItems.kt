/*
 * Builds the sport program's Compose pieces: challenge cards, progress text and rings, level dots,
 * time-left labels, a two-line tile and article cards with category chips. Each challenge card
 * variant wraps its content in ChallengeItemCard and lays it out with ChallengeItemCardContent,
 * passing icon and text lambdas that call the matching helper, such as challengeCardIconContent or
 * activeChallengeTextContent. ProgressData, progressDataString, ChallengeProgressIndicator,
 * TimeLimitLeft and LevelDots are public so those helpers and other screens can build the same
 * parts. The composables hold no state of their own; everything comes from parameters, theme
 * values and resources. ArticleCard is the only interactive piece, opening its link through the
 * current context.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ActiveChallengeUiModel
import com.telleza.ce.vszp.patient.presentation.model.ArticleCardVisuals
import com.telleza.ce.vszp.patient.presentation.model.SportProgramDurationUiModel
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.body
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.labelSmall
import com.telleza.ce.vszp.patient.presentation.theme.neutral99
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant90
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.porcelain
import com.telleza.ce.vszp.patient.presentation.theme.primary60
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.textFieldShape
import com.telleza.ce.vszp.patient.presentation.theme.warningRed
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.theme.yellow
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CircularProgressIndicator
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3
import com.telleza.ce.vszp.patient.presentation.utils.extension.formatSum
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.shortenDouble
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramArticleCategory
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

import java.time.LocalDateTime

/**
 * Converts both LocalDateTime bounds to millis and formats them with different patterns. The start
 * pattern has only day and month and the end pattern adds the year, so the footer shows the year
 * once, at the end of the range.
 */
@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    type: SportProgramChallengeType,
    level: SportProgramChallengeLevel,
    title: String,
    description: String,
    from: LocalDateTime,
    to: LocalDateTime,
    hasGift: Boolean,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // Delegates to the String overload, so the two ChallengeCard versions differ only in how the
    // dates arrive.
    ChallengeCard(
        modifier = modifier,
        type = type,
        level = level,
        title = title,
        description = description,
        dateFrom = from.toMillis().createDateFromMillis("d. M."),
        dateTo = to.toMillis().createDateFromMillis("d. M. yyyy"),
        hasGift = hasGift,
        verticalAlignment = verticalAlignment
    )
}

/**
 * Plain challenge card: the icon, divider and text row sits on top, and a footer row below it
 * holds the date range and an optional gift icon, all inside one 12.dp padded column.
 */
@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    type: SportProgramChallengeType,
    level: SportProgramChallengeLevel,
    title: String,
    description: String,
    dateFrom: String,
    dateTo: String,
    hasGift: Boolean,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    ChallengeItemCard(modifier) {
        Column(
            modifier = Modifier.padding(PaddingValues(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No paddingValues is passed here, so the row keeps its zero default. The enclosing
            // column already adds 12.dp, while the active and finished cards pass 12.dp to the row
            // themselves.
            ChallengeItemCardContent(
                verticalAlignment = verticalAlignment,
                iconContent = {
                    challengeCardIconContent(
                        type = type,
                        level = level
                    )
                },
                textContent = {
                    challengeCardTextContent(
                        title = title,
                        description = description,
                    )
                }
            )
            Spacer12()
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // The range is joined as "from - to" on one line and ellipsized if the card is too
                // narrow.
                Text(
                    text = "$dateFrom - $dateTo",
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = body,
                )

                // The weighted spacer takes all leftover width, pushing the gift box to the row's
                // end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The 24.dp box is always placed, even when hasGift is false, so the footer height
                // and date position stay the same with or without the icon.
                Box(modifier = Modifier.size(24.dp)) {
                    if (hasGift) {
                        BasicIcon(
                            resId = R.drawable.ic_gift_pink_24,
                        )
                    }
                }
            }
        }

    }
}

/**
 * Active variant has no footer row. The icon slot gets progress and goal for its indicator, and
 * the text slot also gets position, units and the remaining duration.
 */
@Composable
fun ActiveChallengeCard(
    modifier: Modifier = Modifier,
    type: SportProgramChallengeType,
    level: SportProgramChallengeLevel,
    title: String,
    currentProgress: Double,
    challengeGoal: Double,
    units: String,
    position: Long?,
    duration: SportProgramDurationUiModel,
) {


    ChallengeItemCard(modifier) {
        ChallengeItemCardContent(
            paddingValues = PaddingValues(12.dp),
            iconContent = {
                activeChallengeIconContent(
                    type = type,
                    currentProgress = currentProgress,
                    challengeGoal = challengeGoal,
                    level = level
                )
            },
            textContent = {
                activeChallengeTextContent(
                    position = position,
                    title = title,
                    type = type,
                    currentProgress = currentProgress,
                    challengeGoal = challengeGoal,
                    units = units,
                    duration = duration
                )
            }
        )
    }
}

/**
 * Maps an ActiveChallengeUiModel onto the parameter overload. challengeCompletion becomes
 * currentProgress and leaderboardPosition becomes the nullable position.
 */
@Composable
fun FinishedChallengeItem(
    modifier: Modifier = Modifier,
    model: ActiveChallengeUiModel,
) {
    FinishedChallengeItem(
        modifier = modifier,
        type = model.challengeType,
        level = model.challengeLevel,
        title = model.challengeName,
        currentProgress = model.challengeCompletion,
        challengeGoal = model.challengeGoal,
        units = model.challengeUnits,
        position = model.leaderboardPosition
    )
}

/**
 * Finished variant: like the active card but without a duration, and its icon content receives
 * only type and level, not progress.
 */
@Composable
fun FinishedChallengeItem(
    modifier: Modifier = Modifier,
    type: SportProgramChallengeType,
    level: SportProgramChallengeLevel,
    title: String,
    currentProgress: Double,
    challengeGoal: Double,
    units: String,
    position: Long?,
) {


    ChallengeItemCard(modifier) {
        ChallengeItemCardContent(
            paddingValues = PaddingValues(12.dp),
            iconContent = {
                finishedChallengeIconContent(
                    type = type,
                    level = level,
                )
            },
            textContent = {
                finishedChallengeTextContent(
                    position = position,
                    title = title,
                    type = type,
                    currentProgress = currentProgress,
                    challengeGoal = challengeGoal,
                    units = units
                )
            }
        )
    }
}

/**
 * Shared card shell: full width, elevation 6.dp and a 1.dp porcelain border. The border uses its
 * own 8.dp rounded shape, separate from the card's textFieldShape.
 */
@Composable
private fun ChallengeItemCard(
    modifier: Modifier = Modifier,
    content: @Composable() () -> Unit,
) {
    Card(
        shape = textFieldShape,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = porcelain,
                shape = RoundedCornerShape(size = 8.dp)
            ),
        elevation = 6.dp
    ) {
        content()
    }
}

/**
 * Lays out icon slot, gap, vertical divider, gap and text slot in one row. Both slots get
 * RowScope, so callers can use weight inside them.
 */
@Composable
private fun ChallengeItemCardContent(
    paddingValues: PaddingValues = PaddingValues(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    iconContent: @Composable RowScope.() -> Unit,
    textContent: @Composable RowScope.() -> Unit,
) {
    // IntrinsicSize.Min fixes the row height to the tallest slot's minimum intrinsic height. That
    // gives the divider's fillMaxHeight a bounded height to fill, so it spans exactly the content
    // instead of collapsing or stretching.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(paddingValues),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start
    ) {
        iconContent()
        Spacer12()
        Box(
            modifier = Modifier
                .width(2.dp)
                .fillMaxHeight()
                .background(porcelain)
        )
        Spacer12()
        textContent()
    }
}

/**
 * Picks the 48px drawable by challenge type. The when has no else branch, so adding a
 * SportProgramChallengeType value stops this from compiling until an icon is mapped.
 */
@Composable
internal fun ChallengeCardIcon(type: SportProgramChallengeType) {
    Image(
        painter = when (type) {
            SportProgramChallengeType.STEPS -> painterResource(id = R.drawable.ic_steps_icon_48)
            SportProgramChallengeType.CALORIES -> painterResource(id = R.drawable.ic_calories_icon_48)
            SportProgramChallengeType.DISTANCE -> painterResource(id = R.drawable.ic_distance_icon_48)
        },
        contentDescription = ""
    )
}

/**
 * Challenge name in semibold paragraph1. With the default maxLines of Int.MAX_VALUE it never
 * truncates unless the caller passes a limit.
 */
@Composable
internal fun ChallengeItemChallengeName(name: String, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = name,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = paragraph1.copy(fontWeight = FontWeight.SemiBold),
    )
}

/**
 * Positions below 11 get a pink chip with white text, and all others a neutral chip with dark
 * green text. For example, 10 is pink and 11 is neutral.
 */
@Composable
internal fun ChallengeItemPositionChip(position: Long) {
    Chip(
        backgroundColor = if (position < 11) secondaryPink60 else neutralVariant90,
        shape = textFieldShape
    ) {
        Text(
            text = "#$position",
            modifier = Modifier.padding(horizontal = 4.dp),
            style = labelSmall.copy(if (position < 11) white else deepDarkGreen)
        )
    }
}

/**
 * Shows "current/goal" in h3 followed by a unit label, each with its own overridable color.
 */
@Composable
fun ProgressData(
    modifier: Modifier = Modifier,
    type: SportProgramChallengeType,
    currentProgress: Double,
    challengeGoal: Double,
    units: String,
    valuesColor: Color = deepDarkGreen,
    unitColor: Color = deepDarkGreen
) {
    // For STEPS the unit comes from a plural resource keyed by currentProgress truncated to Int,
    // so 1.7 steps selects the quantity for 1. All other types show the units string unchanged.
    val unitsTranslated = when (type) {
        SportProgramChallengeType.STEPS ->
            pluralStringResource(
                R.plurals.sportprogram_registration_active_challenge_steps,
                currentProgress.toInt()
            )
        else -> units
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = progressDataString(
                currentProgress = currentProgress,
                challengeGoal = challengeGoal
            ),
            style = MaterialTheme.typography.h3.copy(color = valuesColor)
        )
        Spacer4()
        Text(
            text = unitsTranslated,
            style = labelSmall.copy(color = unitColor),
        )
    }
}

/**
 * Rounds the current value to one decimal as Math.round(x * 10) / 10.0 before formatSum. For
 * example, 1234.56 becomes 12345.6, rounds to 12346 and ends as 1234.6. The goal is formatted
 * separately by shortenDouble.
 */
fun progressDataString(currentProgress: Double, challengeGoal: Double): String {
    return (Math.round(currentProgress * 10) / 10.0).formatSum() +
            "/" +
            challengeGoal.shortenDouble()
}


/**
 * Picks one of three labels from the duration: a fixed "less than an hour" string, a day count or
 * an hour count.
 */
@Composable
fun TimeLimitLeft(
    duration: SportProgramDurationUiModel
) {
    // Branch order matters. The zero check runs first, and when days is positive the hours are
    // ignored, so days 2 and hours 5 shows only the two-day plural. Days 0 with hours 3 falls to
    // the hours branch.
    val timeLeft = when {
        duration.days == 0 && duration.hours == 0 ->
            stringResource(
                R.string.sportprogram_registration_active_challenge_item_less_than_hour
            )

        duration.days > 0 ->
            "${duration.days} " + pluralStringResource(
                R.plurals.sportprogram_registration_active_challenge_item_days,
                duration.days
            )

        else ->
            "${duration.hours} " + pluralStringResource(
                R.plurals.sportprogram_registration_active_challenge_item_hours,
                duration.hours,
                duration.hours
            )
    }


    Text(
        text = timeLeft,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = labelSmall,
    )
}

/**
 * Draws a 48.dp ring of progress around a 48.dp tinted circle that holds the centered icon.
 */
@Composable
fun ChallengeProgressIndicator(
    currentProgress: Double,
    challengeGoal: Double,
    icon: Int,
    color: Color,
) {
    // Box stacks children in order, so the progress ring is drawn over the circle.
    Box() {
        CircleView(
            size = 48.dp,
            color = neutral99,
            content = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    BasicIcon(resId = icon)
                }
            }
        )
        // The ratio is computed as Double and then converted to Float, with no clamping. For
        // example, 3000 of 10000 gives 0.3, exceeding the goal gives a value above 1, and a goal
        // of 0 gives an infinite or NaN ratio from Double division.
        CircularProgressIndicator(
            progress = (currentProgress / challengeGoal).toFloat(),
            modifier = Modifier.size(48.dp),
            color = color
        )
    }
}

/**
 * Three 8.dp dots encode difficulty. EASY fills one in primary60, MEDIUM two in yellow and HARD
 * all three in warningRed, and the unfilled dots use neutralVariant90. Any other level value draws
 * nothing.
 */
@Composable
fun LevelDots(
    level: SportProgramChallengeLevel
) {
    when (level) {
        SportProgramChallengeLevel.EASY ->
            Row(
                verticalAlignment = Alignment.Top
            ) {
                CircleView(
                    size = 8.dp,
                    color = primary60
                )
                Spacer8()
                CircleView(
                    size = 8.dp,
                    color = neutralVariant90
                )
                Spacer8()
                CircleView(
                    size = 8.dp,
                    color = neutralVariant90
                )
            }
        SportProgramChallengeLevel.MEDIUM ->
            Row(
                verticalAlignment = Alignment.Top
            ) {

                CircleView(
                    size = 8.dp,
                    color = yellow
                )
                Spacer8()

                CircleView(
                    size = 8.dp,
                    color = yellow
                )
                Spacer8()
                CircleView(
                    size = 8.dp,
                    color = neutralVariant90
                )
            }
        SportProgramChallengeLevel.HARD ->
            Row(
                verticalAlignment = Alignment.Top
            ) {
                CircleView(
                    size = 8.dp,
                    color = warningRed
                )
                Spacer8()
                CircleView(
                    size = 8.dp,
                    color = warningRed
                )
                Spacer8()
                CircleView(
                    size = 8.dp,
                    color = warningRed
                )
            }
        else -> {}
    }
}

/**
 * The caller's modifier is applied to the inner Column after nothing else, with padding added
 * after it, while the Box keeps its own white background and porcelain border. Size modifiers
 * therefore act inside the bordered area.
 */
@Composable
fun TwoLineTile(
    firstLine: String,
    secondLine: String,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(12.dp),
) {

    Box(
        modifier = Modifier
            .background(white)
            .border(1.dp, porcelain, RoundedCornerShape(8.dp))
    ) {
        Column(
            modifier = modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextLabel3(
                text = firstLine,
                singleLine = true
            )
            Spacer12()
            // The second line is single-line h3 in the theme's secondary color, under a
            // single-line label.
            TextH3(
                text = secondLine,
                singleLine = true,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.secondary
                )
            )
        }
    }
}

/**
 * Tapping anywhere on the card calls openLink on the composition's context with articleUrl.
 */
@Composable
fun ArticleCard(
    category: SportProgramArticleCategory,
    title: String,
    description: String,
    imageUrl: String,
    articleUrl: String,
) {
    val context = LocalContext.current
    Card(
        onClick = { context.openLink(articleUrl) },
        shape = textFieldShape,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = porcelain,
                shape = RoundedCornerShape(size = 8.dp)
            ),
        elevation = 6.dp
    ) {
        Row(
            modifier = Modifier.padding(PaddingValues(12.dp)),
            verticalAlignment = Alignment.Top
        ) {
            // The weight(1f) column takes all width left after the spacer and image card, so long
            // text wraps or ellipsizes instead of pushing the image off screen.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // UNKNOWN categories show no chip, but the Spacer8 below still runs, so the title
                // keeps the same top gap.
                if (category != SportProgramArticleCategory.UNKNOWN) {
                    ArticleChip(category)
                }
                Spacer8()
                // The title is limited to two lines and the description to three, both ellipsized.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = label3,
                )
                Spacer4()
                Text(
                    text = description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = labelSmall,
                )
            }

            Spacer16()

            // The image sits in a flat inner card with 12.dp corners and a 2.dp softGreen border.
            Card(
                shape = RoundedCornerShape(12.dp),
                elevation = 0.dp,
                modifier = Modifier
                    .background(white)
                    .border(
                        width = 2.dp,
                        color = softGreen,
                        shape = RoundedCornerShape(size = 12.dp)
                    )
            ) {
                // ArticleCardImage(imageUrl) returns a composable lambda, and the trailing ()
                // invokes it here inside the card.
                ArticleCardImage(imageUrl)()
            }
        }
    }
}

/**
 * Looks up color, icon and label resource for the category through ArticleCardVisuals' indexing.
 * It clips to 8.dp corners before drawing the background, so the fill follows the rounded shape,
 * and the border uses the same color.
 */
@Composable
fun ArticleChip(category: SportProgramArticleCategory) {
    val visuals = ArticleCardVisuals[category]
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(visuals.color)
            .border(1.dp, visuals.color, RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicIcon(visuals.chipIcon)
            Spacer4()
            Text(text = stringResource(visuals.chipLabel), style = labelSmall.copy(color = white))
        }
    }
}

/**
 * Renders sportProgramItemsSample inside VszpTheme so theme colors and typography resolve in the
 * preview.
 */
@Preview
@Composable
fun SimpleSportProgramItemsPreview() {
    VszpTheme {
        ComposableSingletonsSportProgramItemsKt.sportProgramItemsSample()
    }
}
