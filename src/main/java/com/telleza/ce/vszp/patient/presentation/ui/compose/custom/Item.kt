/*
 * Collects reusable Compose building blocks for the patient screens: info and menu cards,
 * attachment slots, a swipeable card, a generic picker, and remember and effect helpers. Many
 * public functions accept alternative parameter names and resolve them with elvis chains, or
 * forward to one implementing overload, so each look comes from a single body. Most cards share
 * cardShape, zero elevation and itemPadding. State is local to each composable: DraggableCard
 * keeps its offset, DropdownMenuBox its expanded flag, and LifecycleEffect an observer tied to its
 * place in the composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.BenefitState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant90
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CircularProgressIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import java.io.File
import com.telleza.ce.core.ErrorHolder

/**
 * Shared inner padding of the one- and two-line cards; defined once so they all line up.
 */
private val itemPadding = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)

/** Card that tells a section could not be loaded, with a retry (or progress while reloading). */
@Composable
fun ContentNotAvailable(
    onReloadClicked: () -> Unit = {},
    isLoading: Boolean = false,
    errorMessage: String? = null,
    modifier: Modifier = Modifier,
    onRetryClicked: (() -> Unit)? = null,
    onFullReloadClicked: (() -> Unit)? = null,
    errorType: String? = null,
    errorUiEntity: String? = null,
    error: String? = null,
    detail: Boolean = false,
    showRetry: Boolean = true,
) {
    // Callers name the reload action, the loading flag and the message in other words too;
    // showRetry = false leaves the retry action out.
    val onReloadClicked = onRetryClicked ?: onFullReloadClicked ?: onReloadClicked
    // detail forces the loading state, so detail = true shows the progress indicator instead of
    // the retry action.
    val isLoading = isLoading || detail
    // The first non-null of the four names is used, e.g. errorMessage = null and errorType = "x"
    // gives "x".
    val errorMessage = errorMessage ?: errorType ?: errorUiEntity ?: error
    Card(modifier = modifier.fillMaxWidth(), shape = cardShape, elevation = 0.dp, backgroundColor = softGreen) {
        Column(modifier = itemPadding, horizontalAlignment = Alignment.CenterHorizontally) {
            // A blank or missing message falls back to the generic content_not_available string,
            // so the card never shows empty text.
            Text(
                text = errorMessage?.takeIf { it.isNotBlank() } ?: stringResource(R.string.content_not_available),
                style = paragraph2
            )
            // Loading takes precedence over retry; with isLoading false and showRetry false only
            // the message is shown.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(top = 8.dp).size(32.dp))
            } else if (showRetry) {
                Text(
                    text = stringResource(R.string.common_action_retry),
                    style = label3.copy(color = pink),
                    modifier = Modifier.padding(top = 8.dp).clickable(onClick = onReloadClicked)
                )
            }
        }
    }
}

/** Section heading: icon, title and optional content at the end of the row. */
@Composable
fun SectionTitleItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The title's weight(1f) takes the remaining width, which pushes trailingContent to the row's
    // end.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BasicIcon(resId = icon)
        Text(
            text = stringResource(title),
            style = label1.copy(color = deepDarkGreen),
            modifier = Modifier.padding(start = 8.dp).weight(1f)
        )
        trailingContent?.invoke()
    }
}

/**
 * Card of one menu section: icon, title with a news dot, a second line given by the caller and,
 * for payments, the amount. Tapping it opens the section.
 */
@Composable
fun MainTwoLinesCard(
    title: String,
    @DrawableRes imageResourceId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: (@Composable () -> Unit)? = null,
) = MainTwoLinesCard(title = title, modifier = modifier, leftIconRes = imageResourceId, onRightIconClicked = onClick, subtitle = subtitle)

// Callers name the title labelCard, the click onCardClick and the second line distance too.
@Composable
fun MainTwoLinesCard(
    text: String = "",
    onButtonClicked: () -> Unit = {},
    modifier: Modifier = Modifier,
    labelCard: String? = null,
    onCardClick: (() -> Unit)? = null,
    distance: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
) = MainTwoLinesCard(
    title = labelCard ?: text, modifier = modifier, onRightIconClicked = onCardClick ?: onButtonClicked, subtitle = distance ?: subtitle
)

/**
 * Implementing overload the other two forward to. onRightIconClicked is bound to the whole card,
 * not only to the chevron.
 */
@Composable
fun MainTwoLinesCard(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes leftIconRes: Int? = null,
    onRightIconClicked: () -> Unit = {},
    showDot: Boolean = false,
    amount: Amount? = null,
    autoHide: Boolean = false,
    subtitle: (@Composable () -> Unit)? = null,
) {
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onRightIconClicked),
        shape = cardShape,
        elevation = 0.dp,
        backgroundColor = Color.White
    ) {
        // The column's weight(1f) keeps the optional amount and the chevron pinned to the end,
        // however long the title is.
        Row(modifier = itemPadding, verticalAlignment = Alignment.CenterVertically) {
            leftIconRes?.let { BasicIcon(resId = it, modifier = Modifier.padding(end = 12.dp)) }
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = title, style = label3)
                    // Either flag shows the same 8.dp pink dot beside the title.
                    if (showDot || autoHide) {
                        CircleView(size = 8.dp, color = pink, modifier = Modifier.padding(start = 6.dp))
                    }
                }
                subtitle?.invoke()
            }
            // The amount, when present, sits between the text column and the chevron, padded 8.dp
            // on both sides.
            amount?.let { Text(text = it.format(), style = label3, modifier = Modifier.padding(horizontal = 8.dp)) }
            BasicIcon(resId = R.drawable.ic_chevron_right_pink_24)
        }
    }
}

/** Arrow that turns half round when its section expands. */
@Composable
fun RotatingArrowIcon(
    isExpanded: Boolean,
    @DrawableRes drawableResId: Int = R.drawable.ic_chevron_down_dark_green_24,
    modifier: Modifier = Modifier,
    @DrawableRes defaultArrow: Int? = null,
) {
    // Callers name the arrow's drawable defaultArrow too.
    val drawableResId = defaultArrow ?: drawableResId
    // animateFloatAsState animates toward 180 or 0 from the current angle, so toggling mid-turn
    // reverses smoothly.
    val rotation by animateFloatAsState(if (isExpanded) 180f else 0f, label = "arrow")
    BasicIcon(resId = drawableResId, modifier = modifier.rotate(rotation))
}

/**
 * Label above value; item wins over valueText, and when both are null an empty text is shown.
 */
@Composable
fun LabelValueItem(label: String, valueText: String? = null, modifier: Modifier = Modifier, item: String? = null) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, style = paragraph3.copy(color = neutral50))
        // Callers name the value item too.
        Text(text = (item ?: valueText).orEmpty(), style = paragraph2)
    }
}

/** Card with two lines of content beside a leading icon; [margin] pads the card's content. */
@Composable
fun TwoLinesCard(
    modifier: Modifier = Modifier,
    margin: Dp = 16.dp,
    firstLineContent: @Composable () -> Unit = {},
    secondLineContent: @Composable () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onClickOnIcon: () -> Unit = {},
    text1: (@Composable () -> Unit)? = null,
    text2: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    description: (@Composable () -> Unit)? = null,
    buttonText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Callers name the two lines and the leading icon in other words too; buttonText is a third
    // line under the two.
    ThreeLinesCard(
        modifier, margin, buttonText, text1 ?: title ?: firstLineContent, text2 ?: subtitle ?: description ?: secondLineContent,
        icon ?: leadingIcon, onClick, onLongClick, onClickOnIcon, trailingIcon
    )
}

/** [TwoLinesCard] with an optional third line under the two, e.g. the online reservation state. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThreeLinesCard(
    modifier: Modifier = Modifier,
    margin: Dp = 16.dp,
    onlineReservation: (@Composable () -> Unit)?,
    firstLineContent: @Composable () -> Unit,
    secondLineContent: @Composable () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onClickOnIcon: () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The whole card takes taps and long presses; margin pads the row inside it, not the card
    // itself.
    Card(
        modifier = modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
        shape = cardShape,
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.padding(margin), verticalAlignment = Alignment.CenterVertically) {
            // The icon gets its own clickable box, so taps on it are handled by onClickOnIcon.
            icon?.let { Box(modifier = Modifier.clickable(onClick = onClickOnIcon)) { it() } }
            // weight(1f) gives the lines the width left after the icon and trailingIcon; the
            // optional third line goes under the second.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                firstLineContent()
                secondLineContent()
                onlineReservation?.invoke()
            }
            trailingIcon?.invoke()
        }
    }
}

/** Text shown in place of a list that has nothing in it. */
@Composable
fun ScreenPlaceholder(text: String, modifier: Modifier = Modifier) {
    // The 32.dp padding and centred content keep the text away from the edges of an empty list.
    Box(modifier = modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text = text, style = paragraph2.copy(color = neutral50))
    }
}

// The same placeholder, centred in the column it is placed in.
@Composable
fun ColumnScope.ScreenPlaceholder(text: String, modifier: Modifier = Modifier) =
    com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ScreenPlaceholder(text, modifier.align(Alignment.CenterHorizontally))

/**
 * Plain tappable row of icon and label; it is also the empty state of the attachment slot below.
 */
@Composable
fun AttachmentItem(text: String, @DrawableRes icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicIcon(resId = icon)
        Text(text = text, style = label3, modifier = Modifier.padding(start = 12.dp))
    }
}

// An attachment slot: without a file it offers to add one; with a file it shows the file's name
// and a button that removes it. While loading, a progress indicator takes the button's place.
// The error, if any, is shown under the slot.
@Composable
fun AttachmentItem(
    file: File?,
    error: ErrorHolder?,
    onRemoveAttachmentClicked: () -> Unit,
    onAddAttachmentClicked: () -> Unit,
    isLoading: Boolean = false,
    @StringRes labelIntRes: Int = R.string.fragment_claim_form_add_attachment,
    modifier: Modifier = Modifier,
) {
    // Two states chosen by file: null shows the add row with labelIntRes, otherwise the file's
    // name with a remove or progress slot.
    Column(modifier = modifier.fillMaxWidth()) {
        if (file == null) {
            AttachmentItem(text = stringResource(labelIntRes), icon = R.drawable.ic_plus, onClick = onAddAttachmentClicked)
        } else {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets a long file name take only the width left, so the trash icon or
                // progress stays visible.
                Text(text = file.name, style = label3, modifier = Modifier.weight(1f))
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    BasicIcon(resId = R.drawable.ic_trash_red_24, modifier = Modifier.clickable(onClick = onRemoveAttachmentClicked))
                }
            }
        }
        // The error line appears in both states, under the add row or under the file row.
        error?.let { Text(text = it.errorMessage, style = paragraph3.copy(color = pink)) }
    }
}

/**
 * Adapter overload: onClick becomes the remove action. It takes no modifier, so the default is
 * used.
 */
@Composable
fun AttachmentItem(
    item: File?,
    error: ErrorHolder?,
    onClick: () -> Unit,
    onAddAttachmentClicked: () -> Unit,
    isLoading: Boolean = false,
    @StringRes labelIntRes: Int = R.string.fragment_claim_form_add_attachment,
) = AttachmentItem(file = item, error = error, onRemoveAttachmentClicked = onClick, onAddAttachmentClicked = onAddAttachmentClicked, isLoading = isLoading, labelIntRes = labelIntRes)

/**
 * Adapter overload with no error line; onAreaPress is the add action.
 */
@Composable
fun AttachmentItem(file: File?, onRemovePress: () -> Unit, onAreaPress: () -> Unit, isLoading: Boolean = false) =
    AttachmentItem(file = file, error = null, onRemoveAttachmentClicked = onRemovePress, onAddAttachmentClicked = onAreaPress, isLoading = isLoading)

/**
 * Row of caller-supplied content with an optional divider below it.
 */
@Composable
fun AttachmentItemPhase1(
    info: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // The caller's info fills the row and its icon ends it; a tap on the row runs onClick.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) { info() }
            icon()
        }
        if (showDivider) Divider(color = neutralVariant90)
    }
}

/**
 * Chevron at the end and no leading icon.
 */
@Composable
fun OneLineCard(text: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    OneLineCardTwoIcons(text, null, R.drawable.ic_chevron_right_pink_24, onClick, modifier)
}

/**
 * Leading drawable only, with no trailing icon.
 */
@Composable
fun OneLineCardIconStart(
    text: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    OneLineCardTwoIcons(text, icon, null, onClick, modifier)
}

/**
 * Same card, but the leading icon can be any composable.
 */
@Composable
fun OneLineCardIconStart(
    text: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    OneLineCardLeadingSlot(text, icon, null, onClick, modifier)
}

/**
 * Maps the alternative parameter names onto the slot-based overload.
 */
@Composable
fun OneLineCardIconStart(startIcon: @Composable () -> Unit, labelCard: String, onCardClick: () -> Unit) =
    OneLineCardIconStart(text = labelCard, icon = startIcon, onClick = onCardClick)

// OneLineCardTwoIcons with any composable as the leading icon.
@Composable
private fun OneLineCardLeadingSlot(
    title: String,
    leadingIcon: @Composable () -> Unit,
    @DrawableRes trailingIcon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The leading slot is always wrapped in 12.dp end padding, even when it draws nothing.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick), shape = cardShape, elevation = 0.dp, backgroundColor = softGreen) {
        Row(modifier = itemPadding, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.padding(end = 12.dp)) { leadingIcon() }
            Text(text = title, style = label3, modifier = Modifier.weight(1f))
            trailingIcon?.let { BasicIcon(resId = it) }
        }
    }
}

@Composable
fun OneLineCardTwoIcons(
    title: String,
    @DrawableRes leadingIcon: Int?,
    @DrawableRes trailingIcon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the slot version, the 12.dp gap is added only when a leading icon exists, so without
    // one the title starts at the padding edge.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick), shape = cardShape, elevation = 0.dp, backgroundColor = softGreen) {
        Row(modifier = itemPadding, verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.let { BasicIcon(resId = it, modifier = Modifier.padding(end = 12.dp)) }
            Text(text = title, style = label3, modifier = Modifier.weight(1f))
            trailingIcon?.let { BasicIcon(resId = it) }
        }
    }
}

/** Box with a thin rounded outline in [color]. */
@Composable
fun OutlinedItem(color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The border comes before padding, so the outline follows the outer edge and the 12.dp lies
    // inside it.
    Box(modifier = modifier.border(1.dp, color, cardShape).padding(12.dp)) {
        content()
    }
}

/**
 * Defaults to a person icon and always ends with the pink chevron.
 */
@Composable
fun PickUserCard(
    userName: String,
    icon: @Composable () -> Unit = { BasicIcon(resId = R.drawable.ic_person_pink_24) },
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit
) {
    OneLineCardLeadingSlot(userName, icon, R.drawable.ic_chevron_right_pink_24, onCardClicked, modifier)
}

@Composable
fun ProfileRow(user: UserState, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Person(color = softGreen, size = 40.dp)
        // First and last name joined by one space; an empty last name leaves a trailing space.
        Text(text = "${user.firstName} ${user.lastName}", style = label3, modifier = Modifier.padding(start = 12.dp))
    }
}

@Composable
fun SimpleItemWithBackgroundColor(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background is drawn before padding, so the green shape covers the 16.dp padding too.
    Column(
        modifier = modifier.fillMaxWidth().background(softGreen, cardShape).padding(16.dp),
        content = content
    )
}

@Composable
fun BenefitCardItem(item: BenefitState, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth(), shape = cardShape, elevation = 0.dp, backgroundColor = softGreen) {
        Column(modifier = itemPadding) {
            // Discount and text are each optional; with both null only the padded empty card
            // remains.
            item.discount?.let { Text(text = it, style = label1.copy(color = pink)) }
            item.text?.let { Text(text = it, style = paragraph2) }
        }
    }
}

/**
 * Card that slides left by up to [maxSwipe] px to uncover an action behind it; [onSwiped] tells
 * whether it was left open.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraggableCard(
    title: String,
    subtitle: String,
    startIcon: @Composable () -> Unit,
    isInitialSwiped: Boolean,
    onSwiped: (Boolean) -> Unit,
    maxSwipe: Float,
    isInMultiselectMode: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    isSwipeEnabled: Boolean = true,
    onClicked: () -> Unit = {},
    onLongClicked: () -> Unit = {},
) {
    // Keyed on isInitialSwiped, so the offset resets to fully open (-maxSwipe) or closed (0) when
    // the parent flips that flag, and otherwise survives recomposition.
    var offset by remember(isInitialSwiped) { mutableStateOf(if (isInitialSwiped) -maxSwipe else 0f) }
    // onDragStopped runs after the drag, so it reads the latest onSwiped through this updated
    // state rather than the one captured at first composition.
    val currentOnSwiped by rememberUpdatedState(onSwiped)
    // Each drag delta is clamped to the range -maxSwipe to 0. On release the card snaps to
    // whichever end is nearer and reports that end. With maxSwipe = 200, dragging to -150 gives
    // -150 < -100, so it snaps to -200 and reports true; stopping at -80 returns to 0 and reports
    // false. The green background appears only when multiselect mode is on and the card is
    // selected.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .offset { IntOffset(offset.roundToInt(), 0) }
            .draggable(
                state = rememberDraggableState { delta -> offset = (offset + delta).coerceIn(-maxSwipe, 0f) },
                orientation = Orientation.Horizontal,
                enabled = isSwipeEnabled,
                onDragStopped = {
                    val swiped = offset < -maxSwipe / 2
                    offset = if (swiped) -maxSwipe else 0f
                    currentOnSwiped(swiped)
                }
            )
            .combinedClickable(onClick = onClicked, onLongClick = onLongClicked),
        shape = cardShape,
        elevation = 0.dp,
        backgroundColor = if (isInMultiselectMode && isSelected) softGreen else Color.White
    ) {
        Row(modifier = itemPadding, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) { startIcon() }
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = title, style = label3)
                Text(text = subtitle, style = paragraph3.copy(color = neutral50))
            }
        }
    }
}

/** The text of a picker option: a payer type shows its name, any other option its own text. */
private fun Any?.optionText() = (this as? InsuranceRelationshipEnumeratorModel)?.name ?: toString()

/** Picker of one of [options]; shows [placeholder] while nothing is chosen. */
@Composable
fun <T> DropdownMenuBox(
    placeholder: String,
    options: List<T>,
    selectedOption: T?,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Open or closed state of the menu, kept per composable and not reset when options change.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        // A tap anywhere on the outline opens the menu; the arrow below turns to reflect it.
        OutlinedItem(color = deepDarkGreen, modifier = Modifier.fillMaxWidth().clickable { expanded = true }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = selectedOption?.optionText() ?: placeholder,
                    style = paragraph2.copy(color = if (selectedOption == null) neutral50 else deepDarkGreen),
                    modifier = Modifier.weight(1f)
                )
                RotatingArrowIcon(isExpanded = expanded)
            }
        }
        // Dismissal, such as a tap outside, closes the menu without selecting anything.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item closes the menu before passing its option to onOptionSelected, so the
            // caller's handler sees the menu already closed.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onOptionSelected(option)
                }) { Text(text = option.optionText(), style = paragraph2) }
            }
        }
    }
}

/** One bullet of a list, drawn like an HTML list item. */
@Composable
fun HtmlLikeListItem(text: String, textStyle: TextStyle = paragraph2, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        // The bullet is a separate Text, so wrapped lines of the item stay indented after it
        // instead of running under it.
        Text(text = "\u2022", style = textStyle, modifier = Modifier.padding(end = 8.dp))
        Text(text = text, style = textStyle)
    }
}

/**
 * Runs [onEvent] each time the lifecycle of the screen reaches [event]; [key] restarts the
 * observation.
 */
@Composable
fun LifecycleEffect(event: Lifecycle.Event, key: Any? = null, onEvent: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    // A change of lifecycle owner or key disposes the old observer and registers a new one.
    DisposableEffect(lifecycleOwner, key) {
        // A newly added observer is replayed the events up to the lifecycle's current state, so a
        // target such as ON_START or ON_RESUME can fire as soon as it is added.
        val observer = LifecycleEventObserver { _, e -> if (e == event) currentOnEvent() }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops onEvent once the composable leaves the
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * remember keeps one requester per call site across recompositions, but a new one is created after
 * the composable leaves and re-enters the composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberBringIntoViewRequester(): BringIntoViewRequester = remember { BringIntoViewRequester() }

/**
 * Same pattern for focus: a stable FocusRequester for modifiers and calls to share.
 */
@Composable
fun rememberFocusRequester(): FocusRequester = remember { FocusRequester() }

/**
 * Same pattern for the snackbar host state passed to showErrorSnackbar.
 */
@Composable
fun rememberSnackbarState(): SnackbarHostState = remember { SnackbarHostState() }

/** Shows [message] in the error snackbar of [snackbarHostState]; a tap on [actionLabel] runs [onAction]. */
fun showErrorSnackbar(
    message: String,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    actionLabel: String? = null,
    onAction: () -> Unit = {},
) {
    // Runs in the caller's scope, because showSnackbar suspends until the snackbar goes away.
    coroutineScope.launch {
        // Dismisses the visible snackbar first, so the new message replaces it instead of waiting
        // behind it.
        snackbarHostState.currentSnackbarData?.dismiss()
        // onAction runs only on ActionPerformed; a timeout or swipe dismissal skips it, and
        // without actionLabel no action button is shown.
        if (snackbarHostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) onAction()
    }
}

/** A person's first and last name on two lines, with optional content under them. */
@Composable
fun UserTwoLineItem(
    firstName: String,
    lastName: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Person(color = softGreen, size = 40.dp)
        // weight(1f) keeps long names wrapping within the width left beside the avatar.
        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
            Text(text = firstName, style = label3)
            Text(text = lastName, style = label3)
            content?.invoke()
        }
    }
}

/** A single line of text in a soft green card, e.g. "add a person". */
@Composable
fun OneLineItem(text: String, modifier: Modifier = Modifier) {
    // itemPadding is applied to the text, so the card's size follows it.
    Card(modifier = modifier.fillMaxWidth(), shape = cardShape, elevation = 0.dp, backgroundColor = softGreen) {
        Text(text = text, style = label3, modifier = itemPadding)
    }
}
