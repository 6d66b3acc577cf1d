/*
 * Shows an insurance card on a dimmed backdrop: a rounded container holds an optional update line
 * and headline, a close button, and the card image turned by -90 degrees to fit upright. The card
 * image is picked by model subtype; each subtype pairs a background drawable with a list of
 * fractional frames that InsuranceCardBase measures and places over a 545:341 area. Each text
 * field shrinks its own font in 10% steps until it fits its frame, then reports the smaller size
 * upward. InsuranceCardMutableFontSize keeps one shrink-only size per card type, so every field on
 * a card ends at the size its tightest field needs. ZoomableInsuranceCard keeps scale, offset,
 * pointer and card-centre states that the double-tap handler and the custom pinch/drag loop both
 * read and write.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.zoomBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Barcode
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody1
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Width to height ratio of the insurance card.
private const val insuranceCardRatioWidth = 545
/**
 * Used by InsuranceCardUnrotated to cap the card width; InsuranceCardBase repeats 341 and 545 as
 * literals, so changing these constants does not change that layout.
 */
private const val insuranceCardRatioHeight = 341

/**
 * Fills the screen with a translucent neutral backdrop and centres the card container vertically;
 * all four arguments pass unchanged to the private four-argument InsuranceCard overload.
 */
@Composable
fun InsuranceCardDetailScreen(
    insuranceCardModel: InsuranceCardModel,
    updateTime: String,
    headline: String,
    onBackClicked: () -> Unit,
    ) {
    // The Card inside fills the width, so CenterStart only affects vertical placement here.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = neutral50Alpha60),
        contentAlignment = Alignment.CenterStart
    ) {
        // Overload resolution picks the private InsuranceCard taking strings and a callback, not
        // the public one that draws the card image and takes font sizes.
        InsuranceCard(
            insuranceCardModel,
            updateTime,
            headline,
            onBackClicked,
        )
    }
}

// Builds the insurance card with its update time, headline and close button.
@Composable
private fun InsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    updateTime: String,
    headline: String,
    onBackClicked: () -> Unit,
) {
    // A Material Card stacks its children in one box, so the Column and the Row below overlap
    // rather than follow each other.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(CornerSize(20.dp)),
        elevation = 5.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // These two spacers leave the top of the Column free for the close button, which the
            // Row below draws over the same area.
            Spacer24()
            Spacer32()
            // The update line and headline each appear only when their string is non-empty.
            if (updateTime.isNotEmpty() || headline.isNotEmpty()) {
                // Added only when at least one of the two strings is non-empty, so an empty pair
                // leaves no extra gap above the card image.
                Spacer12()
                Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                    if (updateTime.isNotEmpty()) {
                        TextBody1(
                            stringResource(R.string.card_screen_insurance_level_updated_at) + ": " + updateTime
                        )
                    }
                    if (headline.isNotEmpty()) {
                        TextBody1(
                            headline,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                }
            }
            // The padding sits on the Box before its rotation, so it is measured along the card's
            // long side and shows above and below the card once it is turned.
            InsuranceCardUnrotated(insuranceCardModel, Modifier.padding(horizontal = 24.dp))
        }
        // Drawn after the Column, this Row overlays the top of the card, so the close button takes
        // no layout space of its own.
        Row {
            // The weighted spacer takes all free width, pushing the close button to the end edge.
            Spacer(Modifier.weight(1f))
            val iconSize = 24.dp
            val buttonSize = 44.dp
            // With these values buttonPadding is (12 + 24) - 22 = 14 dp, so the 44 dp button's
            // centre lands 36 dp from the top and end edges; maxOf stops it going negative if the
            // button grows beyond the icon plus twice the margin.
            val margin = 24.dp
            // Keeps the centre of the enlarged touch target where a plain icon with the margin would sit
            val buttonPadding = maxOf((iconSize / 2 + margin) - buttonSize / 2, 0.dp)
            // Modifier order matters: the padding stays outside the white 44 dp clickable square,
            // and wrapContentSize centres the icon inside that square instead of stretching it.
            BasicIcon(
                R.drawable.ic_x_dark_pink_24,
                Modifier
                    .padding(top = buttonPadding, end = buttonPadding)
                    .requiredSize(buttonSize)
                    .background(Color.White)
                    .clickable(onClick = onBackClicked)
                    .wrapContentSize(Alignment.Center),
                "Close",
            )
        }
    }
}

/**
 * Shows the card turned by -90 degrees in a slot whose width and height are the card's height and
 * width, so a landscape card fits a portrait column.
 */
@Composable
fun InsuranceCardUnrotated(
    insuranceCardModel: InsuranceCardModel,
    modifier: Modifier = Modifier
) {
    // A custom Layout is used because rotate alone would report the unturned size to the parent.
    Layout(
        content = {
            Box(
                modifier = modifier.rotate(-90f), // Rotate the whole Box by -90 degrees
                contentAlignment = Alignment.Center // Center the card inside the Box
            ) {
                InsuranceCardMutableFontSize(insuranceCardModel)
            }
        }
    ) { measurables, constraints ->
        // Modifier.rotate only changes drawing, so the Box is measured with swapped bounds and the
        // slot takes the turned size, with the card drawn around its centre.
        val maxCardWidth = min(
            constraints.maxHeight,
            constraints.maxWidth * insuranceCardRatioWidth / insuranceCardRatioHeight
        )
        // Worked example: with maxWidth 300 and maxHeight 800, 300 * 545 / 341 truncates to 479,
        // so the Box gets width up to 479 and height up to 300; the card's 545:341 height at width
        // 479 is about 300, so the turned card fills the 300 px slot.
        val placeable = measurables.first().measure(
            Constraints(maxWidth = maxCardWidth, maxHeight = constraints.maxWidth)
        )
        // Continuing the example, the Box measures 479 by 300, the slot is 300 by 479, and it is
        // placed at (-89, 89) so both centres coincide and the rotation about the centre fills the
        // slot.
        layout(placeable.height, placeable.width) {
            placeable.place(
                (placeable.height - placeable.width) / 2,
                (placeable.width - placeable.height) / 2
            )
        }
    }
}

/**
 * Owns one font-size state per card type, each starting at 20 sp and shared by every text field of
 * that card type, so the field needing the smallest size sets it for all; the sizes are remembered
 * and never grow back in this composition.
 */
@Composable
fun InsuranceCardMutableFontSize(
    insuranceCardModel: InsuranceCardModel
) {
    val slovakCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val euCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val foreignCardFontSize = remember {
        mutableStateOf(20.sp)
    }
    val chipCardFontSize = remember {
        mutableStateOf(20.sp)
    }

    // Each size only ever shrinks so the text fits its card
    val onSlovakFontChange: (TextUnit) -> Unit = remember(slovakCardFontSize) {
        { newSlovakCardFontSize ->
            if (newSlovakCardFontSize < slovakCardFontSize.value) {
                // Writing the state recomposes ZoomableInsuranceCard with the smaller size, and
                // every field then starts its own fit from it; TextUnit comparison needs both
                // sides in the same unit, and the fields derive their sizes by multiplying this sp
                // value, so they stay in sp.
                slovakCardFontSize.value = newSlovakCardFontSize
            }
        }
    }
    // Same shrink-only rule for the European card size.
    val onEUFontChange: (TextUnit) -> Unit = remember(euCardFontSize) {
        { newEuCardFontSize ->
            if (newEuCardFontSize < euCardFontSize.value) {
                euCardFontSize.value = newEuCardFontSize
            }
        }
    }
    // Same shrink-only rule for the foreign card size.
    val onForeignFontChange: (TextUnit) -> Unit = remember(foreignCardFontSize) {
        { newForeignCardFontSize ->
            if (newForeignCardFontSize < foreignCardFontSize.value) {
                foreignCardFontSize.value = newForeignCardFontSize
            }
        }
    }
    // Same shrink-only rule for the chip card size.
    val onChipFontChange: (TextUnit) -> Unit = remember(chipCardFontSize) {
        { newChipCardFontSize ->
            if (newChipCardFontSize < chipCardFontSize.value) {
                chipCardFontSize.value = newChipCardFontSize
            }
        }
    }

    // Reading the four .value properties here means a shrink recomposes this function and passes
    // the new sizes down.
    ZoomableInsuranceCard(
        insuranceCardModel,
        slovakCardFontSize = slovakCardFontSize.value,
        onSlovakCardFontChanged = onSlovakFontChange,
        euCardFontSize = euCardFontSize.value,
        onEuCardFontChanged = onEUFontChange,
        foreignCardFontSize = foreignCardFontSize.value,
        onForeignCardFontChanged = onForeignFontChange,
        chipCardFontSize = chipCardFontSize.value,
        onChipCardFontChanged = onChipFontChange
    )
}

/**
 * Insurance card that can be zoomed (pinch, double tap) and dragged.
 */
@Composable
fun ZoomableInsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    slovakCardFontSize: TextUnit,
    onSlovakCardFontChanged: (TextUnit) -> Unit,
    euCardFontSize: TextUnit,
    onEuCardFontChanged: (TextUnit) -> Unit,
    foreignCardFontSize: TextUnit,
    onForeignCardFontChanged: (TextUnit) -> Unit,
    chipCardFontSize: TextUnit,
    onChipCardFontChanged: (TextUnit) -> Unit
) {
    // Needed because zoomBy is a suspend function and the double-tap callback is not.
    val coroutineScope = rememberCoroutineScope()

    // Zoom factor shared by the tap handler, the gesture loop and the graphicsLayer below; 1 means
    // unzoomed.
    val scale = remember { mutableStateOf(1f) }
    // Translation of the card in pixels, applied by the offset modifier and bounded by the gesture
    // loop.
    val offset = remember { mutableStateOf(Offset.Zero) }

    // This state is not attached to a transformable modifier; only zoomBy in the double-tap
    // handler drives it, so this callback runs for double taps and clamps the result to 1..4, for
    // example 1 * 2 = 2 or 3 * 2 = 6 clamped to 4. Rotation is ignored.
    val state = rememberTransformableState { zoomChange, offsetChange, _ ->
        scale.value *= zoomChange
        scale.value = max(scale.value, 1f)
        scale.value = min(scale.value, 4f)
        // zoomBy passes a zero pan, so for double taps this leaves the offset unchanged.
        offset.value = offset.value.plus(offsetChange)
    }

    // Last pointer position seen by the gesture loop, in this Box's coordinates; reset to zero
    // when the card returns to scale 1.
    val pointerPosition = remember { mutableStateOf(Offset.Zero) }
    // Card centre in the parent Box's coordinates, written on each layout pass and used by the
    // gesture loop to bound the offset.
    val cardCenterPosition = remember { mutableStateOf(Offset.Zero) }
    // Cleared on every multi-pointer event in the gesture loop and compared with the release
    // position after the gesture ends.
    val doubleTapLastTimeClicked = remember { mutableStateOf(Offset.Zero) }

    // Both pointerInput handlers are keyed on Unit, so their coroutines are not restarted on
    // recomposition; they always see current values through the MutableState references.
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // Only double taps are handled; single taps and long presses are ignored.
                detectTapGestures(
                    onDoubleTap = {
                        zoomableInsuranceCardTapHandler(
                            scope = coroutineScope,
                            scale = scale,
                            state = state,
                            offset = offset
                        )
                    }
                )
            }
            .pointerInput(Unit) {
                // The handler restarts for every gesture, so zoom begins again at the current scale
                // and pan at zero.
                forEachGesture {
                    // Called with drag enabled, so two-finger movement pans the zoomed card as
                    // well as scaling it.
                    zoomableInsuranceCardGestures(
                        drag = true,
                        offset = offset,
                        scale = scale,
                        cardCenterPosition = cardCenterPosition,
                        doubleTapLastTimeClicked = doubleTapLastTimeClicked,
                        pointerPosition = pointerPosition,
                    )
                }
            }
    ) {
        // Resolves to the public InsuranceCard that draws the card image and fields for the
        // model's subtype.
        InsuranceCard(
            insuranceCardModel = insuranceCardModel,
            slovakCardFontSize = slovakCardFontSize,
            onSlovakCardFontChanged = onSlovakCardFontChanged,
            euCardFontSize = euCardFontSize,
            onEuCardFontChanged = onEuCardFontChanged,
            foreignCardFontSize = foreignCardFontSize,
            onForeignCardFontChanged = onForeignCardFontChanged,
            chipCardFontSize = chipCardFontSize,
            onChipCardFontChanged = onChipCardFontChanged,
            modifier = Modifier
                .offset {
                    // Read inside the offset lambda, the offset state moves the card during
                    // placement without recomposing it.
                    IntOffset(
                        x = offset.value.x.roundToInt(),
                        y = offset.value.y.roundToInt()
                    )
                }
                .graphicsLayer(
                    scaleX = scale.value - 0.02f, // drawn slightly below the tracked scale
                    scaleY = scale.value - 0.02f
                )
                .onGloballyPositioned { coordinates ->
                    // Card center in the parent's coordinates
                    cardCenterPosition.value = coordinates.localToWindow(
                        Offset(
                            coordinates.size.width.toFloat() / 2,
                            coordinates.size.height.toFloat() / 2
                        )
                    ).let {
                        // If the parent coordinates are null the centre falls back to Offset.Zero,
                        // which makes the drag bounds in the gesture loop zero and pins the offset
                        // at zero while pinching.
                        coordinates.parentLayoutCoordinates?.windowToLocal(it)
                    } ?: Offset.Zero
                }
        )
    }
}

/**
 * Gesture handler.
 * Parameter drag determines if dragging is enabled.
 * Handles zooming, dragging and finds the pointer position, so when the pointer is released, the card is in the correct position.
 */
internal suspend fun PointerInputScope.zoomableInsuranceCardGestures(
    drag: Boolean,
    offset: MutableState<Offset>,
    scale: MutableState<Float>,
    cardCenterPosition: MutableState<Offset>,
    doubleTapLastTimeClicked: MutableState<Offset>,
    pointerPosition: MutableState<Offset>
) {
    // Each call handles one gesture, from the first press until every pointer is up, and then
    // applies the release rules below.
    awaitPointerEventScope {
        // Wait for at least one pointer to press down
        pointerPosition.value = awaitFirstDown().position
        // Zoom accumulates from the scale held when the gesture starts; pan starts at zero for
        // each gesture.
        var zoom = scale.value
        var pan = Offset.Zero
        // iterate and wait for the event changes
        do {
            val event = awaitPointerEvent()
            // Only pressed changes count, so a finger lifted during the event does not keep the
            // pinch branch active.
            val pointerCount = event.changes.filter { it.pressed }.size
            // Pinch and pan act only with two or more fingers on an already zoomed card, so
            // zooming in from scale 1 only happens through a double tap. This branch does not
            // clamp to 1..4 as the transformable callback does, and once scale drops to 1 or below
            // later events skip it.
            if (pointerCount >= 2 && scale.value > 1) {
                doubleTapLastTimeClicked.value = Offset.Zero
                // calculateZoom gives the change in the pointers' spread since the previous event
                // and calculatePan the movement of their centroid, both relative to that event.
                val newZoom = event.calculateZoom()
                val newPan = event.calculatePan()
                // check if the new zoom is not equal to one and avoid scaling
                // to zero or infinity values
                if (newZoom != 1f && newZoom >= 0.1f && newZoom <= 10f) {
                    // zoom starts at the scale held before the gesture, and scale is set to this
                    // product. For example, scale 2 followed by a pinch factor of 1.1 gives 2.2.
                    zoom *= newZoom
                }
                // set the new zoom
                scale.value = zoom
                // if dragging is enabled, add current pan value to offset
                if (drag) {
                    // Inside this branch scale is above 1 unless the zoom just brought it to 1 or
                    // below, in which case the pan is dropped.
                    pan = if (scale.value > 1) newPan else Offset.Zero
                    offset.value = offset.value.plus(pan)
                }

                // keep the offset within bounds depending on the zoom level
                if (offset.value.x > scale.value * (cardCenterPosition.value.x / 2)) {
                    // Worked example: with the card centre at x = 400 and scale 2 the limit is 2 *
                    // 200 = 400, so an offset.x of 450 becomes 400 and -450 becomes -400; the
                    // vertical check below uses the centre's y the same way.
                    offset.value = offset.value.copy(x = scale.value * (cardCenterPosition.value.x / 2))
                } else if (offset.value.x < -scale.value * (cardCenterPosition.value.x / 2)) {
                    offset.value = offset.value.copy(x = -(scale.value * (cardCenterPosition.value.x / 2)))
                }
                if (offset.value.y > scale.value * (cardCenterPosition.value.y / 2)) {
                    offset.value = offset.value.copy(y = scale.value * (cardCenterPosition.value.y / 2))
                } else if (offset.value.y < -scale.value * (cardCenterPosition.value.y / 2)) {
                    offset.value = offset.value.copy(y = -(scale.value * (cardCenterPosition.value.y / 2)))
                }
            }
            // Takes the first change in the event, whether or not that pointer is still pressed,
            // so after release it holds the last known position.
            pointerPosition.value = event.changes.first().position

            // Moved changes are consumed so other pointer handlers see this movement as already
            // used.
            event.changes.forEach {
                if (it.positionChange() != Offset.Zero) {
                    it.consume()
                }
            }
        } while (event.changes.any { it.pressed })
        // All pointers are up
        // If the card is not scaled, reset it to the middle
        if (scale.value <= 1) {
            // An unzoomed card snaps back to the middle and the tracked pointer resets.
            offset.value = Offset.Zero
            pointerPosition.value = Offset.Zero
        } else { // Card is scaled
            // If the pointer ended where it was last clicked, move the card to the pointer
            if (doubleTapLastTimeClicked.value.getDistanceBetweenTwoPointsPublic(
                    pointerPosition.value
                ) == 0f && doubleTapLastTimeClicked.value != Offset.Zero
            ) {
                // Needs a non-zero stored position equal to the release point; the distance is
                // compared exactly with zero, so any difference in position skips this.
                offset.value = pointerPosition.value
            }

            // horizontal pointer position relative to the card center
            val pointerPositionRelativeToWindowSize = pointerPosition.value.x - cardCenterPosition.value.x
            // the pointer is left of the card center
            if (pointerPositionRelativeToWindowSize < 0) {
                // Left of centre: the move applies when the zoomed reach scale * centre.x / 2
                // covers the pointer's distance from the left edge of that centre line. Example:
                // centre.x 400, scale 2, pointer x 100 gives 400 >= 400 - 300, so it applies.
                val movedLimit = scale.value * (cardCenterPosition.value.x / 2) >= (cardCenterPosition.value.x - abs(
                    pointerPositionRelativeToWindowSize
                ))
                // The new offset is 2 * offset - pointer; for offset (50, 0) and pointer (100,
                // 200) it becomes (0, -200).
                if (movedLimit && pointerPosition.value != cardCenterPosition.value) {
                    offset.value = offset.value.plus(offset.value.minus(pointerPosition.value))
                }
            } else {
                // the pointer is right of the card center
                val movedLimit =
                    scale.value * (cardCenterPosition.value.x / 2) >= (pointerPosition.value.x - cardCenterPosition.value.x)
                // Right of centre: the move applies when the pointer's distance to the right of
                // the centre is within scale * centre.x / 2. Example: centre.x 400, scale 2,
                // pointer x 700 gives 400 >= 300.
                if (movedLimit && pointerPosition.value != cardCenterPosition.value) {
                    // offset - (offset - pointer) simplifies to the pointer position, so the
                    // offset becomes the release point.
                    offset.value = offset.value.minus(offset.value.minus(pointerPosition.value))
                }
            }
        }
    }
}

/**
 * Double tap handler: toggles between the original size and 2x zoom.
 */
private fun zoomableInsuranceCardTapHandler(
    scope: CoroutineScope,
    scale: MutableState<Float>,
    state: TransformableState,
    offset: MutableState<Offset>
) {
    // The zoom runs in a launched coroutine, while the offset reset below happens immediately in
    // the caller, regardless of when the launched body runs.
    scope.launch {
        if (scale.value > 1) {
            // Writing scale directly bypasses the transformable callback, so any zoom above 1,
            // even one above 4 reached by pinching, drops straight to 1.
            scale.value = 1f // back to the original size
        } else {
            // Goes through the transformable callback, so the result is clamped to 1..4; from
            // scale 1 this gives 2, and from a scale pinched below 1, such as 0.95, it gives 1.9.
            state.zoomBy(2f) // scales the card by 2x zoom
        }
    }
    offset.value = Offset.Zero
}

/**
 * Euclidean distance between two offsets; for (3, 4) and (0, 0) it returns 5.
 */
internal fun Offset.getDistanceBetweenTwoPointsPublic(other: Offset): Float {
    val x = this.x - other.x
    val y = this.y - other.y
    return sqrt((x * x) + (y * y))
}

// Draws the card background and the card content that matches the type of the given model.
@Composable
fun InsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    slovakCardFontSize: TextUnit,
    onSlovakCardFontChanged: (TextUnit) -> Unit,
    euCardFontSize: TextUnit,
    onEuCardFontChanged: (TextUnit) -> Unit,
    foreignCardFontSize: TextUnit,
    onForeignCardFontChanged: (TextUnit) -> Unit,
    chipCardFontSize: TextUnit,
    onChipCardFontChanged: (TextUnit) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, with its offset and scale, goes on this Box, so it moves and scales
    // the background and fields together.
    Box(modifier = modifier) {
        // Each subtype pairs its own background drawable with its own field layout; only that
        // subtype's font size and callback are used, the other three pass through untouched.
        when (insuranceCardModel) {
            is InsuranceCardModel.InsuranceCardEuropeanModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_eu) {
                    InsuranceEuCard(
                        insuranceCardModel,
                        euCardFontSize,
                        onEuCardFontChanged
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardForeignModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_foreign) {
                    InsuranceForeignCard(
                        insuranceCardModel,
                        foreignCardFontSize,
                        onForeignCardFontChanged
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardSlovakModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_slovak) {
                    InsuranceSlovakCard(
                        insuranceCardModel,
                        slovakCardFontSize,
                        onSlovakCardFontChanged,
                    )
                }
            }

            is InsuranceCardModel.InsuranceCardWithChipModel -> {
                InsuranceCardBackground(R.drawable.insurance_card_with_chip) {
                    InsuranceCardWithChip(
                        insuranceCardModel,
                        chipCardFontSize,
                        onChipCardFontChanged
                    )
                }
            }
        }
    }
}

// Insurance card background: draws a full-width image behind the given content.
@Composable
private fun InsuranceCardBackground(@DrawableRes backgroundImageResId: Int, content: @Composable BoxScope.() -> Unit) {
    // Both layers fill the width; the overlay's height comes from InsuranceCardBase's 545:341
    // rule, so its frames line up with the image only when the drawable has that aspect.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Background image scaled to fill the width
        Image(
            painter = painterResource(id = backgroundImageResId),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            contentScale = ContentScale.FillWidth
        )

        // Overlay layer that sizes to its content
        Box(modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f)
        ) {
            // Runs the card layout in the overlay, whose higher zIndex draws it over the image.
            content()
        }
    }
}

// Slovak card layout: places the card's text fields and barcode over the card frame,
// each at a position relative to the card's size.
@Composable
private fun InsuranceSlovakCard(
    model: InsuranceCardModel.InsuranceCardSlovakModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit,
) {
    // Each frame holds left, top, width and height as fractions of the card's width and height;
    // list order becomes child order in InsuranceCardBase. With a 545 px wide card, the name frame
    // starts 0.068 * 545, about 37 px, from the left and is about 468 px wide.
    val widgetFrames = mutableListOf(
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.068, 0.4620, 0.858, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.name,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.068, 0.6276, 0.190, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.birthDate,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.286, 0.6276, 0.204, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.personalId,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.5156, 0.6276, 0.215, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.validFrom,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.752, 0.6276, 0.215, 0.0960)) {
            InsuranceCardCustomViewText(
                text = model.validTo,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.033, 0.8, 0.38, 0.085)) {
            // The barcode and the text of insuredId below it share the left column; the barcode
            // frame runs from 0.8 to 0.885 of the height and the text frame from 0.875 down.
            Barcode(
                text = model.insuredId,
                barcodeHeightInDp = Dp.Unspecified
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.033, 0.8750, 0.378, 0.080)) {
            InsuranceCardCustomViewText(
                text = model.insuredId,
                textAlign = TextAlign.Center,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        },
        InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.437, 0.808, 0.066, 0.096)) {
            InsuranceCardCustomViewText(
                text = model.zpCode,
                textAlign = TextAlign.Center,
                fontSize = fontSize,
                onFontChanged = onFontChanged
            )
        }
    )

    // The top-right field is added only for a non-empty charName, so the list has seven or eight
    // frames.
    if (model.charName.isNotEmpty()) {
        widgetFrames.add(
            InsuranceCardCustomView(frame = InsuranceCardViewFrame(0.888, 0.0600, 0.079, 0.096)) {
                InsuranceCardCustomViewText(
                    text = model.charName,
                    textAlign = TextAlign.Center,
                    fontSize = fontSize,
                    onFontChanged = onFontChanged
                )
            }
        )
    }
    // Every text field here shares the same font size and callback, so the field needing the
    // smallest font sets it for all.
    InsuranceCardBase(widgetFrames)
}

// Draws the European insurance card: its nine text fields are laid out as
// InsuranceCardCustomView entries over the card frame, each showing one model value.

@Composable
private fun InsuranceEuCard(
    model: InsuranceCardModel.InsuranceCardEuropeanModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // The first two fields pass textAlign, fontSize and callback positionally; the others mix
    // named and positional arguments in the same order.
    InsuranceCardBase(
        views = listOf(
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.7740,
                    0.1260,
                    0.0420,
                    0.0615
                )
            ) {
                InsuranceCardCustomViewText(
                    model.country,
                    TextAlign.Center,
                    fontSize,
                    onFontChanged
                )
            },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.4830,
                    0.2160,
                    0.1140,
                    0.0640
                )
            ) { InsuranceCardCustomViewText(model.number, TextAlign.Center, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.2660,
                    0.3570,
                    0.7000,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.surname, fontSize = fontSize, onFontChanged = onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.2660,
                    0.4680,
                    0.7000,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.name, fontSize = fontSize, onFontChanged = onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.2660,
                    0.5790,
                    0.3100,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.date, TextAlign.Left, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.6420,
                    0.5790,
                    0.3230,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.personalBirthId, TextAlign.Right, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.5500,
                    0.6930,
                    0.4140,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.instituteId, TextAlign.Right, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.2660,
                    0.8040,
                    0.3960,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.cardId, TextAlign.Left, fontSize, onFontChanged) },
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    0.6800,
                    0.8040,
                    0.2880,
                    0.0670
                )
            ) { InsuranceCardCustomViewText(model.validDate, TextAlign.Right, fontSize, onFontChanged) }
        )
    )
}

// Foreign insurance card: lays out six text fields on the card image.
@Composable
private fun InsuranceForeignCard(
    model: InsuranceCardModel.InsuranceCardForeignModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // All six fields use the default alignment and share the foreign card's font size.
    InsuranceCardBase(
        views = listOf(
            //Cislo
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.31,
                    top = 0.438,
                    width = 0.5,
                    height = 0.074
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.code,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Meno a Priezvisko
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.081,
                    top = 0.579,
                    width = 0.834,
                    height = 0.08
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.name,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Rodne cislo
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.081,
                    top = 0.739,
                    width = 0.5266,
                    height = 0.08
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.birthId,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Datum narodenia
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.659,
                    top = 0.737,
                    width = 0.268,
                    height = 0.08
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.birthDate,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Platnost od
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.24,
                    top = 0.845,
                    width = 0.319,
                    height = 0.07
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.validFrom,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),

            //Platnost do
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.646,
                    top = 0.845,
                    width = 0.275,
                    height = 0.07
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.validTo,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            ),
        )
    )
}

@Composable
private fun InsuranceCardWithChip(
    model: InsuranceCardModel.InsuranceCardWithChipModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // Only the text field reports font changes; the barcode takes its size from the frame
    // constraints alone.
    InsuranceCardBase(
        views = listOf(
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.565.toDouble(),
                    top = 0.81.toDouble(),
                    width = 0.372.toDouble(),
                    height = 0.11.toDouble()
                ),
                view = { Barcode(text = model.insuredUserId, barcodeHeightInDp = Dp.Unspecified) }
            ),
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.565.toDouble(),
                    top = 0.915.toDouble(),
                    width = 0.372.toDouble(),
                    height = 0.05.toDouble()
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.insuredUserId,
                        textAlign = TextAlign.Center,
                        fontSize = fontSize,
                        onFontChanged = onFontChanged
                    )
                }
            )
        )
    )
}

/**
 * Lays out each view at its frame on a card area whose width is the incoming maximum and whose
 * height follows the 545:341 ratio.
 */
@Composable
private fun InsuranceCardBase(
    views: List<InsuranceCardCustomView>
) {
    // With one content lambda per view, measurables[i] holds the layout children emitted by
    // views[i].
    Layout(
        contents = views.map { it.view },
        modifier = Modifier.zIndex(2f),
        measurePolicy = object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints
            ): MeasureResult {
                // The width comes from the incoming maximum and the frames are fractions of it.
                val w = constraints.maxWidth
                // Card height keeps the 545:341 aspect ratio of the card image
                val h = (341 * (w.toFloat() / 545)).roundToInt()
                val placeables: MutableList<Placeable> = ArrayList()

                // Each child gets exact constraints from its frame. With w = 545 and h = 341, the
                // Slovak name frame becomes 0.858 * 545, about 468 px wide, and 0.096 * 341, about
                // 33 px high.
                measurables.forEachIndexed { i, t ->
                    placeables.addAll(
                        t.map {
                            it.measure(
                                Constraints(
                                    minWidth = (views[i].frame.width * w).roundToInt(),
                                    maxWidth = (views[i].frame.width * w).roundToInt(),
                                    minHeight = (views[i].frame.height * h).roundToInt(),
                                    maxHeight = (views[i].frame.height * h).roundToInt()
                                )
                            )
                        }
                    )
                }

                // placeables is one flat list indexed against views, which only lines up while
                // each view lambda emits exactly one layout child. placeRelative mirrors x in
                // right-to-left layouts; the Slovak name frame lands at x = 37, y = round(157.54)
                // = 158.
                return layout(w, h) {
                    placeables.forEachIndexed { i, placeable ->
                        placeable.placeRelative(
                            x = (views[i].frame.left * w).roundToInt(),
                            y = (views[i].frame.top * h).roundToInt()
                        )
                    }
                }
            }
        }
    )
}

// Single-line text that shrinks its font size by 10% steps until it fits the width and height of its box.
@Composable
private fun InsuranceCardCustomViewText(
    text: String,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit,
) {
    // Centring and trimming the line height keeps the text vertically centred in short frames
    // without extra space above or below.
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
    // BoxWithConstraints supplies maxWidth and maxHeight, the exact size InsuranceCardBase gave
    // this frame.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart,
        propagateMinConstraints = false
    ) {
        // Set when at least one shrink step ran, so the parent hears only about smaller sizes.
        var changeFont = false
        // A local copy that shadows the parameter; the loop shrinks this copy, and only
        // onFontChanged passes the result to the parent state.
        var fontSize = fontSize.also {
            //this value is for calculation - changing this value will not export to value fontSize
        }

        fun getTextStyle() = TextStyle(
            fontSize = fontSize,
            textAlign = textAlign,
            lineHeightStyle = lineHeightStyle
        )

        // Composable because it reads the current density and font family resolver from
        // composition locals.
        @Composable
        fun calculateIntrinsics() = ParagraphIntrinsics(
            text = text,
            style = getTextStyle(),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current
        )

        // maxIntrinsicWidth is the width of the text on one unbroken line at the current size.
        var textLayoutResult = calculateIntrinsics()
        val localDensity = LocalDensity.current
        // Shrinks by 10% while the single line is wider than the box or the font size in pixels is
        // taller than the box. Example at density 2 with a 30 px high box: 20 sp is 40 px, then 18
        // sp is 36, then 16.2 sp is 32.4, then 14.58 sp is 29.16, which fits, so the loop stops.
        while (textLayoutResult.maxIntrinsicWidth > with(localDensity) { maxWidth.toPx() }
            || with(localDensity) { fontSize.toDp().toPx() } > with(localDensity) { maxHeight.toPx() }) {
            changeFont = true
            fontSize *= .9
            textLayoutResult = calculateIntrinsics()
        }
        if (changeFont) {
            // The parent keeps this only if it is smaller than its state, which recomposes every
            // field of the card to start from the new size; fields that already fit then skip this
            // call.
            onFontChanged(fontSize)
        }
        // Ellipsis, one line and no soft wrap cut off any text that still overflows its frame.
        Text(
            color = Color.Black,
            text = text,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false,
            style = getTextStyle(),
            textAlign = textAlign
        )
    }
}

/**
 * There is one preview per card type, each with sample card data.
 */
@Preview
@Composable
fun InsuranceCardDetailSKScreenPreview() {
    VszpTheme {
        // Each preview passes a non-empty updateTime and headline, so the text block above the
        // card image is shown.
        InsuranceCardDetailScreen(
            insuranceCardModel = InsuranceCardModel.InsuranceCardSlovakModel("", "Jozko Mrkvicka", "1.1.1990", "900101/2589", "01.03.2010", "1.12.2123", "12345678900", "12345678990"),
            updateTime = "22.1.2022",
            headline = "Zdravotná starostlivosť je hradená v plnom rozsahu.",
            onBackClicked = {},
        )
    }
}

@Preview
@Composable
fun InsuranceCardDetailEUScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            insuranceCardModel = InsuranceCardModel.InsuranceCardEuropeanModel("SK", "123456789", "Mrkvicka", "Jozko", "1.1.1990", "900101/2589", "2562 - VŠZP", "123456789521", "12.12.2012"),
            updateTime = "22.1.2022",
            headline = "Zdravotná starostlivosť je hradená v plnom rozsahu.",
            onBackClicked = {},
        )
    }
}

@Preview
@Composable
fun InsuranceCardDetailForeignScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            insuranceCardModel = InsuranceCardModel.InsuranceCardForeignModel("12345678955", "Jozko Mrkvicka", "123456789/1245", "1.1.1990", "01.03.2010", "1.12.2123"),
            updateTime = "22.1.2022",
            headline = "Zdravotná starostlivosť je hradená v plnom rozsahu.",
            onBackClicked = {},
        )
    }
}

@Preview
@Composable
fun InsuranceCardDetailWithChipScreenPreview() {
    VszpTheme {
        InsuranceCardDetailScreen(
            insuranceCardModel = InsuranceCardModel.InsuranceCardWithChipModel("12345678978978979"),
            updateTime = "22.1.2022",
            headline = "Zdravotná starostlivosť je hradená v plnom rozsahu.",
            onBackClicked = {},
        )
    }
}
