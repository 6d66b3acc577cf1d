/*
 * Provides Compose screen shells that stack a top bar, a body that takes the remaining height, an
 * optional footer, and error and loading layers emitted after the main column. The public entry
 * points (the TitleScreen overloads, TitleScreenWithTooltip, EmptyScreen and TitleSnackbarScreen)
 * mostly wrap a Material Scaffold, wire snackbar hosts into it, and hand their arguments to a
 * content composable that does the actual layout. EmptyScreen first folds its many alias
 * parameters into one value each with elvis chains, where the earliest non-null alias wins. Error
 * and loading come in as ErrorHolder and LoadingState, and the content composables read only their
 * isLoading and errorMessage to decide what to show.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import androidx.compose.ui.graphics.Color
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer112
import com.telleza.ce.vszp.patient.presentation.utils.extension.thenConditional

// Scaffold that wraps the title content; the error and success snackbar hosts are stacked in one box.
@Composable
fun TitleScreen(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 24.dp,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorCleared: (() -> Unit)? = null,
    successSnackbarHostState: SnackbarHostState? = null,
    snackbarHostState: SnackbarHostState? = null,
) {
    // The snackbar Box has no alignment, so when both hosts show a message they are drawn at the
    // same top-start spot, and the success host is drawn over the other because it is emitted
    // second. The Box's 24dp bottom padding lifts both hosts above the scaffold's bottom edge. In
    // the body, the caller's modifier is chained after the scaffold's inner padding and ends up on
    // the inner weighted column of TitleScreenContent, not on the outer column.
    Scaffold(
        snackbarHost = {
            Box(modifier = Modifier.padding(bottom = 24.dp)) {
                snackbarHostState?.let { SnackbarHost(hostState = it, snackbar = { data -> Snackbar(snackbarData = data) }) }
                successSnackbarHostState?.let { SnackbarHost(hostState = it, snackbar = { data -> Snackbar(snackbarData = data) }) }
            }
        },
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        TitleScreenContent(
            titleRes = titleRes,
            content = content,
            modifier = Modifier
                .padding(innerPadding)
                .then(modifier),
            windowInsets = windowInsets,
            horizontalPadding = horizontalPadding,
            topBar = topBar,
            footer = footer,
            state = state,
            error = error,
            onErrorCleared = onErrorCleared,
        )
    }
}

/**
 * Renders TitleScreenContent directly with no Scaffold, so it has no snackbar host and no scaffold
 * inner padding. Its onErrorCleared defaults to an empty lambda instead of null, and topBar
 * defaults to nothing, so a call needs only a title resource and content.
 */
@Composable
fun TitleScreen(
    @StringRes
    titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 24.dp,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    topBar: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
    onErrorCleared: () -> Unit = {},
) {
    TitleScreenContent(
        titleRes = titleRes,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        windowInsets = windowInsets,
        state = state,
        error = error,
        topBar = topBar,
        footer = footer,
        content = content,
        onErrorCleared = onErrorCleared,
    )
}

// Callers that name the title, the top bar, the content and the footer in other words.
@Composable
fun TitleScreen(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    navigationContent: @Composable () -> Unit,
    contentField: @Composable () -> Unit,
    buttonContent: @Composable (() -> Unit)? = null,
) = TitleScreen(titleRes = title, modifier = modifier, topBar = navigationContent, content = contentField, footer = buttonContent)

/**
 * The outer column gets the height, the inset modifier and IME padding, while the caller's
 * modifier is applied only to the weighted title-and-content column. The error bar and the loading
 * bar are emitted after the column as its siblings, so they are placed by whatever layout calls
 * this function.
 */
@Composable
private fun TitleScreenContent(
    @StringRes
    titleRes: Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsetsPadding,
    horizontalPadding: Dp,
    topBar: @Composable () -> Unit,
    footer: @Composable (() -> Unit)?,
    state: LoadingState<*>?,
    error: ErrorHolder?,
    onErrorCleared: (() -> Unit)?,
) {
    // The insets come from windowInsets.modifier before imePadding, so the keyboard padding is
    // added inside the system-bar padding.
    Column(
        modifier = Modifier
            .then(Modifier.fillMaxHeight())
            .then(windowInsets.modifier)
            .then(Modifier.imePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topBar()
        // weight(1f) takes all height left after the top bar and the footer, which keeps the
        // footer at the bottom of the screen even when the content is short.
        Column(
            modifier = Modifier.weight(1f).then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer16()
            // The title and the content column are each padded by the same horizontalPadding, so
            // both start at the same edge; with the default 24dp both sit 24dp in.
            TextH1(
                text = stringResource(id = titleRes),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                textAlign = TextAlign.Start
            )
            Column(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer16()
                content()
            }
        }
        // With a null footer no Box is emitted, and the weighted column then extends to the
        // bottom.
        footer?.let {
            Box(
                modifier = Modifier
                    .padding(start = horizontalPadding, end = horizontalPadding, bottom = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                it()
            }
        }
    }
    // onErrorCleared may be null here, because the first TitleScreen overload passes its nullable
    // value through unchanged.
    ErrorBar(error, onErrorCleared)
    // Comparing with true treats a null state the same as not loading.
    if (state?.isLoading == true) LoadingBar(loadingState = state)
}

// Title screen with a tooltip: a scaffold whose body is the tooltip title screen content.
@Composable
fun TitleScreenWithTooltip(
    appbarTitle: Int? = null,
    @StringRes titleRes: Int,
    @StringRes tooltipBody: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = NeutralVariant99,
    snackbarHostState: SnackbarHostState? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    horizontalPadding: Dp = 24.dp,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = null,
) {
    // This Scaffold gets no snackbarHost slot; the snackbar host state is passed to the tooltip
    // content instead. A null onErrorRefresh is replaced by an empty lambda before it is passed
    // on.
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        TooltipTitleScreenContent(
            modifier = modifier,
            appbarTitle = appbarTitle,
            titleRes = titleRes,
            tooltipBody = tooltipBody,
            backgroundColor = backgroundColor,
            horizontalPadding = horizontalPadding,
            snackbarHostState = snackbarHostState,
            onBackPressed = onBackPressed,
            error = error,
            state = state,
            onErrorRefresh = onErrorRefresh ?: {},
            content = content,
            footer = footer,
        )
    }
}

// Lays out a scaffold with snackbar hosts, an optional floating action button and the
// screen content.
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    footerPaddingValues: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 24.dp
    ),
    backgroundColor: Color = neutralVariant99,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    footerHeight: Dp = 0.dp,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    successSnackbarHostState: SnackbarHostState? = null,
    snackbarHostState: SnackbarHostState? = null,
    tooltip: @Composable (() -> Unit)? = {},
    snackbarAction: () -> Unit = { },
    hasSnackBarAction: Boolean = false,
    loadingState: LoadingState<*>? = null,
    contentPadding: PaddingValues? = null,
    paddingValues: PaddingValues? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    fab: (@Composable () -> Unit)? = null,
    windowInsetsPadding: WindowInsetsPadding? = null,
    errorSnackbarHostState: SnackbarHostState? = null,
    snackbarState: SnackbarHostState? = null,
    innerPadding: PaddingValues? = null,
    screenPadding: PaddingValues? = null,
    containerColor: Color? = null,
    contentModifier: Modifier? = null,
    contentWindowInsets: WindowInsetsPadding? = null,
    statusBarPadding: WindowInsetsPadding? = null,
    bodyPadding: WindowInsetsPadding? = null,
    errorHolder: ErrorHolder? = null,
    onErrorButtonClick: (() -> Unit)? = null,
    onErrorActionClick: (() -> Unit)? = null,
    errorClear: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onTextChange: (() -> Unit)? = null,
    isChatbotScreen: Boolean = false,
    headerHeight: Dp? = null,
    toolbar: (@Composable () -> Unit)? = null,
    toolbarContent: (@Composable () -> Unit)? = null,
    actionButton: (@Composable () -> Unit)? = null,
    button: (@Composable () -> Unit)? = null,
    bottomButton: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable ColumnScope.() -> Unit)? = null,
    anyContent: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Callers name the loading state, the content padding, the footer, the floating button, the
    // insets, the snackbar hosts, the error and its refresh, the top bar and the content in other
    // words too. The chatbot's retry of the last message is the snackbar action.
    val state = state ?: loadingState
    // Example: with contentPadding null and paddingValues set to PaddingValues(8.dp), the 8dp
    // value wins; the default of 16dp horizontal and 12dp vertical is used only when all four
    // aliases are null.
    val contentPaddingValues = contentPadding ?: paddingValues ?: innerPadding ?: screenPadding ?: contentPaddingValues
    // The footer is null only when all five aliases are null, and then EmptyScreenContent draws no
    // footer box.
    val footer = footer ?: bottomBar ?: button ?: bottomButton ?: bottomContent
    val floatingActionButton = floatingActionButton ?: fab ?: actionButton
    // windowInsets can never end up null, because the fallback is the non-null windowInsets
    // parameter, which defaults to ALL.
    val windowInsets = windowInsetsPadding ?: contentWindowInsets ?: statusBarPadding ?: bodyPadding ?: windowInsets
    val snackbarHostState = snackbarHostState ?: errorSnackbarHostState ?: snackbarState
    val backgroundColor = containerColor ?: backgroundColor
    val modifier = contentModifier ?: modifier
    val error = error ?: errorHolder
    // onErrorRefresh can still end up null; EmptyScreenContent turns it into an empty lambda when
    // it shows the error view.
    val onErrorRefresh = onErrorRefresh ?: onErrorButtonClick ?: onErrorActionClick ?: errorClear ?: onRetry
    // A non-null onTextChange replaces snackbarAction, so it becomes what the error snackbar's
    // action button runs.
    val snackbarAction = onTextChange ?: snackbarAction
    // isChatbotScreen set to true forces the action variant of the error snackbar even when
    // hasSnackBarAction is false.
    val hasSnackBarAction = hasSnackBarAction || isChatbotScreen
    // headerHeight, when given, replaces footerHeight; the result is used only as the bottom
    // padding of the snackbar Box, which lifts snackbars above a footer of that height.
    val footerHeight = headerHeight ?: footerHeight
    val topBar = toolbar ?: toolbarContent ?: topBar
    val content = bodyContent ?: anyContent ?: content
    // Only STATUS_BAR leaves the scaffold without navigation-bar padding; every other value, ALL
    // and NAVIGATION_BAR included, adds it at the scaffold level.
    val scaffoldModifier = when (windowInsets) {
        WindowInsetsPadding.STATUS_BAR -> Modifier
        else -> Modifier.navigationBarsPadding()
    }

    // The scaffold's inner padding is ignored (the lambda parameter is an underscore); the body's
    // insets come only from windowInsets through EmptyScreenContent.
    Scaffold(
        modifier = scaffoldModifier,
        scaffoldState = scaffoldState,
        snackbarHost = {
            Box(
                modifier = Modifier.padding(bottom = footerHeight),
                contentAlignment = Alignment.TopStart
            ) {
                // The snackbar composable is picked for each message: with hasSnackBarAction it is
                // the action variant, whose action calls the resolved snackbarAction, otherwise
                // the plain error snackbar.
                snackbarHostState?.let {
                    SnackbarHost(
                        hostState = it,
                        snackbar = {
                            if (hasSnackBarAction) ErrorSnackBarWithActionContent(it, action = {
                                snackbarAction()
                            }) else ErrorSnackBarContent(it)
                        })
                }
                // The success host comes after the error host in the same Box, so its snackbar is
                // drawn over an error snackbar shown at the same time.
                successSnackbarHostState?.let {
                    SnackbarHost(hostState = it, snackbar = { data ->
                        SuccessSnackBarContent(data)
                    })
                }
            }
        },
        floatingActionButton = { floatingActionButton?.invoke() },
        backgroundColor = backgroundColor
    ) { _ ->
        EmptyScreenContent(
            modifier = modifier,
            windowInsetsPadding = windowInsets,
            contentPaddingValues = contentPaddingValues,
            footerPaddingValues = footerPaddingValues,
            topBar = topBar,
            footer = footer,
            state = state,
            error = error,
            onErrorRefresh = onErrorRefresh,
            backgroundColor = backgroundColor,
            tooltip = tooltip ?: {},
            content = content
        )
    }
}

/**
 * The tooltip is emitted before the column, and the error and loading layers after it, as siblings
 * in the caller's layout.
 */
@Composable
fun EmptyScreenContent(
    modifier: Modifier = Modifier,
    windowInsetsPadding: WindowInsetsPadding = WindowInsetsPadding.ALL,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    footerPaddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
    topBar: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    backgroundColor: Color = NeutralVariant99,
    tooltip: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    tooltip()
    // The condition handed to thenConditional together with imePadding is true only for ALL and
    // NAVIGATION_BAR, so STATUS_BAR and any other value get no keyboard padding here.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = backgroundColor)
            .then(windowInsetsPadding.modifier)
            .thenConditional(
                windowInsetsPadding == WindowInsetsPadding.ALL || windowInsetsPadding == WindowInsetsPadding.NAVIGATION_BAR,
                Modifier.imePadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topBar()
        // When an error is present the top bar is still drawn, but the content and the footer are
        // skipped, so only the error view below fills the screen.
        if (error == null) {
            // The content padding is applied before the caller's modifier, so that modifier works
            // inside the padded area.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(paddingValues = contentPaddingValues)
                    .then(modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }

            // A null footer leaves no Box at all, so no footer padding remains at the bottom.
            if (footer != null) {
                Box(
                    modifier = Modifier.padding(paddingValues = footerPaddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    footer()
                }
            }
        }
    }

    // The error column fills the whole size with the same inset modifier, pushes the message down
    // with Spacer112 and centers ContentNotAvailable horizontally. A null state passes false as
    // the loading flag, and a null refresh callback becomes an empty lambda.
    if (error != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(windowInsetsPadding.modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer112()
            ContentNotAvailable(onErrorRefresh ?: {}, state?.isLoading ?: false, error.errorMessage)
        }
    }
    // The loading bar is emitted last, after the error view, whenever isLoading is true.
    if (state?.isLoading == true) {
        LoadingBar(state)
    }
}

// Places the titled screen content inside an IME-padded scaffold, with a top bar,
// an optional footer and an optional snackbar host.
@Composable
fun TitleSnackbarScreen(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 20.dp,
    backgroundColor: Color = neutralVariant99,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorCleared: (() -> Unit)? = null,
    snackbarHostState: SnackbarHostState? = null
) {
    // Here IME padding is applied to the whole Scaffold, and the scaffold's inner padding is
    // passed down and applied inside the content's background. The default horizontalPadding of
    // 20dp always replaces the 16dp default of TitleSnackbarScreenContent, because it is always
    // passed.
    Scaffold(
        modifier = Modifier.imePadding(),
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        TitleSnackbarScreenContent(
            titleRes = titleRes,
            innerPadding = innerPadding,
            modifier = modifier,
            windowInsetsPadding = windowInsets,
            horizontalPadding = horizontalPadding,
            topBar = topBar,
            footer = footer,
            state = state,
            error = error,
            onErrorRefresh = onErrorCleared,
            backgroundColor = backgroundColor,
            snackbarHostState = snackbarHostState,
            content = content
        )
    }
}

// Lays out a title screen: a top bar, a weighted area with the title and the content,
// an optional snackbar host and footer, plus the error and loading overlays.
@Composable
private fun TitleSnackbarScreenContent(
    @StringRes titleRes: Int,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    windowInsetsPadding: WindowInsetsPadding,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    topBar: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    backgroundColor: Color = NeutralVariant99,
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable () -> Unit,
) {
    // The background is set before the inner padding, so the color also fills the area the
    // scaffold padding reserves.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(backgroundColor)
            .padding(innerPadding)
            .then(windowInsetsPadding.modifier)
    ) {
        topBar()
        // The caller's modifier goes only to the weighted column, which takes the height left
        // after the top bar, the snackbar host and the footer.
        Column(modifier = Modifier.weight(1f).then(modifier)) {
            Spacer16()
            // The title uses a fixed 24dp side padding while the content uses horizontalPadding;
            // with the default of 20dp the content starts 4dp further out than the title.
            TextH1(
                stringResource(titleRes),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Start
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = horizontalPadding,
                )
            ) {
                // The spacers on both sides of the content leave 16dp above and below it inside
                // the weighted column.
                Spacer16()
                content()
                Spacer16()
            }
        }

        // The snackbar host is laid out inside the column, between the weighted area and the
        // footer, so messages appear just above the footer and not in the scaffold's snackbar
        // slot.
        if (snackbarHostState != null) {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(data) }
            )
        }

        // The footer gets fixed 24dp padding on the start, end and bottom, whatever
        // horizontalPadding is.
        footer?.let {
            Box(
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
            ) {
                footer()
            }
        }
    }

    // Unlike EmptyScreenContent, the title, the content and the footer are still composed when
    // there is an error; the error column is emitted after them as a sibling.
    if (error != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(windowInsetsPadding.modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer112()
            ContentNotAvailable(
                onReloadClicked = onErrorRefresh ?: {},
                isLoading = state?.isLoading ?: false,
                errorMessage = error.errorMessage
            )
        }
    }

    // Loading is shown only for a non-null state whose isLoading is true, the same rule as the
    // null-safe checks used elsewhere in this file.
    if (state != null && state.isLoading) {
        LoadingBar(state)
    }
}
