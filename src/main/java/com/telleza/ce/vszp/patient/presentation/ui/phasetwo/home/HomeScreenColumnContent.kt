/*
 * Builds the patient home screen as one vertical column of sections, with a pull-to-refresh
 * indicator laid over it. HomeScreenColumnContent keeps the view model, state holders, pager
 * states and callbacks its caller passes in. Its invoke extension reads them during composition to
 * choose which sections appear. State values decide what is drawn. Retry actions go back through
 * viewModel.setEvent, and navigation goes through onNavigation. A null viewModel or a null state
 * hides the matching section.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.EBranchState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Each of the three PagerState objects drives its own carousel (for-you, wallet, benefits), so
 * each keeps its own page position across recompositions.
 */
class HomeScreenColumnContent(
    private val viewModel: HomeViewModel?,
    @OptIn(ExperimentalMaterialApi::class)
    private val pullRefreshState: PullRefreshState,
    private val selectedUser: State<UserState?>?,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val context: Context,
    private val homeState: HomeContract.State,
    private val onEBranchLoginClicked: (EBranchState) -> Unit,
    @OptIn(ExperimentalPagerApi::class)
    private val pagerForYouState: PagerState,
    private val walletState: State<HomeContract.WalletState>?,
    @OptIn(ExperimentalPagerApi::class)
    private val pagerWalletState: PagerState,
    private val benefitsState: State<HomeContract.BenefitsState>?,
    @OptIn(ExperimentalPagerApi::class)
    private val pagerState: PagerState,
) {

    @OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        Box(Modifier, Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WelcomeMessage(userState = selectedUser?.value)

                viewModel?.let { NotificationSection(it, onNavigation, context) }
                homeState.eBranchState?.let {
                    EBranchSection(Modifier.padding(horizontal = 16.dp), it, onEBranchLoginClicked)
                }
                // The banners carousel is left out while bannersState or its value is null. Its
                // retry callback sends RestartBanners to the view model.
                viewModel?.bannersState?.value?.let { homeScreenBanners->
                    ForYou(pagerForYouState, homeScreenBanners, { viewModel.setEvent(HomeContract.Event.RestartBanners) }, onNavigation = onNavigation)
                }
                Spacer24()
                // This compares with false, so a null isChild hides the wallet section just as a
                // child user does.
                if (homeState.isChild == false) {
                    SectionTitleItem(icon = R.drawable.ic_redeem_pink_32, title = R.string.home_wallet_label, modifier = Modifier.padding(horizontal = 16.dp))
                    // animateContentSize animates the height change when the content switches
                    // between the placeholder and the loaded wallet.
                    Box(Modifier.animateContentSize(), Alignment.TopStart) {
                        // A null state shows only the title above. A state with walletMaxi shows
                        // the wallet. A state without walletMaxi shows ContentNotAvailable with
                        // its loading flag, its error and a RestartWallet retry.
                        if (walletState?.value != null) {
                            if (walletState.value.walletMaxi != null) {
                                Wallet(homeState.isChild, selectedUser?.value, walletState.value, pagerWalletState, onNavigation)
                            } else {
                                ContentNotAvailable(
                                    { viewModel?.setEvent(HomeContract.Event.RestartWallet) },
                                    walletState.value.isLoading,
                                    walletState.value.errorMessage)
                            }
                        }
                    }
                    Spacer24()
                }
                SectionTitleItem(R.drawable.ic_person_pink_32, R.string.home_my_health_label, Modifier.padding(horizontal = 16.dp))
                viewModel?.myHealthItems?.let { myHealthItems ->
                    Section(Modifier.padding(horizontal = 16.dp), state = homeState, myHealthItems, onNavigation)
                }

                viewModel?.insuranceItems?.let { insuranceItems ->
                    if (insuranceItems.isNotEmpty() && selectedUser?.value?.isOwner == true) {
                        SectionTitleItem(R.drawable.ic_euro_pink_32, R.string.home_insurance_label, Modifier.padding(horizontal = 16.dp))
                        Section(Modifier.padding(horizontal = 16.dp), state = homeState, items = insuranceItems, onNavigation)
                    }
                }

                SectionTitleItem(icon = R.drawable.ic_benefits_pink_32, title = R.string.home_benefits_label, modifier = Modifier.padding(horizontal = 16.dp))
                Spacer12()
                Box(Modifier.animateContentSize(), Alignment.TopStart) {
                    val benefits = benefitsState?.value?.benefits
                    // A non-empty list shows the Benefits carousel. An empty or null list with an
                    // error shows ContentNotAvailable with a RestartBenefit retry. An empty list
                    // with no error leaves the box blank, even while loading.
                    if (benefits.isNullOrEmpty().not()) {
                        // Benefits is non-null on this branch, so the emptyList fallback only
                        // satisfies the type.
                        Benefits(pagerState, benefits ?: emptyList())
                    } else if (benefitsState?.value?.errorMessage != null) {
                        ContentNotAvailable(
                            { viewModel?.setEvent(HomeContract.Event.RestartBenefit) },
                            benefitsState.value.isLoading,
                            benefitsState.value.errorMessage)
                    }
                }
                Spacer24()
            }
            // The indicator comes after the Column, so it is drawn above it. It spins only when
            // viewState's isLoading is true, and a missing view model or state counts as not
            // refreshing.
            PullRefreshIndicator(
                refreshing = viewModel?.viewState?.value?.isLoading == true,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

}
