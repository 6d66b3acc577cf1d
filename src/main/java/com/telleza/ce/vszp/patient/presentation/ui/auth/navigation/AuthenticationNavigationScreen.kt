/*
 * Builds the landing screen shown before sign-in: a two-page image pager with a language picker,
 * then Login and Register buttons, a contact callout and a privacy link, and a bottom navigation
 * bar. AuthenticationNavigationScreen owns all the UI state: pager position, whether the picker is
 * open, the ordered language list and the selected language. It passes the same MutableState
 * objects through AuthNavigationHorizontalPager to the LanguageItem on every page, so all pages
 * share one picker. Navigation and web pages are handed back to the caller through callbacks, and
 * strings arriving on the optional channel are shown as snackbars. getLanguageList puts the chosen
 * language first, and LanguageItem relies on that order to place the check mark.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.LanguageType
import com.telleza.ce.vszp.patient.presentation.model.LoginRegistrationPagerItem
import com.telleza.ce.vszp.patient.presentation.theme.dialogShape
import com.telleza.ce.vszp.patient.presentation.theme.extraLabel2
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.tiara
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicOutlinedButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SecondaryButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Chip
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * Number of pager pages. Position 0 renders FirstItem and every other position renders PagerItem,
 * so a larger count adds image-only pages, each loaded through
 * LoginRegistrationPagerItem.get(position).
 */
private const val PAGER_COUNT = 2

/**
 * Entry composable. currentLanguage is read only when the state below is first remembered;
 * remember has no key here, so later changes to the parameter do not reset langList or
 * selectedLanguage. The state lives in remember, not rememberSaveable, so it is rebuilt on
 * configuration changes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AuthenticationNavigationScreen(
    onNavigationEvent: (Screen) -> Unit,
    onOpenWeb: (AuthenticationNavigationFragment.WebUrlType) -> Unit,
    onLanguageClicked: (LanguageType) -> Unit = {},
    currentLanguage: LanguageType,
    infoMessageChannel: Channel<String>?,
) {
    val scaffoldState = rememberScaffoldState()
    val pagerState = rememberPagerState()
    val showLanguageList = remember { mutableStateOf(false) }
    // The initial order has the current language first. For example, HUNGARIAN gives [HUNGARIAN,
    // SLOVAK, ENGLISH], so the check mark starts on Hungarian.
    val langList = remember { mutableStateOf(getLanguageList(currentLanguage)) }
    val selectedLanguage = remember { mutableStateOf(currentLanguage) }

    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The constant key starts the effect once per entry into composition. consumeEach suspends
    // until the channel is closed, and it cancels the channel when the loop ends or the effect is
    // cancelled, so the channel cannot be reused after the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null channel, as in the preview, means no message listener is started.
        infoMessageChannel ?: return@LaunchedEffect
        infoMessageChannel.consumeEach {
            // Each received string is handed to showErrorSnackbar along with this composition's
            // scope and the host state that the Scaffold's SnackbarHost below displays.
            showErrorSnackbar(it, scope, snackbarHostState)
        }
    }

    // Only the horizontal and bottom system-bar insets are padded here; this modifier adds no top
    // inset.
    Scaffold(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)),
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = {
                    ErrorSnackbar(it)
                },
            )
        },
        bottomBar = {
            BottomNavigationBar(onNavigationEvent, onOpenWeb)
        }) { padding ->
        Box(
            modifier = Modifier,
        ) {
            // The Scaffold's inner padding is applied to the content so it does not lie under the
            // bottom bar.
            AuthenticationNavigationContent(
                modifier = Modifier.padding(paddingValues = padding),
                onNavigationEvent,
                onOpenWeb,
            ) {
                // The arrow on the first page leads to the same Screen.Login() destination as the
                // Login button.
                AuthNavigationHorizontalPager(
                    state = pagerState,
                    onClick = { onNavigationEvent(Screen.Login()) },
                    showLanguageList = showLanguageList, onLanguageClicked = onLanguageClicked,
                    languageList = langList,
                    selectedLanguage = selectedLanguage,
                )
            }
        }
    }
}

@Composable
private fun BottomNavigationBar(
    onNavigation: (Screen) -> Unit,
    onOpenWeb: (AuthenticationNavigationFragment.WebUrlType) -> Unit,
) {
    BottomNavigation(
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
    ) {
        // The remote config flag is read each time the bar composes. When it is off, the
        // PATIENT_ASSISTANT entry is dropped and the other items keep their enum order.
        val values =
            if (RemoteConfigManager.isPatientGuideEnabled()) NavigationItem.values()
                .toList() else NavigationItem.values().filter { it != NavigationItem.PATIENT_ASSISTANT }
        for (item in values) {
            // Keyed on the item and both callbacks, so the same click handler is reused across
            // recompositions until one of them changes.
            val onItemClick = remember(item, onOpenWeb, onNavigation) {
                NavigationItemAction(item, onOpenWeb, onNavigation)
            }
            // selected is fixed at false, so no item is ever shown as the current one.
            BottomNavigationItem(
                selected = false,
                onClick = onItemClick,
                alwaysShowLabel = true,
                icon = { BasicIcon(resId = item.iconRes) },
                label = { Text(text = stringResource(item.titleRes)) },
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun AuthNavigationHorizontalPager(
    state: PagerState,
    onClick: () -> Unit,
    showLanguageList: MutableState<Boolean>,
    onLanguageClicked: (LanguageType) -> Unit,
    languageList: MutableState<List<LanguageType>>,
    selectedLanguage: MutableState<LanguageType>,
) {
    Box {
        HorizontalPager(
            count = PAGER_COUNT,
            state = state,
        ) { position ->
            val element = LoginRegistrationPagerItem.get(position)
            // Only the first page gets the chips and the arrow button; the other pages show just
            // an image and the language chip.
            if (position == 0) {
                FirstItem(
                    modifier = Modifier.fillMaxSize(), item = element, onClick = onClick,
                    showLanguageList = showLanguageList, onLanguageClicked = onLanguageClicked,
                    languageList = languageList,
                    selectedLanguage = selectedLanguage,
                )
            } else {
                PagerItem(
                    item = element, modifier = Modifier.fillMaxSize(),
                    showLanguageList = showLanguageList, onLanguageClicked = onLanguageClicked,
                    languageList = languageList,
                    selectedLanguage = selectedLanguage,
                )
            }
        }

        // Declared after the pager inside the same Box, so the dots draw on top of the pages at
        // the bottom-start corner.
        HorizontalPagerIndicator(
            pagerState = state,
            modifier = Modifier
                .padding(start = 24.dp, bottom = 32.dp)
                .align(Alignment.BottomStart),
            activeColor = pink,
            inactiveColor = tiara,
            indicatorHeight = 5.dp,
            indicatorWidth = 5.dp,
            spacing = 20.dp,
        )
    }
}

@Composable
private fun PagerItem(
    item: LoginRegistrationPagerItem,
    modifier: Modifier = Modifier,
    showLanguageList: MutableState<Boolean>,
    onLanguageClicked: (LanguageType) -> Unit,
    languageList: MutableState<List<LanguageType>>,
    selectedLanguage: MutableState<LanguageType>,
) {
    Box(
        modifier = modifier,
    ) {
        // FillBounds stretches the image to the page size without keeping its aspect ratio, while
        // FirstItem uses Crop.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize(),
        )
        // Each page draws its own LanguageItem, but the state objects are shared, so an open
        // picker stays open with the same selection when the user swipes.
        LanguageItem(
            modifier = Modifier
                .padding(top = 52.dp, end = 22.dp)
                .align(alignment = Alignment.TopEnd),
            showLanguageList = showLanguageList, onLanguageClicked = onLanguageClicked,
            languageList = languageList,
            selectedLanguage = selectedLanguage,
        )
    }
}

@Composable
private fun FirstItem(
    modifier: Modifier = Modifier,
    item: LoginRegistrationPagerItem,
    onClick: () -> Unit,
    showLanguageList: MutableState<Boolean>,
    onLanguageClicked: (LanguageType) -> Unit,
    languageList: MutableState<List<LanguageType>>,
    selectedLanguage: MutableState<LanguageType>,
) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )

        // Arrangement.Bottom inside a full-size column pushes the chips and the arrow row to the
        // lower edge of the page, above the 24dp padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Bottom,
        ) {
            Chip(
                color = MaterialTheme.colors.primaryVariant,
                content = {
                    Text(
                        text = stringResource(R.string.authentication_navigation_chip_1),
                        style = MaterialTheme.typography.extraLabel2,
                    )
                },
            )
            Spacer4()

            Chip(
                color = MaterialTheme.colors.primaryVariant,
                content = {
                    Text(
                        text = stringResource(R.string.authentication_navigation_chip_2),
                        style = MaterialTheme.typography.extraLabel2,
                    )
                },
            )
            Spacer4()

            Chip(
                color = MaterialTheme.colors.primaryVariant,
                content = {
                    Text(
                        text = stringResource(R.string.authentication_navigation_chip_3),
                        style = MaterialTheme.typography.extraLabel2,
                    )
                },
            )
            Spacer24()
            Spacer2()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The circular arrow button runs onClick, which the pager receives from the screen
                // as navigation to Login.
                CircleView(
                    size = 48.dp,
                    color = Color.White,
                    onClick = onClick,
                    content = {
                        BasicIcon(
                            resId = R.drawable.ic_arrow_right_deep_dark_green_24dp,
                        )
                    },
                )
            }
        }
        // Placed after the column in the Box so the language chip and its list draw above the page
        // content.
        LanguageItem(
            modifier = Modifier
                .padding(top = 52.dp, end = 22.dp)
                .align(Alignment.TopEnd),
            showLanguageList = showLanguageList,
            onLanguageClicked = onLanguageClicked,
            languageList = languageList,
            selectedLanguage = selectedLanguage,
        )
    }
}

@Composable
private fun LanguageItem(
    modifier: Modifier,
    showLanguageList: MutableState<Boolean>,
    onLanguageClicked: (LanguageType) -> Unit,
    languageList: MutableState<List<LanguageType>>,
    selectedLanguage: MutableState<LanguageType>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Keyed on the MutableState object itself. The lambda reads the current value on each tap,
        // so the toggle stays correct without being recreated.
        val onChipClick = remember(showLanguageList) {
            { showLanguageList.value = !showLanguageList.value }
        }
        Chip(
            modifier = Modifier
                .clickable(onClick = onChipClick)
                .align(Alignment.End),
            color = Color.White,
            content = {
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The chip shows the selected language's code, not its label resource.
                    TextLabel2(
                        text = selectedLanguage.value.code,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically),
                    )
                    BasicIcon(resId = R.drawable.ic_globe_dark_green_24)
                }
            },
        )
        // The list is an ordinary child of this column, drawn below the chip inside the page's
        // Box, not a popup window.
        if (showLanguageList.value) {
            // Clipping comes before padding in the chain, so the clip uses the outer bounds,
            // including the 6dp top gap.
            Surface(
                modifier = Modifier
                    .clip(dialogShape)
                    .padding(top = 6.dp),
                shape = dialogShape,
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 30.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows follow the list order, and the selected language is always at index 0
                    // after getLanguageList.
                    for (item in languageList.value) {
                        // Keyed on every state and callback it touches, so a handler never
                        // captures a stale item or callback.
                        val languageItemClick =
                            remember(languageList, item, selectedLanguage, showLanguageList, onLanguageClicked) {
                                {
                                    // The order is local state first, then the callback. Tapping
                                    // ENGLISH on [SLOVAK, HUNGARIAN, ENGLISH] sets the chip to
                                    // ENGLISH, reorders the list to [ENGLISH, SLOVAK, HUNGARIAN],
                                    // closes the picker, and then calls
                                    // onLanguageClicked(ENGLISH).
                                    selectedLanguage.value = item
                                    languageList.value = getLanguageList(item)
                                    showLanguageList.value = false
                                    onLanguageClicked(item)
                                }
                            }
                        Row(
                            modifier = Modifier
                                .clickable(onClick = languageItemClick)
                                .padding(vertical = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The check mark goes on the first list entry rather than being
                            // compared against selectedLanguage. Both are updated in the same
                            // click, so they match.
                            if (item == languageList.value[0]) {
                                BasicIcon(resId = R.drawable.ic_check_deep_dark_green_24)
                                Spacer8()
                            } else {
                                // Unchecked rows get a spacer in place of the check icon and its
                                // gap.
                                Spacer32()
                            }
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                TextLabel2(
                                    stringResource(item.label),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns all three languages with the given one first and the other two in a fixed order. The
 * when has no else branch and is used as a value, so it must cover every LanguageType; a new
 * constant will not compile until it gets a branch here.
 */
internal fun getLanguageList(language: LanguageType): List<LanguageType> {
    return when (language) {
        LanguageType.SLOVAK -> listOf(
            LanguageType.SLOVAK,
            LanguageType.HUNGARIAN,
            LanguageType.ENGLISH,
        )

        LanguageType.HUNGARIAN -> listOf(
            LanguageType.HUNGARIAN,
            LanguageType.SLOVAK,
            LanguageType.ENGLISH,
        )

        LanguageType.ENGLISH -> listOf(
            LanguageType.ENGLISH,
            LanguageType.SLOVAK,
            LanguageType.HUNGARIAN,
        )
    }
}

/**
 * Splits the height 46:27 between the pager slot and the action area. For example, with 730dp
 * available the pager gets about 460dp and the lower part about 270dp.
 */
@Composable
private fun AuthenticationNavigationContent(
    modifier: Modifier = Modifier,
    onNavigationEvent: (Screen) -> Unit,
    onOpenWeb: (AuthenticationNavigationFragment.WebUrlType) -> Unit,
    horizontalPagerContent: @Composable () -> Unit,
) {
    // Read here so the link callback below can open URLs with the current Context.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.weight(46f)) {
            horizontalPagerContent()
        }
        // verticalScroll comes before padding in the chain, so the 24dp padding sits inside the
        // scrolling content. Buttons that do not fit in the weighted height can then be scrolled
        // to.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(27f)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered per callback so the button receives the same lambda across
            // recompositions.
            val onLoginClick = remember(onNavigationEvent) {
                { onNavigationEvent(Screen.Login()) }
            }
            SecondaryButton(
                textRes = R.string.general_login,
                onClick = onLoginClick,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer12()
            // Opens the registration flow with screen type REGISTRATION.
            val onRegisterClick = remember(onNavigationEvent) {
                {
                    onNavigationEvent(
                        Screen.RegistrationNavigationScreen(
                            RegistrationNavigationFragment.ScreenType.REGISTRATION,
                        ),
                    )
                }
            }
            BasicOutlinedButton(
                textRes = R.string.general_register,
                onClick = onRegisterClick,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer24()
            Text(
                text = stringResource(R.string.contacts_main_memberCallout_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = label3,
            )
            // Links in the markdown string are opened directly with context.openLink, not through
            // onOpenWeb.
            MarkdownFormattedText(
                text = stringResource(R.string.contacts_main_memberCallout_urlText),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = label3.copy(fontWeight = FontWeight.Bold),
                onLinkClick = { context.openLink(it) },
            )
            Spacer16()
            // The privacy text goes through onOpenWeb with PRIVACY_POLICY, so the caller decides
            // which URL to open and how.
            val onPrivacyClick = remember(onOpenWeb) {
                { onOpenWeb(AuthenticationNavigationFragment.WebUrlType.PRIVACY_POLICY) }
            }
            TextH5(
                text = stringResource(R.string.authentication_navigation_privacy_policy),
                modifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally,
                    )
                    .clickable(onClick = onPrivacyClick),
                style = MaterialTheme.typography.h5.copy(
                    color = MaterialTheme.colors.primary,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
    }
}

/**
 * Preview with no channel, so the message effect returns at once, and Slovak as the starting
 * language.
 */
@Preview
@Composable
fun AuthenticationNavigationPreview() {
    VszpTheme {
        AuthenticationNavigationScreen(
            onNavigationEvent = {},
            onOpenWeb = {},
            currentLanguage = LanguageType.SLOVAK,
            infoMessageChannel = null,
        )
    }
}
