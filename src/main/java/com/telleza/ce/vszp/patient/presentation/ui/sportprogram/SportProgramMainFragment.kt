/*
 * Shows the sport program feature as a Compose fragment that picks one of four screens from the
 * view model's current screen type, and a null type gives an empty screen that only shows errors.
 * Every screen gets the menu button state collected from menuView and sends menu clicks back to
 * it. User actions reach the view model through setEvent, while navigation and opening links go
 * through the hosting activity or context. A fragment result listener set up in onCreate tells the
 * view model when a registration has succeeded.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail.SportProgramDetailScreen
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.healthConnect.HealthConnectScreen
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.summary.SportProgramSummaryScreen
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportProgramMainFragment : BaseComposeFragment() {

    private val viewModel: SportProgramMainViewModel by viewModel()

    /**
     * menuView provides the menu button flow and the click handler that every screen below uses.
     */
    private val menuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {
        val menuState = menuView.isMenuButtonAvailableFlow.collectAsState()

        // The screen type is read as a Compose state value, so when the view model changes it,
        // recomposition switches to another branch; null means no screen type is set yet.
        when (viewModel.sportProgramMainScreenType.value) {

            null -> SportProgramEmptyScreen(menuState)

            SportProgramMainScreenType.SPORT_PROGRAM_DETAIL -> SportProgramDetailScreen(menuState)

            SportProgramMainScreenType.SUMMARY -> SportProgramSummaryScreen(menuState)

            SportProgramMainScreenType.HEALTH_CONNECT -> HealthConnectScreen(menuState)

        }

    }

    @Composable
    private fun SportProgramEmptyScreen(
        menuState: State<MenuState>
    ) {
        // remember keeps the error across recompositions; it starts as null, so nothing is shown
        // until the effect flow sends an Error.
        val errorState = remember<MutableState<ErrorHolder?>> {
            mutableStateOf(null)
        }

        // Shows errors emitted by the view model
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            // The constant key starts this collection once while the composable stays in the
            // composition, and ignores every effect type except Error; collect suspends until the
            // effect is cancelled.
            viewModel.effect.onEach { effect ->
                when (effect) {

                    is SportProgramMainContract.Effect.Error -> {
                        errorState.value = effect.error
                    }

                    else -> Unit
                }
            }.collect()
        }

        // The content slot is empty, so this screen shows only the app bar and, when errorState is
        // set, the error. Refresh clears the error before asking the view model to check
        // registration again.
        EmptyScreen(
            topBar = {
                AppBarWithMenu(
                    title = stringResource(R.string.sportprogram_articles_main_toolbar_title),
                    isMenuIconVisible = menuState.value.isMenuIconVisible,
                    onMenuClicked = { menuView.onMenuClicked() },
                )
            },
            content = {

            },
            windowInsets = WindowInsetsPadding.STATUS_BAR,
            // The empty screen never shows a loading indicator
            state = object : LoadingState<Nothing> {
                override val messageRes: Int? = null

                override fun copyState(isLoading: Boolean, messageRes: Int?): Nothing =
                    throw IllegalStateException("Unreachable code")

                override val isLoading = false
            },
            error = errorState.value,
            onErrorRefresh = {
                errorState.value = null
                viewModel.setEvent(SportProgramMainContract.Event.CheckRegistration)
            },
        )

    }

    @Composable
    private fun SportProgramDetailScreen(menuState: State<MenuState>) {
        SportProgramDetailScreen(
            onNavigation = { screen ->
                activity?.let {
                    // Navigation is skipped when the fragment has no activity.
                    navigate(it, screen)
                }
            },
            onMenuClicked = {
                menuView.onMenuClicked()
            },
            isMenuIconVisible = menuState.value.isMenuIconVisible,
            openLink = { link ->
                context?.let {
                    // A link is opened only while a context is present.
                    it.openLink(link)
                }
            }
        )
    }

    @Composable
    private fun HealthConnectScreen(menuState: State<MenuState>) {
        // Collecting the availability flow recomposes this screen whenever Health Connect
        // availability changes; onResumeAvailabilityCheck sends CheckAvailability to the view
        // model.
        val state = viewModel.healthData.availability.collectAsState().value

        HealthConnectScreen(
            viewModel,
            state,
            onResumeAvailabilityCheck = {
                viewModel.setEvent(SportProgramMainContract.Event.HealthConnectEvent.CheckAvailability)
            },
            onMenuClicked = {
                menuView.onMenuClicked()
            },
            isMenuIconVisible = menuState.value.isMenuIconVisible
        )
    }

    @Composable
    private fun SportProgramSummaryScreen(menuState: State<MenuState>) {
        // viewState is read as a state value so the summary recomposes on each change, and the
        // effect flow is passed on whole, with this fragment as its lifecycle owner.
        val state = viewModel.viewState.value
        val effect = viewModel.effect
        val isMenuIconVisible = menuState.value.isMenuIconVisible

            SportProgramSummaryScreen(
                state = state,
                effectFlow = effect,
                lifecycleOwner = this,
                onEventSent = { event ->
                    viewModel.setEvent(event)
                },
                onNavigation = { screen ->
                    navigate(requireActivity(), screen)
                },
                onMenuClicked = {
                    menuView.onMenuClicked()
                },
                isMenuIconVisible = isMenuIconVisible
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so it is removed when the fragment is destroyed. The same string is
        // both the request key and the bundle key, and a false or missing boolean sends no event.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "SPORT_PROGRAM_REGISTRATION_RESULT_KEY",
            this,
        ) { _, bundle ->
            if (bundle.getBoolean("SPORT_PROGRAM_REGISTRATION_RESULT_KEY")) {
                viewModel.setEvent(SportProgramMainContract.Event.OnUserRegistered)
            }
        }
    }

    /**
     * Each value has its own branch in SetContent, so a new value needs a matching screen there.
     */
    enum class SportProgramMainScreenType {
        SPORT_PROGRAM_DETAIL,
        SUMMARY,
        HEALTH_CONNECT
    }
}
