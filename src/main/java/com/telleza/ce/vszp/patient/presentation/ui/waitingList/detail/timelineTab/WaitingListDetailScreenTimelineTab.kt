/*
 * Renders the timeline tab of a waiting list detail screen: nothing for empty content, an error
 * view with a reload action for failed content, and a scrollable list of timeline steps for data
 * content. The data list holds one height target per step; once the screen has appeared, a
 * coroutine raises those targets to 1f one after another. Each step animates its connection line
 * toward its target. As soon as the target passes 0.55 the step grows its circle and slides away a
 * cover that hides its name and date. Tapping a step's header toggles, per step, an expandable
 * instruction text rendered as markdown with clickable links.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.timelineTab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.RowScope

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.WaitingListDetailTimelineStateUiModel
import com.telleza.ce.vszp.patient.presentation.theme.DeepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.Label1
import com.telleza.ce.vszp.patient.presentation.theme.MediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.Tiara
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.WaitingListDetailContract

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Length in milliseconds shared by the line height, circle size and cover slide animations.
 */
private const val animationDuration = 220

/**
 * Picks what to show from the timeline state; only failed content uses onFullReloadClicked, and
 * only data content uses onLinkClick.
 */
@Composable
fun WaitingListDetailScreenTimelineTabAnyContent(
    state: WaitingListDetailContract.TimelineContentState,
    onFullReloadClicked: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    when (state) {
        WaitingListDetailContract.TimelineContentState.EmptyContent -> {}

        is WaitingListDetailContract.TimelineContentState.FailedContent -> {
            // isLoading is fixed at false here, so the error view is shown without a loading
            // state.
            ContentNotAvailable(
                onFullReloadClicked = onFullReloadClicked,
                isLoading = false,
                errorUiEntity = state.error,
            )
        }

        is WaitingListDetailContract.TimelineContentState.DataContent -> {
            WaitingListDetailScreenTimelineTabContent(state, onLinkClick)
        }

        else -> {}
    }
}

/**
 * Lays out every timeline step in order and runs the staggered reveal that drives the per-step
 * animations through the shared height targets.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabContent(
    content: WaitingListDetailContract.TimelineContentState.DataContent,
    onLinkClick: (String) -> Unit,
) {
    // One height target per item, created again whenever the list size changes. 0f hides the
    // connection line and 1f shows it at full height.
    val connectionLineHeightAnimationes = remember(content.data.size) { List(content.data.size) { mutableStateOf(0f) } }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer12()

        // Only the first step gets the filled top and the highlighted circle, and only the last
        // gets the filled bottom, which stop the connection line from running past the ends of the
        // timeline.
        repeat(content.data.size) { index ->
            WaitingListDetailScreenTimelineTabItem(
                animationHeight = connectionLineHeightAnimationes[index],
                isFirst = index == 0,
                isLast = index == content.data.size - 1,
                model = content.data[index],
                onLinkClick = onLinkClick,
            )
        }

        Spacer32()
    }

    // Scope tied to this composable, so the staggered loop below ends only when the content leaves
    // the composition, not when the effect restarts.
    val coroutineScope = rememberCoroutineScope()
    // Saved across configuration changes and process restore, so after a restore the reveal runs
    // again at once and is not gated on the first composition.
    var showAnimations by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        showAnimations = true
    }

    // Keyed on the list of targets as well, so a new list (after the size changes) starts at 0f
    // and is revealed again.
    LaunchedEffect(showAnimations, connectionLineHeightAnimationes) {
        if (showAnimations) {
            coroutineScope.launch {
                // The delays add up because they run in sequence: step 0 starts at 0 ms, step 1 at
                // 75 ms, step 2 at 75 + 150 = 225 ms and step 3 at 450 ms.
                connectionLineHeightAnimationes.forEachIndexed { index, animation ->
                    delay((index * 75).toLong())
                    animation.value = 1f
                }
            }
        }
    }
}

/**
 * Stacks the connection line under the step's circle and text, with the line height following the
 * shared target from the list.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabItem(
    animationHeight: State<Float>,
    isFirst: Boolean,
    isLast: Boolean,
    model: WaitingListDetailTimelineStateUiModel,
    onLinkClick: (String) -> Unit
) {
    // Smooths the jump of the target from 0f to 1f into a 220 ms height animation.
    val connectionLineHeight by animateFloatAsState(
        targetValue = animationHeight.value,
        animationSpec = tween(animationDuration),
    )
    // Reads the raw target, not the animated value, so with targets of only 0f or 1f the circle
    // and text reveal begin at the same moment the line starts to grow.
    val startAnimationState by remember {
        derivedStateOf { animationHeight.value > 0.55 }
    }

    // Minimum intrinsic height lets the line box below fill exactly the height of the step's
    // content.
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        // The line sits in a 24 dp column, the same width as the circle column, so it runs through
        // the circle centres; zIndex 1 keeps it under the overlay.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .width(StateItemRawSize.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // fillMaxHeight fixes the height as a fraction of the step, and size is held to that
            // fixed height, so only its 4 dp width takes effect.
            Box(
                modifier = Modifier
                    .fillMaxHeight(connectionLineHeight)
                    .size(StateConnectionLineRawWidth.dp)
                    .background(SoftGreen),
            )
        }
        // Drawn above the line, so the background-coloured parts of the overlay can hide line
        // segments.
        WaitingListDetailScreenTimelineTabOverlay(
            modifier = Modifier.zIndex(2f),
            startAnimationState = startAnimationState,
            isFirst = isFirst,
            isLast = isLast,
            model = model,
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Owns the expanded flag of one step and replaces a null or blank name, date or instruction with
 * the default text before passing them to the header and instruction rows.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabOverlay(
    modifier: Modifier = Modifier,
    startAnimationState: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    model: WaitingListDetailTimelineStateUiModel,
    onLinkClick: (String) -> Unit,
) {
    val backgroundColor = NeutralVariant99
    // Saved per step position, so expansion survives configuration changes; every step starts
    // collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val defaultValue = stringResource(R.string.waiting_list_detail_default_value)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val name = model.name.takeIf {
            it?.isNotBlank() == true
        } ?: defaultValue
        val date = model.date.takeIf {
            it?.isNotBlank() == true
        } ?: defaultValue

        // Calls the header overload with the same name; tapping anywhere on the header flips
        // isExpanded.
        WaitingListDetailScreenTimelineTabOverlay(
            startAnimationState = startAnimationState,
            isFirst = isFirst,
            isLast = isLast,
            backgroundColor = backgroundColor,
            isExpanded = isExpanded,
            name = name,
            date = date,
            onArrowClick = { isExpanded = !isExpanded },
        )

        val instruction = model.instruction.takeIf {
            it?.isNotBlank() == true
        } ?: defaultValue

        // Rendered under the header in the same column, so expanding pushes later steps down.
        WaitingListDetailScreenTimelineTabExpandedOverlay(
            isLast = isLast,
            backgroundColor = backgroundColor,
            isExpanded = isExpanded,
            instruction = instruction,
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Header row of one step, made of the circle column and the text block, with the whole row
 * clickable.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabOverlay(
    startAnimationState: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    backgroundColor: Color,
    isExpanded: Boolean,
    name: String,
    date: String,
    onArrowClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clickable(onClick = onArrowClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        WaitingListDetailScreenTimelineTabOverlayCircle(
            startAnimationState = startAnimationState,
            isFirst = isFirst,
            isLast = isLast,
            backgroundColor = backgroundColor,
        )
        WaitingListDetailScreenTimelineTabOverlayText(
            startAnimationState = startAnimationState,
            backgroundColor = backgroundColor,
            isExpanded = isExpanded,
            name = name,
            date = date
        )
    }
}

/**
 * Draws the step circle, vertically centred in the header row, and paints background over the line
 * above the first circle and below the last.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabOverlayCircle(
    startAnimationState: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    backgroundColor: Color,
) {
    // Starts at 0 dp so the circle is invisible until the reveal begins.
    var circleSize by remember { mutableStateOf(0.dp) }
    val circleSizeDp by animateDpAsState(
        circleSize,
        tween(animationDuration),
    )

    // Sets the size only once startAnimationState is true; it never resets to 0 dp when the flag
    // turns false.
    LaunchedEffect(startAnimationState) {
        if (startAnimationState) {
            circleSize = StateItemRawSize.dp
        }
    }

    // Width is at least the 24 dp circle size, and the 16 dp end padding gives the 40 dp offset
    // that the instruction row repeats.
    Column(
        modifier = Modifier
            .padding(end = 16.dp)
            .width(IntrinsicSize.Min)
            .widthIn(min = StateItemRawSize.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Equal weights above and below centre the circle; for the first step the upper part is
        // filled with background to hide the line.
        if (isFirst) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(backgroundColor),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        CircleView(
            circleSize = circleSizeDp,
            color = if (isFirst) MediumGreen else Tiara,
            modifier = Modifier.drawBehind {
                if (isFirst) {
                    drawRect(
                        color = backgroundColor,
                        topLeft = Offset.Zero,
                        size = this.size.copy(height = this.size.height / 2),
                    )
                }
                if (isLast) {
                    drawRect(
                        color = backgroundColor,
                        topLeft = Offset(0f, center.y),
                        size = this.size.copy(height = this.size.height / 2),
                    )
                }
            },
        )
        // Same as above for the last step, hiding the line below its circle.
        if (isLast) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(backgroundColor),
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * RowScope receiver lets the text block take the remaining width of the header row.
 */
@Composable
private fun RowScope.WaitingListDetailScreenTimelineTabOverlayText(
    startAnimationState: Boolean,
    backgroundColor: Color,
    isExpanded: Boolean,
    name: String,
    date: String,
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = 12.dp,
                )
                .zIndex(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Kept to one line, and the weight does not force fill, so a long name shrinks to
                // leave room for the arrow.
                TextH3(
                    modifier = Modifier.weight(1f, false),
                    text = name,
                    softWrap = false,
                )
                Spacer8()
                // Arrow shows the expanded flag; the click itself is handled by the whole header
                // row.
                RotatingArrowIcon(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    isExpanded = isExpanded,
                )
            }
            Spacer4()
            TextParagraph2(
                text = date,
                style = Paragraph2.copy(
                    color = Neutral50,
                ),
            )
        }
        // Hidden as soon as the reveal starts; there is no enter animation, so the cover appears
        // instantly if the flag returns to false.
        androidx.compose.animation.AnimatedVisibility(
            visible = !startAnimationState,
            modifier = Modifier
                .fillMaxHeight()
                .zIndex(2f),
            enter = EnterTransition.None,
            exit = slideOutHorizontally(tween(animationDuration)) { it / 2 },
        ) {
            // Gradient edge followed by a solid cover that slides away when the animation starts
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(x = (-10).dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(10.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    backgroundColor,
                                ),
                            ),
                        ),
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(backgroundColor),
                )
            }
        }
    }
}

/**
 * Instruction row under the header, indented to line up with the name and animated when it opens
 * or closes.
 */
@Composable
private fun WaitingListDetailScreenTimelineTabExpandedOverlay(
    isLast: Boolean,
    backgroundColor: Color,
    isExpanded: Boolean,
    instruction: String,
    onLinkClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 24 dp circle column plus 16 dp padding; for the last step the block is filled so the
        // line does not show beside the instruction.
        if (isLast) {
            Box(
                modifier = Modifier
                    .width(StateItemRawSize.dp + 16.dp)
                    .fillMaxHeight()
                    .background(backgroundColor),
            )
        } else {
            Spacer(
                modifier = Modifier
                    .width(StateItemRawSize.dp + 16.dp)
                    .fillMaxHeight(),
            )
        }
        // animateContentSize with a non-bouncy spring smooths the height change when the
        // instruction is added or removed.
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize(
                    spring(
                        stiffness = Spring.StiffnessMediumLow,
                        dampingRatio = Spring.DampingRatioNoBouncy,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The collapsed state renders nothing, so the row keeps zero content height.
            if (isExpanded) {
                MarkdownFormattedText(
                    text = instruction,
                    style = Label1.copy(
                        color = DeepDarkGreen,
                    ),
                    onLinkClick = onLinkClick
                )
                Spacer12()
            }
        }
    }
}

/**
 * Connection line width in dp.
 */
private const val StateConnectionLineRawWidth = 4
/**
 * Circle size and circle column width in dp; the 40 dp instruction indent is also derived from it.
 */
private const val StateItemRawSize = 24
