/*
 * Connects the main shell activity with its view model and the user picker. The bottom bar reads
 * its items from a view model flow. A fragment result listener turns a picker answer into a
 * selection event or a navigation. Two factory functions return suspend lambdas that capture the
 * activity and are used to collect effects and menu state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BottomNavigationMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.UsersBottomSheetDialog
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuState
import com.telleza.ce.vszp.patient.presentation.utils.extension.startNewTaskActivity

/**
 * Bottom bar of the main shell: the selected item follows the current destination, the Messages
 * item carries the unread count.
 */
@Composable
internal fun RedesignMainActivity.BottomNavigation(navController: NavController) {
    // collectAsState recomposes the bar whenever the view model publishes a new item list, for
    // example one with a new unread count.
    val items by viewModel.bottomMenuItems.collectAsState()
    // selectedScreen both highlights the current item and serves as the origin passed to
    // navigateFromMenu.
    BottomNavigationMenu(
        type = selectedScreen,
        items = items,
        onNavigation = { screen -> navigateFromMenu(selectedScreen, screen) }
    )
}

/** Answers of the user picker: switch the selected person or add a new one. */
internal class DialogResultListener(
    private val requestKey: String,
    private val activity: RedesignMainActivity,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results sent under any other key are ignored.
        if (requestKey != this.requestKey) return
        // The result is read under the request key itself; as? turns a missing value or any other
        // Parcelable into null, and a null result does nothing.
        @Suppress("DEPRECATION")
        when (val dialogResult = result.getParcelable<Parcelable>(requestKey) as? UsersBottomSheetDialog.Result) {
            is UsersBottomSheetDialog.Result.UserSelected ->
                activity.viewModel.setEvent(RedesignMainContract.Event.NewUserSelected(dialogResult.user))
            UsersBottomSheetDialog.Result.AddNewUser ->
                activity.navigate(Phase2Screen.AddAnotherPerson.AddChildScreen(null))
            null -> Unit
        }
    }
}

internal fun onCreateEffectCollector(activity: RedesignMainActivity): suspend (RedesignMainContract.Effect) -> Unit =
    { effect ->
        when (effect) {
            // SessionExpired starts EntryActivity through startNewTaskActivity. UsersLoaded shows
            // the picker dialog built from the loaded users, under the dialog's TAG.
            RedesignMainContract.Effect.SessionExpired -> activity.startNewTaskActivity(EntryActivity::class.java)
            is RedesignMainContract.Effect.UsersLoaded -> UsersBottomSheetDialog.createDialog(effect.users)
                .show(activity.supportFragmentManager, UsersBottomSheetDialog.TAG)
        }
    }

/**
 * Passes the menu state together with the current visibility of the bottom compose navigation
 * view.
 */
internal fun onStartCollector(activity: RedesignMainActivity): suspend (MenuState) -> Unit =
    { menuState ->
        activity.setMenuVisibility(
            menuState,
            activity.binding.appBarNavigation.bottomComposeNavigationView.isVisible
        )
    }
