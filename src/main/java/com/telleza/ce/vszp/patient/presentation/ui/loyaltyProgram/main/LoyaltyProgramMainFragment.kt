/*
 * Hosts the loyalty program's Compose screen and turns the view model's effects into navigation
 * and dialogs. The HOME_NAVIGATION argument is read from the fragment arguments and handed to the
 * Koin-built view model as a parameter. The screen sends events straight to the view model and
 * reports effects back through onEffect. Two fragment result listeners are registered in onCreate
 * under keys that match the tags used when the dialogs are shown. Each listener maps the dialog's
 * outcome to a navigation or a view model event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.LoyaltyProgramInfoDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.LoyaltyProgramInfoDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.LoyaltyProgramYetUnregisteredDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty

class LoyaltyProgramMainFragment : BaseComposeFragment(FirebaseEvent.LOYALTY_PROGRAM) {

    /**
     * Runs on every read, not once. If the arguments or the key are missing, the null cast to
     * Boolean throws a NullPointerException. That exception is rethrown as a RuntimeException
     * whose message names the fragment and the key.
     */
    private val homeNavigation: Boolean by ReadOnlyProperty<Fragment, Boolean> { thisRef, _ ->
        try {
            arguments?.get(HOME_NAVIGATION) as Boolean
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$HOME_NAVIGATION'", e)
        }
    }

    companion object {

        private const val HOME_NAVIGATION = "HOME_NAVIGATION"

        /**
         * Callers must build this fragment's arguments with this method, or the homeNavigation
         * delegate fails on first read.
         */
        fun createBundle(homeNavigation: Boolean): Bundle =
            bundleOf(HOME_NAVIGATION to homeNavigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is tried first as a Serializable and then as a Parcelable under the same key.
        // A positive click leads to registration. Any other outcome, including no result, falls
        // through to the user-switch branch.
        setFragmentResultListener("LOYALTY_PROGRAM_YET_UNREGISTERED") { requestKey, bundle ->
            if (requestKey == "LOYALTY_PROGRAM_YET_UNREGISTERED") {
                val result = bundle.getSerializable("ARG_RESULT") as SimpleDialogFragment.Result?
                    ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as SimpleDialogFragment.Result?
                when (result) {
                    SimpleDialogFragment.Result.POSITIVE_CLICKED -> {
                        navigateToRegistration()
                    }

                    // Declining or dismissing the dialog switches back to the previously selected user
                    SimpleDialogFragment.Result.NEGATIVE_CLICKED,
                    SimpleDialogFragment.Result.CANCELLED,
                    null,
                    -> {
                        // The containsKey check keeps an absent id as null. Without it, getLong
                        // would return 0 for a missing key and send a real-looking id.
                        val vszpId =
                            if (bundle.containsKey("LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID")) {
                                bundle.getLong("LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID")
                            } else null
                        viewModel.setEvent(LoyaltyProgramMainContract.Event.ChangeUser(userVszpId = vszpId))
                    }
                }
            }
        }

        // A missing or unreadable result returns early, so nothing happens. OkClicked pops the
        // back stack to the home destination.
        setFragmentResultListener("LOYALTY_INFO_DIALOG_REQUEST") { requestKey, bundle ->
            when (requestKey) {
                "LOYALTY_INFO_DIALOG_REQUEST" -> {
                    val result =
                        bundle.getSerializable("ARG_RESULT") as LoyaltyProgramInfoDialog.Result?
                            ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as LoyaltyProgramInfoDialog.Result?
                            ?: return@setFragmentResultListener
                    when (result) {
                        is LoyaltyProgramInfoDialog.Result.OkClicked -> {
                            navigate(
                                requireActivity(),
                                Phase2Screen.PopBackTo(R.id.home_fragment)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Koin builds the view model lazily with homeNavigation as its parameter. Its first access
     * reads the arguments, so the arguments must already be set by then.
     */
    private val viewModel: LoyaltyProgramMainViewModel by viewModel {
        parametersOf(homeNavigation)
    }

    /**
     * The MenuView comes from the parent activity through the delegate. The user-selection button
     * in the screen is forwarded to it.
     */
    private val menuView: MenuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {
        val viewState = viewModel.viewState.value
        val selectedUserState = viewModel.selectedUserState
        val effect: Flow<LoyaltyProgramMainContract.Effect> = viewModel.effect
        LoyaltyProgramMainScreen(
            onShowUsers = { menuView.onShowUserSelectionClicked() },
            selectedUserState = selectedUserState,
            viewState = viewState,
            effect = effect,
            onEffect = ::onEffect,
            setEvent = { viewModel.setEvent(it) },
        )
    }

    /**
     * Every effect type is handled here. Navigate passes its screen straight through, and each of
     * the other two opens a dialog.
     */
    private fun onEffect(effect: LoyaltyProgramMainContract.Effect) {
        when (effect) {
            is LoyaltyProgramMainContract.Effect.Navigate -> {
                navigate(requireActivity(), effect.screen)
            }

            is LoyaltyProgramMainContract.Effect.ShowUnregistreredDialog -> {
                // The previously selected user goes into the dialog so its id can come back in the
                // result and the selection can be switched back.
                showUnregisteredDialog(oldSelectedUser = effect.oldSelectedUser)
            }

            LoyaltyProgramMainContract.Effect.ShowNoAccessDialog -> {
                showInfoDialog()
            }
        }
    }

    private fun showUnregisteredDialog(oldSelectedUser: UserModel?) {
        // launchWhenResumed suspends until the fragment is at least resumed. An effect that
        // arrives while the fragment is paused therefore shows the dialog only after it resumes.
        // The tag is the same string as the listener's request key in onCreate.
        lifecycleScope.launchWhenResumed {
            val dialog = LoyaltyProgramYetUnregisteredDialogBuilder(
                oldUserVszpId = oldSelectedUser?.vszpId,
            )
            dialog.show(
                fragmentManager = parentFragmentManager,
                tag = "LOYALTY_PROGRAM_YET_UNREGISTERED",
            )
        }
    }

    private fun showInfoDialog() {
        // Deferred the same way as the unregistered dialog. Its tag is the key the info listener
        // in onCreate waits for.
        lifecycleScope.launchWhenResumed {
            val dialog = LoyaltyProgramInfoDialogBuilder()
            dialog.show(
                fragmentManager = parentFragmentManager,
                tag = "LOYALTY_INFO_DIALOG_REQUEST",
            )
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity. The inclusive popUpTo removes
     * the loyalty main screen from the back stack, so pressing back from registration does not
     * return here.
     */
    private fun navigateToRegistration() {
        activity?.let {
            navigate(
                activity = it,
                screen = Phase2Screen.LoyaltyProgram.Registration,
                navOptionsBuilder = NavOptions.Builder()
                    .setPopUpTo(
                        destinationId = ScreenType.LOYALTY_PROGRAM_MAIN_SCREEN.resId,
                        inclusive = true,
                    )
            )
        }
    }
}
