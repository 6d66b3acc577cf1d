/*
 * Builds the benefits tab: a scaffold with a user button and a pull-to-refresh, scrolling column
 * that shows the wallet cards, the optional loyalty and welcome-benefit sections, and the benefits
 * list. Data comes in one way through BenefitsContract.State, while user actions go back as
 * BenefitsContract events through the optional view model's setEvent, or out through the
 * onNavigation callback. Every card goes through the generic WalletCard, which lays out a title, a
 * description, an optional pink balance circle, a navigation link and a collapsible detail area.
 * Each collapsible card keeps its own remembered Boolean, and its details are drawn only while
 * that value is false. With a null view model, as in the preview, the screen still renders, but
 * the user button stays empty and events are dropped.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.BenefitWalletItemState
import com.telleza.ce.vszp.patient.presentation.model.MiniInsurerState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.WalletMiniState
import com.telleza.ce.vszp.patient.presentation.model.availableSum
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.itemCardShape
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.label7
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PartBoldString
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer20
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.UrlText
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BenefitCardItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.RotatingArrowIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.collectAsStateWithLifecycle
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

/**
 * Renders the whole tab from the given state; viewModel is nullable so previews can pass null, and
 * every use of it goes through safe calls.
 */
@Composable
fun BenefitsScreen(
    state: BenefitsContract.State,
    viewModel: BenefitsViewModel?,
    onNavigation: (Phase2Screen) -> Unit,
    onUserFabClicked: () -> Unit = {},
    onMenuClicked: () -> Unit = {},
    isMenuIconVisible: Boolean = true
) {
    val context = LocalContext.current
    // Starts as null until the flow emits, and is null itself when there is no view model, so
    // UserFAB handles two levels of absence.
    val selectedUser = viewModel?.selectedUserStateFlow?.collectAsStateWithLifecycle(initialValue = null)
    // True only when a view model exists and its current view state reports loading; any null link
    // in the chain gives false.
    val isLoading = viewModel?.viewState?.value?.isLoading == true
    // The refresh indicator follows isLoading, and pulling asks the view model to reload by
    // sending RefreshScreen; without a view model the pull does nothing.
    val pullRefreshState = rememberPullRefreshState(refreshing = isLoading, onRefresh = {
        viewModel?.setEvent(BenefitsContract.Event.RefreshScreen)
    })

    Scaffold(floatingActionButton = {
        FloatingActionButton(
            onClick = onUserFabClicked, modifier = Modifier.size(56.dp), backgroundColor = softGreen
        ) {
            // Passes the whole State holder rather than its value, so the lookup happens inside
            // UserFAB.
            UserFAB(selectedUser)
        }
    }) {
        // pullRefresh sits outside verticalScroll, so it gets the drag that the scrolling column
        // does not use at the top of its content.
        EmptyScreenContent(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
            contentPaddingValues = PaddingValues(16.dp, 0.dp),
            topBar = {
                TitleBarContent(
                    isMenuIconVisible = isMenuIconVisible, onMenuClicked = onMenuClicked
                ) { onNavigation(Phase2Screen.Settings.MyAccount.RootScreen(navigateWithDeepLink = true)) }
            },
            backgroundColor = neutralVariant99,
            content = {
                val description = stringResource(id = state.walletState.currentWalletDescription)

                Column(
                    modifier = Modifier.padding(it), verticalArrangement = Arrangement.Top
                ) {
                    // Section icon and the wallet state's own title above the wallet cards.
                    SectionTitleItem(R.drawable.ic_wallet_pink_32, state.walletState.mainTitle)
                    Spacer12()
                    // Wallet events such as RestartWallet reach the view model only when one
                    // exists.
                    WalletSection(
                        state = state.walletState,
                        isChild = state.isChild,
                        context = context,
                        selectedUser = selectedUser,
                        onNavigation = onNavigation,
                        onEventSent = { viewModel?.setEvent(it) })

                    // The loyalty section is composed only for a non-null loyalty state, and
                    // LoyaltyProgramSection then applies its own visibility rules.
                    state.loyaltyState?.let { loyaltyState ->
                        LoyaltyProgramSection(
                            state = loyaltyState,
                            onNavigationClicked = { onNavigation(Phase2Screen.LoyaltyProgram.MainScreen()) }
                        )
                    }

                    // Nothing is drawn here for a null welcome-benefit state; the callee also
                    // skips states that are neither loading nor successful.
                    state.welcomeBenefitState?.let { welcomeBenefitState ->
                        WelcomeBenefitAnySection(
                            state = welcomeBenefitState,
                            onNavigationClicked = { onNavigation(Phase2Screen.WelcomeBenefitDetailScreen) }
                        )
                    }

                    SectionTitleItem(R.drawable.ic_benefit_pink_32, R.string.benefits_title)
                    // The text under the benefits title is the resource chosen by the wallet
                    // state's currentWalletDescription, resolved above the column.
                    Text(text = description, style = paragraph2)
                    Spacer12()
                    // Retry events from the benefits list go to the view model, such as
                    // RestartBenefit.
                    BenefitsSection(
                        state = state.benefitsState,
                        context = context,
                        onEventSent = { viewModel?.setEvent(it) })
                }
            })
    }

}

/**
 * The selected user's initials inside the user FAB; nothing until a user is known.
 */
@Composable
private fun UserFAB(selectedUser: androidx.compose.runtime.State<UserState?>?) {
    // Draws nothing while there is no holder or while its value is still null, such as the initial
    // null before the flow emits.
    selectedUser?.value?.let {
        UserProfile(
            circleColor = softGreen,
            initialsColor = MaterialTheme.colors.onBackground,
            user = it,
            size = 56.dp
        )
    }
}

/**
 * Tab title bar: the drawer menu icon, the tab title and the profile icon, which opens the account.
 */
@Composable
private fun TitleBarContent(
    isMenuIconVisible: Boolean,
    onMenuClicked: () -> Unit,
    onProfileClicked: () -> Unit
) {
    // The profile action is a plain clickable icon that only calls onProfileClicked; the caller
    // turns that into account navigation.
    AppBarWithMenu(
        title = stringResource(R.string.bottom_menu_main_item_benefits),
        isMenuIconVisible = isMenuIconVisible,
        onMenuClicked = onMenuClicked,
        actions = {
            BasicIcon(R.drawable.ic_account_dark_green_24, Modifier.clickable(onClick = onProfileClicked))
        }
    )
}

/**
 * Picks between the error or retry card and the wallet cards; when shown, the mini card always
 * comes before the maxi card.
 */
@Composable
private fun WalletSection(
    state: BenefitsContract.WalletState,
    isChild: Boolean,
    context: Context,
    selectedUser: androidx.compose.runtime.State<UserState?>?,
    onNavigation: (Phase2Screen) -> Unit,
    onEventSent: (BenefitsContract.Event) -> Unit
) {
    // Each card has its own remembered toggle. It starts true, and WalletCard treats true as
    // hidden details, so both cards open collapsed.
    val isExpandedMini = remember { mutableStateOf(true) }
    val isExpandedMaxi = remember { mutableStateOf(true) }
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // For a child, this branch is skipped even when walletMaxi is null, so the maxi card is
        // still drawn from a null group state.
        if (state.walletMaxi == null && !isChild) {
            //Only if maxi is null we show it
            ContentNotAvailable({ onEventSent(BenefitsContract.Event.RestartWallet) },
                state.isLoading,
                state.errorMessage)
        } else {
            // Leading gap that appears only on the wallet-card path, not above the error card.
            Spacer12()
            // The mini card needs a non-null maxi wallet that sets showWalletMini; a null maxi,
            // possible for a child, skips it.
            if (state.walletMaxi?.showWalletMini == true) {
                // Balance is taken from the last insurer whose insurerId equals the selected
                // user's vszpId. With insurers 24, 25 and 27 at 250.0, 350.0 and 450.0, a vszpId
                // of 25 gives 350.0, while no match or no selected user gives 100.0.
                WalletCard(
                    walletItemState = BenefitWalletItemState.MiniWalletItemState,
                    collapsed = isExpandedMini,
                    miniBalance = Amount(
                        state.walletMini?.listOfInsurers?.lastOrNull { item -> selectedUser?.value?.vszpId == item.insurerId }
                            ?.availableSum ?: 100.0),
                    context = context,
                    url = stringResource(id = R.string.benefits_learn_more_mini),
                    onNavigation = { onNavigation(Phase2Screen.Wallet.RootScreen(null)) },
                    isChild = isChild
                )
                // Separates the mini card from the maxi card and exists only when the mini card is
                // shown.
                Spacer24()
            }

            // MAXI SECTION
            WalletCard(
                walletItemState = BenefitWalletItemState.MaxiWalletItemState,
                collapsed = isExpandedMaxi,
                maxiBalance = Amount(state.walletMaxi?.groupState.availableSum()),
                context = context,
                url = stringResource(id = R.string.benefits_learn_more_maxi),
                onNavigation = { onNavigation(Phase2Screen.Wallet.RootScreen(null)) },
                isChild = isChild
            )
        }
    }
}

/**
 * Three outcomes: a non-empty list shows cards plus a link, an empty list with an error shows the
 * retry card, and an empty list without an error shows nothing.
 */
@Composable
private fun BenefitsSection(
    state: BenefitsContract.BenefitsState, context: Context, onEventSent: (BenefitsContract.Event) -> Unit
) {
    // Animates the height change when the list switches between these outcomes.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (state.benefits.isNotEmpty()) {
            Spacer12()
            // One BenefitCardItem per entry, in list order, each followed by a 12dp gap.
            state.benefits.forEach { item ->
                BenefitCardItem(
                    item = item
                )
                Spacer12()
            }
            // Adds 4dp to the last item's 12dp gap before the link row.
            Spacer4()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Resolved during composition, because stringResource is composable and cannot be
                // called inside the onClick lambda.
                val benefitsUrl = stringResource(R.string.benefits_more_benefits_url)
                // Opens the resolved URL through the context's openLink extension.
                UrlText(id = R.string.benefits_more_benefits,
                    textAlign = TextAlign.Center,
                    style = label3,
                    color = mediumGreen,
                    onClick = { context.openLink(benefitsUrl) })
            }
        } else if (state.errorMessage != null) {
            // Reached only with an empty list and a non-null error message; retrying sends
            // RestartBenefit.
            ContentNotAvailable( //If we didn't get benefits to show "not-content available" card
                { onEventSent(BenefitsContract.Event.RestartBenefit) },
                state.isLoading,
                state.errorMessage)
        }
    }
}

/**
 * Shows the loyalty card when the program is enabled, a placeholder while loading, and nothing
 * otherwise.
 */
@Composable
private fun LoyaltyProgramSection(
    state: BenefitsContract.LoyaltyState?,
    onNavigationClicked: () -> Unit
) {
    val isExpanded = remember { mutableStateOf(true) }
    // A missing state or model counts as disabled.
    val visible = state?.loyaltyProgramModel?.isEnabled ?: false
    // Nullable on purpose: the next line treats null the same as true.
    val navigationVisible = state?.loyaltyProgramModel?.isEnabledToEnter
    // Navigation is offered unless entering is explicitly disabled
    val navigationAvailable = !((navigationVisible != true) && navigationVisible != null)
    // A missing state counts as not loading.
    val loading = state?.isLoading ?: false

    // Loading alone is enough to show the section, so the title and placeholder appear before the
    // enabled flag is known.
    if (visible or loading) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitleItem(
                R.drawable.ic_loyalty_program_pink_32,
                R.string.benefits_loyalty_program_section_title
            )
            Spacer12()
            if (loading) {
                // Loading placeholder with a no-op retry and an empty message.
                ContentNotAvailable({ }, loading, "")
            } else {
                // The navigation link is dropped only when entering is disabled. The expandable
                // area lists the model's descriptions, one PartBoldString each, and is hidden
                // until the first tap.
                WalletCard(
                    titleResId = R.string.benefits_loyalty_program_title,
                    topIconResId = R.drawable.ic_loyalty_logo,
                    topRightIconResId = null,
                    descriptionResId = R.string.benefits_loyalty_program_description,
                    pinkCircleContent = null,
                    navigationTextResId = if (navigationAvailable) R.string.benefits_loyalty_program_navigation_label else null,
                    onNavigationTextClicked = onNavigationClicked,
                    collapsed = isExpanded,
                    collapsableLabel = stringResource(R.string.benefits_loyalty_program_expandable_label),
                    expandendContent = {
                        Spacer24()
                        state?.loyaltyProgramModel?.loyaltyProgramDescriptions?.forEach {
                            // The full text is the name and description joined by a space, and the
                            // name is also passed on its own as the second argument.
                            PartBoldString(
                                "${it.benefitName} ${it.benefitDescription}",
                                it.benefitName,
                                paragraph2.copy(
                                    color = deepDarkGreen, lineHeight = 24.sp
                                )
                            )
                            Spacer24()
                        }
                    })
            }
            Spacer24()
        }
    }
}

/**
 * A null state draws nothing; a loading state draws the placeholder; among non-loading states only
 * WelcomeBenefitSuccessState draws a card.
 */
@Composable
private fun WelcomeBenefitAnySection(
    state: BenefitsContract.WelcomeBenefitState?,
    onNavigationClicked: () -> Unit
) {
    state?.let {
        if (it.isLoading) {
            // Same placeholder as the loyalty section: no retry action and an empty message.
            ContentNotAvailable({ }, it.isLoading, "")
        } else if (it is BenefitsContract.WelcomeBenefitState.WelcomeBenefitSuccessState) {
            WelcomeBenefitSuccessSection(state = it, onNavigationClicked)
        }
    }
}

/**
 * Title row plus a single welcome card whose pink circle shows the state's availableSum.
 */
@Composable
private fun WelcomeBenefitSuccessSection(
    state: BenefitsContract.WelcomeBenefitState.WelcomeBenefitSuccessState,
    onNavigationClicked: () -> Unit,

    ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitleItem(
            R.drawable.ic_welcome_benefit_pink_32,
            R.string.benefits_welcome_benefit_section_title
        )
        Spacer12()
        // With collapsed and collapsableLabel both null, WalletCard draws no toggle row, so the
        // empty expanded content is never composed.
        WalletCard(
            titleResId = R.string.benefits_welcome_benefit_card_title,
            topRightIconResId = R.drawable.welcome_to_vszp_text_sk,
            descriptionResId = R.string.benefits_welcome_benefit_card_description,
            pinkCircleContent = {
                BenefitCardPinkCircle(
                    labelResId = R.string.benefits_welcome_benefit_card_balance_label,
                    amount = state.availableSum
                )
            },
            navigationTextResId = R.string.benefits_welcome_benefit_card_navigation_label,
            onNavigationTextClicked = onNavigationClicked,
            collapsed = null,
            collapsableLabel = null,
            expandendContent = { },
        )
        Spacer24()
    }
}

/**
 * Maps a BenefitWalletItemState onto the generic WalletCard; callers pass miniBalance for the mini
 * card and maxiBalance for the maxi card.
 */
@Composable
private fun WalletCard(
    walletItemState: BenefitWalletItemState,
    collapsed: MutableState<Boolean>,
    miniBalance: Amount? = null,
    maxiBalance: Amount? = null,
    context: Context,
    url: String,
    onNavigation: () -> Unit,
    isChild: Boolean
) {
    // The mini flag chooses the top-right icon and whether the circle gets the mini balance label.
    // The amount is miniBalance, then maxiBalance, then 800.0, and children get no navigation
    // link.
    WalletCard(
        titleResId = R.string.benefits_wallet_label,
        topIconResId = null,
        topRightIconResId = if (walletItemState.mini) R.drawable.ic_mini_dark_green else R.drawable.ic_maxi_dark_green,
        descriptionResId = walletItemState.description,
        pinkCircleContent = {
            BenefitCardPinkCircle(
                if (walletItemState.mini) R.string.home_wallet_mini_balance_label else null,
                miniBalance ?: maxiBalance ?: Amount(
                    800.0,
                ),
            )
        },
        navigationTextResId = if (!isChild) walletItemState.navigationLabel else null,
        onNavigationTextClicked = onNavigation,
        collapsed = collapsed,
        collapsableLabel = stringResource(walletItemState.collapseLabel),
        expandendContent = {
            Spacer24()
            walletItemState.benefits.forEach {
                // One row per wallet benefit, with its icon next to its markdown description.
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    BasicIcon(it.iconRes)
                    Spacer12()
                    MarkdownFormattedText(
                        text = stringResource(id = it.benefitDescription),
                        style = paragraph2
                    )
                }
                Spacer16()
            }
            MarkdownFormattedText(
                text = stringResource(id = walletItemState.otherBenefits),
                style = paragraph2.copy(lineHeight = 25.sp)
            )
            Spacer16()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The learn-more link opens the URL chosen by the caller, which differs between
                // the mini and maxi cards.
                UrlText(id = R.string.benefits_learn_more,
                    textAlign = TextAlign.Center,
                    style = label3,
                    color = mediumGreen,
                    onClick = {
                        context.openLink(
                            url
                        )
                    })
            }
        }
    )
}

/**
 * Generic card body drawn in this order: optional top icon, title row, description with optional
 * pink circle, optional navigation text, optional toggle row with expandable content.
 */
@Composable
private fun WalletCard(
    titleResId: Int,
    topIconResId: Int? = null,
    topRightIconResId: Int?,
    descriptionResId: Int,
    pinkCircleContent: (@Composable () -> Unit)?,
    navigationTextResId: Int?,
    onNavigationTextClicked: () -> Unit,
    collapsed: MutableState<Boolean>?,
    collapsableLabel: String?,
    expandendContent: @Composable ColumnScope.() -> Unit
) {
    // animateContentSize on the inner column makes the card grow and shrink smoothly when details
    // are toggled.
    Card(modifier = Modifier.fillMaxWidth(), shape = itemCardShape, elevation = 8.dp) {
        Column(
            modifier = Modifier
                .animateContentSize()
                .padding(16.dp, 24.dp)
        ) {
            if (topIconResId != null) {
                BasicIcon(topIconResId)
                Spacer12()
            }
            // Computed once so the title column and the row below make the same choice.
            val hasTopRightIcon = topRightIconResId != null
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    MarkdownFormattedText(
                        text = stringResource(id = titleResId), style = label7
                    )
                    // Without a right icon, a 16dp spacer goes under the title instead.
                    if (!hasTopRightIcon) {
                        Spacer(Modifier.size(16.dp))
                    }
                }

                if (hasTopRightIcon) {
                    Spacer20()
                    // Non-null here, because hasTopRightIcon was derived from this same parameter.
                    BasicIcon(topRightIconResId!!)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1F) gives the description the width left over after the fixed 90dp circle
                // and its gap.
                MarkdownFormattedText(
                    text = stringResource(id = descriptionResId),
                    modifier = Modifier.weight(1F),
                    style = paragraph2.copy(
                        color = neutral50, letterSpacing = 0.01.em, lineHeight = 24.sp
                    )
                )
                if (pinkCircleContent != null) {
                    Spacer12()
                    pinkCircleContent()
                }
            }

            // A null resource id leaves out both the gap and the link, as happens for children on
            // wallet cards.
            navigationTextResId?.let {
                Spacer16()
                TextH3(text = stringResource(id = it),
                    modifier = Modifier.clickable {
                        onNavigationTextClicked()
                    },
                    style = MaterialTheme.typography.h3.copy(color = mediumGreen))
                it
            }

            // The toggle row exists only with a label. It is clickable and shows an arrow only
            // with a non-null collapsed state; a label without a state gives static text.
            if (collapsableLabel != null) {
                Spacer24()
                Row(
                    modifier = if (collapsed != null) Modifier.clickable {
                        // Flips the caller-owned state, which recomposes this card and shows or
                        // hides the content below.
                        collapsed.value = !collapsed.value
                    } else Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextH3(text = collapsableLabel)
                    if (collapsed != null) {
                        Spacer8()
                        // The arrow's rotation follows the current value of collapsed.
                        RotatingArrowIcon(isExpanded = collapsed.value)
                    }
                }
                // Content shows only when collapsed is false: starting from true, the first tap
                // shows it and the second hides it again.
                if (collapsed != null && !collapsed.value) {
                    expandendContent()
                }
            }
        }
    }
}

/**
 * A 90dp pink circle with an optional small label above the amount's formatted text, both in
 * white.
 */
@Composable
fun BenefitCardPinkCircle(labelResId: Int?, amount: Amount) {
    CircleView(size = 90.dp, color = pink) {
        Column(
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            labelResId?.let {
                TextLabel2(
                    text = stringResource(it),
                    style = paragraph3.copy(color = white, fontWeight = FontWeight.SemiBold)
                )
            }
            TextH2(
                text = amount.format(),
                style = paragraphHero.copy(color = white, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Preview with no view model: walletMaxi is null and isChild is false, so the wallet shows the
 * error card and the mini insurer list is never read. The empty benefits list without an error
 * draws nothing, and the loyalty and welcome states are not passed.
 */
@Preview
@Composable
fun BenefitsScreenPreview() {
    VszpTheme {
        BenefitsScreen(
            BenefitsContract.State(
                benefitsState = BenefitsContract.BenefitsState(
                    isLoading = false, benefits = emptyList(), errorMessage = null
                ), walletState = BenefitsContract.WalletState(
                    isLoading = false,
                    walletMaxi = null,
                    walletMini = WalletMiniState(
                        iban = null,
                        isDataProcessConfirmation = false,
                        listOfInsurers = listOf(
                            MiniInsurerState(errors = null, dateOfBirth = 0, name = "", surname = "", insurerId = 24, isWalletMini = true, isRequest = false, availableSum = 250.0, warnings = null),
                            MiniInsurerState(errors = null, dateOfBirth = 0, name = "", surname = "", insurerId = 25, isWalletMini = true, isRequest = false, availableSum = 350.0, warnings = null),
                            MiniInsurerState(errors = null, dateOfBirth = 0, name = "", surname = "", insurerId = 27, isWalletMini = true, isRequest = false, availableSum = 450.0, warnings = null),
                        )
                    ),
                    errorMessage = null
                ), isChild = false
            ),
            null,
            {},
            {},
            {},
            true
        )
    }
}
