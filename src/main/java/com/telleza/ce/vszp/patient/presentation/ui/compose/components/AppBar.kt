/*
 * Compose top bars for the app's screens: a step counter, a titled back bar, a filter bar with a
 * count badge, a menu bar, a bar with a tooltip, and a centred-title bar. All but TooltipAppBar
 * wrap Material TopAppBar with zero elevation. Several take more than one parameter for the same
 * back action, title or icon; an elvis chain picks the first non-null alias and falls back to the
 * plain parameter. TooltipAppBar is the only one with its own state, an expanded flag that its
 * info button flips. A preview at the end stacks every bar in one column.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Dimens
import com.telleza.ce.vszp.patient.presentation.theme.StyleBodyExtraSmallLight
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.buttonShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral70
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.theme.whiteLinear
import com.telleza.ce.vszp.patient.presentation.theme.whiteVariant
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView

/**
 * Public, unlike the two sizes below; AppBar, AppBarWithMenu and TitleAppBar apply it as the
 * height of their TopAppBar modifier.
 */
val AppBarHeightPhase2 = 64.dp
/**
 * Used only as the height of TooltipAppBar's inner row, below its content padding.
 */
private val AppBarHeight = 56.dp
/**
 * End padding of a title box when the bar has no trailing content; with trailing content each bar
 * uses 8.dp instead.
 */
private val AppBarTitlePadding = 68.dp

/**
 * Shows an empty title and puts the icon and a step counter in the actions slot; both icon slots
 * default to Material icons with empty content descriptions.
 */
@Composable
fun AppBarWithSteps(
    currentStep: Int,
    steps: Int,
    onBackPressed: () -> Unit,
    icon: @Composable () -> Unit = { Icon(Icons.Default.Info, "") },
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, "") },
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackPressed) { navigationIcon() }
        },
        actions = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                icon()
                // The string resource takes currentStep and then steps as its two format
                // arguments; the preview passes 1 and 6.
                TextH5(text = stringResource(id = R.string.appbar_step_counter, currentStep, steps))
                // Fixed 16.dp gap that keeps the counter away from the bar's end edge.
                Spacer(modifier = Modifier.size(16.dp))
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}

/**
 * Back bar with an optional title and trailing icon; a null title leaves the title slot empty. The
 * back action is resolved in the order backClickListener, onBack, navAction, then onBackPressed,
 * so the first non-null one wins and the others are ignored.
 */
@Composable
fun AppBar(
    title: String? = null,
    onBackPressed: () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    icon: @Composable (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, "") },
    backClickListener: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    navAction: (() -> Unit)? = null,
    navIcon: @Composable (() -> Unit)? = null,
) {
    // Callers name the back action and the navigation icon in other words too.
    val onBackPressed = backClickListener ?: onBack ?: navAction ?: onBackPressed
    // navIcon, when given, replaces navigationIcon entirely, including its ArrowBack default.
    val navigationIcon = navIcon ?: navigationIcon
    TopAppBar(
        title = {
            title?.let {
                // The end padding depends on icon: 68.dp without one, 8.dp with one, so the
                // title's box shrinks only when no trailing icon takes space.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = if (icon == null) AppBarTitlePadding else 8.dp,
                            bottom = 0.dp,
                        )
                ) {
                    // The title is passed on unchanged; the text style and alignment come from
                    // TextParagraphToolbar.
                    TextParagraphToolbar(
                        title
                    )
                }
            }
        },
        modifier = Modifier
            .height(AppBarHeightPhase2)
            .fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBackPressed) { navigationIcon.invoke() }
        },
        actions = {
            icon?.let {
                // The actions row exists only when icon is non-null; otherwise the actions slot is
                // empty.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.weight(1f))

                    icon()

                    // A 12.dp gap after the icon keeps it off the end edge.
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}

/**
 * Toolbar with a title, back button and tappable filter icon that carries a badge. Each alias
 * overrides its plain parameter: filterCount over activeFilterCount, navAction over onBackPressed,
 * filterActions over onIconClicked, and filterIcons over navigationIcon, so filterIcons replaces
 * the back icon, not the filter icon.
 */
@Composable
fun AppBarWithFilter(
    title: String? = null,
    backgroundColor: Color = MaterialTheme.colors.background,
    activeFilterCount: Int = 0,
    onBackPressed: () -> Unit = {},
    onIconClicked: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, "") },
    filterCount: Int? = null,
    navAction: (() -> Unit)? = null,
    filterActions: (() -> Unit)? = null,
    filterIcons: @Composable (() -> Unit)? = null,
) {
    // Callers name the filter count, the back action, the filter action and the navigation icon
    // in other words too.
    val activeFilterCount = filterCount ?: activeFilterCount
    val onBackPressed = navAction ?: onBackPressed
    val onIconClicked = filterActions ?: onIconClicked
    val navigationIcon = filterIcons ?: navigationIcon
    TopAppBar(
        title = {
            title?.let {
                // Unlike AppBar, this title box has no end padding, so it spans the whole title
                // slot.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    TextParagraphToolbar(
                        title
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) { navigationIcon.invoke() }
        },
        actions = {
            Box(
                modifier = Modifier
                    .clickable { onIconClicked() }
                    .size(36.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is centred in a 36.dp clickable box. Its tint is primaryVariant when
                // the count is above zero and primary for zero or a negative count.
                BasicIcon(
                    resId = R.drawable.ic_filter_small_dark_green,
                    modifier = Modifier.align(Alignment.Center),
                    contentDescription = "Filter",
                    tint = if (activeFilterCount > 0) MaterialTheme.colors.primaryVariant else MaterialTheme.colors.primary,
                )
                // Badge with the number of active filters
                if (activeFilterCount > 0) {
                    // An 18.dp circle pinned to the box's top end. The count is shown as is, with
                    // no cap, so the preview value 22 shows two digits inside it.
                    CircleView(
                        modifier = Modifier.align(Alignment.TopEnd),
                        size = 18.dp,
                        color = secondaryPink60,
                    ) {
                        // fillMaxWidth with TextAlign.Center centres the digits across the
                        // circle's width.
                        Text(
                            text = "$activeFilterCount",
                            style = StyleBodyExtraSmallLight.copy(fontWeight = FontWeight.Bold),
                            color = whiteVariant,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
            Spacer12()
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}

/**
 * Menu bar whose hamburger icon slides in and out with isMenuIconVisible; the optional actions go
 * into the actions slot followed by a 12.dp gap. The default background is neutralVariant99 rather
 * than the theme background.
 */
@Composable
fun AppBarWithMenu(
    title: String? = null,
    backgroundColor: Color = neutralVariant99,
    isMenuIconVisible: Boolean,
    onMenuClicked: () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit)? = null
) {
    TopAppBar(
        title = {
            title?.let {
                // End padding is 68.dp when actions is null and 8.dp otherwise, as in AppBar.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = if (actions == null) AppBarTitlePadding else 8.dp,
                            bottom = 0.dp,
                        )
                ) {
                    TextParagraphToolbar(
                        title
                    )
                }
            }
        },
        modifier = Modifier
            .height(AppBarHeightPhase2)
            .fillMaxWidth(),
        navigationIcon = {
            AnimatedVisibility(visible = isMenuIconVisible) {
                // Modifier order sets the touch area: the 8.dp end padding sits outside clickable,
                // and the 14.dp padding sits inside it, so the tappable area is the icon plus
                // 14.dp on each side.
                Icon(
                    painter = painterResource(R.drawable.hamburger_menu_icon),
                    tint = MaterialTheme.colors.onSurface,
                    contentDescription = "Menu",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { onMenuClicked() }
                        .padding(PaddingValues(14.dp))
                        .size(Dimens.commonIconSize),
                )
            }
        },
        actions = {
            if (actions != null) {
                // Called only for non-null actions; the Spacer12 after it is skipped when there
                // are no actions.
                actions()

                Spacer12()
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}

/**
 * Bar drawn on a Surface instead of TopAppBar: the caller's navigation icon goes at the start and
 * an info button at the end toggles a bubble. The bubble shows the tooltipTitle and tooltipBody
 * string resources. Colours, elevation, shape and padding are caller-configurable, with
 * TopAppBar-like defaults.
 */
@Composable
fun TooltipAppBar(
    @StringRes tooltipTitle: Int,
    @StringRes tooltipBody: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = MaterialTheme.colors.onBackground,
    elevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    navigationIcon: @Composable () -> Unit,
) {
    // Starts closed on each new composition and lives only while this bar stays composed.
    var expanded by remember { mutableStateOf(false) }

    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        // Tooltip bubble drawn over the bar while expanded
        if (expanded) {
            // Emitted before the Row, so the bubble and the bar share the Surface's area. The
            // bubble is aligned centre-end and inset 52.dp from the end and 92.dp from the bottom,
            // with the whiteLinear gradient behind it.
            Box(
                contentAlignment = Alignment.CenterEnd,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 52.dp,
                        bottom = 92.dp
                    )
                    .background(Brush.linearGradient(whiteLinear))
            ) {
                // Clipping before the background makes the primary fill follow buttonShape; the
                // padding after the background is inner spacing around the two texts.
                Column(
                    modifier = Modifier
                        .clip(buttonShape)
                        .background(MaterialTheme.colors.primary)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextLabel2White(text = stringResource(id = tooltipTitle))
                    Spacer4()
                    TextParagraph2White(text = stringResource(id = tooltipBody))
                }
            }
        }
        // contentPadding is applied before the height, so the 56.dp row sits inside the caller's
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(AppBarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                navigationIcon()
            }
            // fillMaxSize makes this row take the remaining width, so Arrangement.End pushes the
            // info button to the far end.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tap flips expanded: the first tap shows the bubble and the next one hides
                // it.
                IconButton(
                    onClick = { expanded = !expanded },
                    content = { Icon(Icons.Outlined.Info, "") }
                )
            }
        }
    }
}

/**
 * Bar that always renders a centred title, even the empty default. The title comes from text if
 * given, else title. The back action is the first non-null of onPress, onBack, onBackClick,
 * onBackClicked and onBackPress, falling back to onBackPressed. The trailing content is
 * trailingIcon if given, else actions.
 */
@Composable
fun TitleAppBar(
    title: String = "",
    onBackPressed: () -> Unit = {},
    backgroundColor: Color = neutralVariant99,
    navigationIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, "") },
    text: String? = null,
    onPress: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
    onBackPress: (() -> Unit)? = null,
    actions: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // Callers name the title, the back action and the trailing icon in other words too.
    val title = text ?: title
    val onBackPressed = onPress ?: onBack ?: onBackClick ?: onBackClicked ?: onBackPress ?: onBackPressed
    val trailingIcon = trailingIcon ?: actions
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = if (trailingIcon == null) AppBarTitlePadding else 8.dp,
                        bottom = 0.dp
                    )
            ) {
                // weight(1f) gives the text all of the row's width left after padding, so
                // TextAlign.Center centres it within that space.
                TextParagraphToolbar(
                    text = title,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
            }
        },
        modifier = Modifier
            .height(AppBarHeightPhase2)
            .fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBackPressed) { navigationIcon() }
        },
        actions = {
            trailingIcon?.let {
                // Only when trailing content exists is it drawn and followed by a 12.dp gap;
                // otherwise the actions slot is empty.
                it()

                Spacer12()
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}

/**
 * Design-time preview stacking each bar variant under VszpTheme, with sample values such as step 1
 * of 6 and 22 active filters.
 */
@Preview(showBackground = true)
@Composable
fun AppBarPreview() {
    VszpTheme {
        Column {
            AppBarWithSteps(
                currentStep = 1,
                steps = 6,
                onBackPressed = {},
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.icon_info_blue),
                        "Info",
                        Modifier.size(12.dp)
                    )
                }
            )
            AppBar(
                title = "Title",
                onBackPressed = {},
                backgroundColor = neutralVariant99
            )
            AppBarWithMenu(
                title = "Title",
                isMenuIconVisible = true,
            )
            // The 24.dp top padding separates the tooltip bar from the bar above it in the
            // preview.
            TooltipAppBar(
                tooltipTitle = R.string.tooltip_title_auth_app,
                tooltipBody = R.string.tooltip_body_auth_app,
                modifier = Modifier.padding(top = 24.dp),
                navigationIcon = { Icon(Icons.Default.ArrowBack, "") }
            )
            AppBarWithFilter(
                title = "Title",
                backgroundColor = neutralVariant99,
                activeFilterCount = 22,
                onBackPressed = {},
                onIconClicked = {},
            )
            TitleAppBar(
                title = "Title",
                onBackPressed = { },
                backgroundColor = neutralVariant99,
                trailingIcon = {
                    IconButton(onClick = {}) {
                        // The circle gets onClick = null, so taps reach the surrounding
                        // IconButton.
                        CircleView(
                            onClick = null,
                            size = 24.dp,
                            color = neutral70,
                        ) {
                            BasicIcon(
                                resId = R.drawable.ic_feedback,
                                contentDescription = null,
                            )
                        }
                    }
                },
            )
        }
    }
}
