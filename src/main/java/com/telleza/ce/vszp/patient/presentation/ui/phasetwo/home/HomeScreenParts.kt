/*
 * Provides stateless building blocks for the home dashboard, each taking its data and callbacks
 * from the caller. The main content is handed to a HomeScreenColumnContent built from every
 * parameter of HomeScreenContent. A banner tap either goes through DeeplinkNavigate with the
 * banner's in-app target or opens the banner's web address through the Context.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Person
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkNavigate

/** The selected insured person on the button that opens the person picker. */
@Composable
internal fun HomeFabContent(selectedUser: State<UserState?>?) {
    // Only a null State or a null value falls through the elvis to the generic Person; a selected
    // user always gets a UserProfile.
    selectedUser?.value?.let { UserProfile(softGreen, MaterialTheme.colors.onBackground, it) }
        ?: Person(softGreen)
}

/** Top bar of the dashboard: the drawer button when the drawer may be opened. */
@Composable
internal fun HomeScreenMenu(
    isMenuIconVisible: Boolean,
    onMenuClicked: () -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
) {
    // The caller decides whether the icon shows; the app bar only displays it and reports clicks.
    AppBarWithMenu(isMenuIconVisible = isMenuIconVisible, onMenuClicked = onMenuClicked)
}

/**
 * Declared on ColumnScope, so it can be called only inside a Column and emits into that column.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
internal fun ColumnScope.HomeScreenContent(
    model: HomeViewModel?,
    pullRefreshState: PullRefreshState,
    selectedUser: State<UserState?>?,
    onNavigation: (Phase2Screen) -> Unit,
    context: Context,
    state: HomeContract.State,
    onEBranchLoginClicked: (EBranchState) -> Unit,
    pagerForYouState: PagerState,
    walletState: State<HomeContract.WalletState>?,
    pagerWalletState: PagerState,
    benefitsState: State<HomeContract.BenefitsState>?,
    pagerState: PagerState,
) {
    // All parameters go positionally into HomeScreenColumnContent, so their order must match its
    // constructor. invoke() then composes the content in this same scope.
    with(
        HomeScreenColumnContent(
            model, pullRefreshState, selectedUser, onNavigation, context, state, onEBranchLoginClicked,
            pagerForYouState, walletState, pagerWalletState, benefitsState, pagerState
        )
    ) { invoke() }
}

/**
 * One "for you" banner: its picture with the title and text over it. A tap follows the banner's
 * in-app link, or opens its web address.
 */
@Composable
internal fun forYouBanner(
    bannersState: HomeContract.BannersState,
    page: Int,
    onNavigation: (Phase2Screen) -> Unit,
    context: Context,
) {
    // page must be a valid index into banners, or the lookup throws IndexOutOfBoundsException.
    val banner = bannersState.banners[page]
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // A non-null inAppNavigation goes to DeeplinkNavigate; a null one falls through
                // the elvis to openLink with ctaUrl.
                banner.inAppNavigation?.let { DeeplinkNavigate(it, onNavigation, false, true) }
                    ?: context.openLink(banner.ctaUrl)
            }
    ) {
        // Crop fills the whole box and trims any part of the picture that does not fit the box's
        // aspect ratio.
        AsyncImage(
            model = banner.imageUrl,
            contentDescription = banner.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // The column comes after the image in the Box, so the title and text draw on top of the
        // picture, inset by 12dp.
        Column(modifier = Modifier.padding(12.dp)) {
            TextH4(text = banner.title)
            // The text line is optional; a banner without text shows its title alone.
            banner.text?.let { TextParagraph3(text = it) }
        }
    }
}

@Composable
internal fun HomeScreenPreviewContent() {
    // Preview of the menu bar only, with its icon shown and every callback doing nothing.
    HomeScreenMenu(isMenuIconVisible = true, onMenuClicked = {}, onNavigation = {})
}
