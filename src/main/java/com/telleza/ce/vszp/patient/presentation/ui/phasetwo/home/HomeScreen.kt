/*
 * Builds the patient home screen in Jetpack Compose from a HomeContract.State and an optional
 * HomeViewModel. HomeScreen creates the pull-to-refresh state and three pager states, collects the
 * selected user, and forwards every effect from effectFlow to onEffect. It then lays out a
 * Scaffold with a user FAB and a scrolling body. The section composables below each get their
 * slice of state plus the onNavigation callback, and they turn taps into Phase2Screen
 * destinations. The carousels keep their page positions in pager states owned by HomeScreen, and
 * each indicator reads the same state as its pager.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.telleza.ce.vszp.patient.general.remoteconfig.model.HomeNotificationResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.AmountStringFormat
import com.telleza.ce.vszp.patient.presentation.model.BenefitState
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.model.MiniInsurerState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.availableSum
import com.telleza.ce.vszp.patient.presentation.model.toUiModelForLanguage
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label2
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.primary80
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.textFieldShape
import com.telleza.ce.vszp.patient.presentation.theme.tiara
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3White
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraphHero
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BenefitCardItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.InfoPanel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.animatedHorizontalPagerContent
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle
import com.telleza.ce.vszp.patient.presentation.utils.extension.noRippleClickable
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * With a null viewModel, selectedUser, walletState and benefitsState are null, stateLoading is
 * false and pulling to refresh sends no event, so only the passed state and callbacks drive the
 * screen.
 */
@Composable
fun HomeScreen(
    state: HomeContract.State,
    effectFlow: Flow<HomeContract.Effect>?,
    onEffect: (HomeContract.Effect) -> Unit,
    viewModel: HomeViewModel?,
    onMenuClicked: () -> Unit = {},
    onShowUserBottomSheetClicked: () -> Unit = {},
    onNavigation: (Phase2Screen) -> Unit,
    onEBranchLoginClicked: (EBranchState) -> Unit = {},
    isMenuIconVisible: Boolean = true,
) {
    // Until the selectedUser flow emits, the collected State holds null. The whole variable is
    // null when there is no view model, so consumers must handle both levels.
    val selectedUser = viewModel?.selectedUser?.collectAsStateWithLifecycle(initialValue = null)
    val walletState = viewModel?.walletState
    val benefitsState = viewModel?.benefitsState
    // Each carousel (banners, wallet, benefits) gets its own PagerState, so each keeps its own
    // current page and drives only its own indicator dots. They are remembered here and handed
    // down, so they live as long as HomeScreen.
    val pagerForYouState: PagerState = rememberPagerState()
    val pagerWalletState: PagerState = rememberPagerState()
    val pagerState: PagerState = rememberPagerState()
    // Drives the refresh indicator, which stays visible for as long as the view model reports
    // loading.
    val stateLoading = viewModel?.viewState?.value?.isLoading ?: false
    // A pull gesture sends RestartScreen to the view model. The spinner then follows stateLoading,
    // not the gesture itself.
    val pullRefreshState = rememberPullRefreshState(stateLoading, {
        viewModel?.setEvent(HomeContract.Event.RestartScreen)
    })
    val context = LocalContext.current

    // The constant key starts this collector once, when HomeScreen enters composition. It does not
    // restart if effectFlow or onEffect change on later recompositions, so the first ones passed
    // stay in use until the screen leaves composition. A null effectFlow collects nothing.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { onEffect(it) }?.collect()
    }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onShowUserBottomSheetClicked() },
                modifier = Modifier.size(56.dp),
                backgroundColor = softGreen
            ) {
                // Receives the State wrapper, not its value, and that wrapper may itself be null.
                HomeFabContent(selectedUser)
            }
        },
    ) {
        // pullRefresh sits outside verticalScroll in the modifier chain. That way the scroll
        // container's nested-scroll overscroll at the top reaches the pull-refresh handler.
        EmptyScreenContent(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
            contentPaddingValues = PaddingValues(vertical = 0.dp),
            topBar = {
                HomeScreenMenu(isMenuIconVisible, onMenuClicked, onNavigation)
            },
            backgroundColor = neutralVariant99,
            content = {
                HomeScreenContent(
                    model = viewModel,
                    pullRefreshState = pullRefreshState,
                    selectedUser = selectedUser,
                    onNavigation = onNavigation,
                    context = context,
                    state = state,
                    onEBranchLoginClicked = onEBranchLoginClicked,
                    pagerForYouState = pagerForYouState,
                    walletState = walletState,
                    pagerWalletState = pagerWalletState,
                    benefitsState = benefitsState,
                    pagerState = pagerState
                )
            }
        )
    }
}

/**
 * Renders nothing until homeNotificationResult emits HomeNotificationAvailable. The Loading
 * initial value and any other result leave this section empty. The model is localised with
 * selectedLanguage and the child flag from the current view state.
 */
@Composable
internal fun NotificationSection(
    model: HomeViewModel,
    onNavigation: (Phase2Screen) -> Unit,
    context: Context
) {
    val remoteConfigResult = model?.homeNotificationResult?.collectAsStateWithLifecycle(
        initialValue = HomeNotificationResult.Loading
    )?.value
    if (remoteConfigResult is HomeNotificationResult.HomeNotificationAvailable) {
        val remoteConfigModel = (remoteConfigResult as HomeNotificationResult.HomeNotificationAvailable).remoteConfigModel.toUiModelForLanguage(
            selectedLanguage,
            model.viewState.value.isChild
        )
        // The spacer sits inside let, so the 32dp gap only appears when a localised panel exists.
        // A null result from toUiModelForLanguage hides the whole section.
        remoteConfigModel?.let {
            Spacer32()
            // trailingContent is null when the notification has no button. Otherwise it gets a
            // tappable label after a 12dp gap.
            InfoPanel(
                modifier = Modifier.padding(horizontal = 16.dp),
                infoMessage = remoteConfigModel.message,
                paddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                trailingContent = remoteConfigModel.button?.let { button ->
                    {
                        Spacer12()
                        // align(CenterVertically) relies on the trailing slot being a Row scope.
                        // sizeIn keeps the tap area at least 40x40dp, even for a short label.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .sizeIn(minWidth = 40.dp, minHeight = 40.dp)
                                .clickable {
                                    // The button's action is used as the page URL, and its label
                                    // doubles as the web view title.
                                    onNavigation(
                                        Phase2Screen.WebView(
                                            url = button.action,
                                            title = button.buttonLabel
                                        )
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = button.buttonLabel,
                                style = label3.copy(color = primary80)
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * The caller's modifier is applied before the fixed top padding and full width, so caller padding
 * ends up outside the card. Only the display text is clickable, and it hands back the same
 * eBranchState this section received.
 */
@Composable
internal fun EBranchSection(
    modifier: Modifier = Modifier,
    eBranchState: EBranchState,
    onEBranchLoginClicked: (EBranchState) -> Unit = {}
) {
    Column {
        Card(
            modifier = Modifier
                .then(modifier)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            shape = textFieldShape,
            backgroundColor = deepDarkGreen,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextParagraph3White(stringResource(id = R.string.home_ebranch_login_label))
                // The weighted spacer takes all leftover width, pushing the display action to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(id = R.string.home_ebranch_display),
                    modifier = Modifier.clickable {
                        onEBranchLoginClicked(eBranchState)
                    },
                    style = label3.copy(color = primary80)
                )
            }
        }
    }
}

/**
 * The icon always shows. The first and last name block appears only once userState is non-null,
 * with the last name in bold. Both names use a 26.4sp override of paragraphHero.
 */
@Composable
internal fun WelcomeMessage(userState: UserState?) {
    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.Top) {
        Spacer8()
        BasicIcon(resId = R.drawable.ic_welcome_sk)
        Spacer8()
        Column {
            Spacer(modifier = Modifier.weight(1f))
            userState?.let {
                AnimatedVisibility(visible = true) {
                    Column {
                        Spacer8()
                        TextParagraphHero(it.firstName, style = paragraphHero.copy(fontSize = 26.4.sp))
                        TextParagraphHero(
                            text = it.lastName,
                            style = paragraphHero.copy(fontWeight = FontWeight.Bold, fontSize = 26.4.sp),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.weight(2f))
        }
        Spacer(modifier = Modifier.weight(2f))
    }
}

/**
 * An error message takes precedence over any banners and shows a reload view, which calls
 * onBannersRefresh and reflects isLoading while it reloads. With no error and an empty banner
 * list, the section renders nothing at all.
 */
@Composable
internal fun ForYou(
    pagerForYouState: PagerState,
    bannersState: HomeContract.BannersState,
    onBannersRefresh: () -> Unit,
    onNavigation: (Phase2Screen) -> Unit
) {
    val context = LocalContext.current
    if (bannersState.errorMessage != null) {
        ContentNotAvailable(
            onReloadClicked = onBannersRefresh,
            isLoading = bannersState.isLoading,
            errorMessage = bannersState.errorMessage,
        )
    } else if (bannersState.banners.isNotEmpty()) {
        Column {
            // Page count equals the banner list size, so the page index passed on stays within the
            // list. The 16dp content padding lets neighbouring banner cards peek in at the edges.
            HorizontalPager(
                count = bannersState.banners.size,
                modifier = Modifier.animateContentSize(
                    animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)
                ),
                state = pagerForYouState,
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) { page ->
                Card(
                    modifier = Modifier
                        .animatedHorizontalPagerContent(this, page, 16.dp)
                        .padding(top = 16.dp)
                        .height(90.dp)
                        .fillMaxWidth(),
                    shape = cardShape,
                    elevation = 0.dp,
                ) {
                    forYouBanner(bannersState, page, onNavigation, context)
                }
            }
            Spacer12()
            // The indicator shares pagerForYouState, so it shows one dot per banner and highlights
            // the current page.
            HorizontalPagerIndicator(
                pagerState = pagerForYouState,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally),
                activeColor = pink,
                inactiveColor = tiara
            )
        }
    }
}

/**
 * Renders only when isChild is exactly false; null and true both give nothing. If walletMaxi is
 * null, the showWalletMini check yields false, so control reaches the two-page branch.
 */
@Composable
internal fun Wallet(
    isChild: Boolean?,
    selectedUser: UserState?,
    walletState: HomeContract.WalletState,
    pagerWalletState: PagerState,
    onNavigation: (Phase2Screen) -> Unit
) {
    // Only shown for adults: a single maxi card, or the mini and maxi cards when the mini wallet applies
    if (isChild == false) {
        // The single-card branch needs a non-null walletMaxi whose showWalletMini is false.
        if (walletState.walletMaxi?.showWalletMini == false) {
            Column(
                modifier = Modifier.animateContentSize(
                    animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)
                )
            ) {
                // One page with a 60dp end padding, so the lone card does not span the full width.
                // If groupState is null, the page is empty.
                HorizontalPager(
                    count = 1,
                    state = pagerWalletState,
                    contentPadding = PaddingValues(start = 16.dp, end = 60.dp),
                ) {
                    // The maxi card shows the group's available sum, without the balance label or
                    // the mini background.
                    walletState.walletMaxi?.groupState?.let { groupState ->
                        WalletItem(amount = Amount(amount = groupState.availableSum()), onNavigation = onNavigation)
                    }
                }
                Spacer12()
                HorizontalPagerIndicator(
                    pagerState = pagerWalletState,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally),
                    activeColor = pink,
                    inactiveColor = tiara
                )
            }
        } else {
            Column(
                modifier = Modifier.animateContentSize(
                    animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)
                )
            ) {
                // Page 0 is the mini card, which shows the selected user's balance. Page 1 renders
                // the maxi card styling with the amount 800.0.
                HorizontalPager(
                    count = 2,
                    state = pagerWalletState,
                    contentPadding = PaddingValues(start = 16.dp, end = 60.dp),
                ) {
                    if (it == 0) {
                        // Used when no insurer in the mini wallet matches the selected user
                        var balance: Double = 100.0
                        // The loop does not stop at a match, so with several insurers sharing the
                        // user's vszpId the last one wins. A null walletMini or insurer list
                        // leaves the 100.0 balance in place. With no selected user, the comparison
                        // is against null.
                        walletState.walletMini?.listOfInsurers?.forEach { miniInsurerState: MiniInsurerState ->
                            if (selectedUser?.vszpId == miniInsurerState.insurerId) {
                                balance = miniInsurerState.availableSum
                            }
                        }
                        // balance = true switches WalletItem to the mini background and
                        // description, and adds the balance label under the amount.
                        WalletItem(amount = Amount(amount = balance), balance = true, onNavigation = onNavigation)
                    } else {
                        WalletItem(amount = Amount(amount = 800.0), onNavigation = onNavigation)
                    }
                }
                Spacer12()
                HorizontalPagerIndicator(
                    pagerState = pagerWalletState,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally),
                    activeColor = pink,
                    inactiveColor = tiara
                )
            }
        }
    }
}

/**
 * Draws one card per menu item, in list order. Only Payments items get an amount, taken from
 * state.saldoSum and formatted with two decimals. For example, a Payments item with a null
 * saldoSum falls back to its plain subtitle, like any other item. The right icon navigates only
 * when the item has a screen.
 */
@Composable
internal fun Section(
    modifier: Modifier = Modifier,
    state: HomeContract.State,
    items: List<MenuSubItemState>,
    onNavigation: (Phase2Screen) -> Unit
) {
    Column(modifier = modifier) {
        Spacer12()
        items.forEach { section ->
            val amount = (section as? MenuSubItemState.Payments)?.let {
                state.saldoSum?.let { Amount(amount = it, format = AmountStringFormat.TwoDecimal) }
            }
            MainTwoLinesCard(
                title = stringResource(id = section.titleRes),
                leftIconRes = section.homeIconRes,
                onRightIconClicked = { section.screen?.let(onNavigation) },
                showDot = section.sectionContainsNews,
                amount = amount,
                autoHide = section.isSectionNew,
                subtitle = {
                    if (amount == null) {
                        TextParagraph2(
                            text = stringResource(id = section.subtitleRes),
                            style = paragraph2.copy(color = neutral50),
                            singleLine = true,
                        )
                    }
                    else {
                        // A non-null amount replaces the subtitle. It reads as arrears in pink
                        // when isPositive is true, and as an overpayment in green otherwise.
                        if (amount.isPositive) {
                            TextParagraph2(
                                text = stringResource(id = R.string.home_payments_arrears),
                                style = paragraph2.copy(color = pink),
                                singleLine = true,
                            )
                        }
                        else {
                            TextParagraph2(
                                text = stringResource(id = R.string.home_payments_overpayment),
                                style = paragraph2.copy(color = mediumGreen),
                                singleLine = true,
                            )
                        }
                    }
                }
            )
            Spacer8()
        }
        Spacer16()
    }
}

/**
 * One page per benefit, so the page index is always valid for benefitsItems. An empty list gives a
 * pager with no pages and an indicator with no dots. Top alignment lines up cards of different
 * heights, and animateContentSize eases the column's height changes.
 */
@Composable
internal fun Benefits(
    pagerState: PagerState,
    benefitsItems: List<BenefitState>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            )
    ) {
       HorizontalPager(
            count = benefitsItems.size,
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) { page ->
            BenefitCardItem(
                item = benefitsItems[page],
                modifier = Modifier
                    .animatedHorizontalPagerContent(this, page, 16.dp)
            )
        }
        Spacer12()
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            activeColor = pink,
            inactiveColor = tiara
        )
    }
}

/**
 * Fixed at 148dp high and 0.97 of the available width. A tap anywhere on the card opens the wallet
 * root screen with a null argument. balance chooses the mini or maxi background and description,
 * and whether the balance label shows.
 */
@Composable
private fun WalletItem(
    modifier: Modifier = Modifier,
    amount: Amount,
    balance: Boolean = false,
    onNavigation: (Phase2Screen) -> Unit
) {
    Card(
        modifier = Modifier
            .then(modifier)
            .padding(top = 12.dp)
            .height(148.dp)
            .fillMaxWidth(0.97f),
        shape = cardShape,
        elevation = 8.dp,
    ) {
        // noRippleClickable takes the tap without the usual ripple feedback.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    onNavigation(Phase2Screen.Wallet.RootScreen(null))
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // matchParentSize makes the image cover the Box without affecting its measured size.
            // FillBounds stretches it to that size, ignoring the aspect ratio.
            Image(
                painter = painterResource(
                    id = if (balance) {
                        R.drawable.ic_wallet_mini_background
                    }
                    else {
                        R.drawable.ic_wallet_maxi_background
                    }
                ),
                contentDescription = "background",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
            // The amount sits in the bottom-end corner and the card label in the top-start corner,
            // both layered over the background image.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextH2(
                    text = amount.format(),
                    style = MaterialTheme.typography.h2.copy(color = white)
                )
                if (balance) {
                    TextLabel2(
                        text = stringResource(id = R.string.home_wallet_mini_balance_label),
                        style = label2.copy(color = white, fontWeight = FontWeight.SemiBold),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.TopStart)
                    .padding(start = 18.dp, top = 20.dp)
            ) {
                MarkdownFormattedText(
                    text = stringResource(id = R.string.home_wallet_card_label),
                    style = paragraphHero.copy(color = white),
                )
                Spacer16()
                if (balance) {
                    MarkdownFormattedText(
                        text = stringResource(id = R.string.home_wallet_mini_description),
                        style = paragraph2.copy(color = white),
                    )
                }
                else {
                    MarkdownFormattedText(
                        text = stringResource(id = R.string.home_wallet_maxi_description),
                        style = paragraph2.copy(color = white),
                    )
                }
            }
        }
    }
}

@Composable
fun TempScreenPreview() {
    VszpTheme {
        HomeScreenPreviewContent()
    }
}
