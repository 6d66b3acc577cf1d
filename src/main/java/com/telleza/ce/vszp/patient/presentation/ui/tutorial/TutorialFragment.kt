/*
 * Hosts the tutorial Compose screen in a fragment. The goToApp flag comes from arguments built by
 * createBundle, the view model supplies state, and both callbacks route through navigate with
 * Screen.Tutorial(goToApp).
 */
package com.telleza.ce.vszp.patient.presentation.ui.tutorial

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.properties.ReadOnlyProperty

class TutorialFragment : BaseComposeFragment() {

  private val viewModel by viewModel<TutorialViewModel>()

  // Reads the flag from the fragment arguments; fails with a descriptive error when it is missing
  private val goToApp: Boolean by ReadOnlyProperty<Fragment, Boolean> { thisRef, _ ->
    try {
      // A missing key yields null, and casting null to Boolean throws NullPointerException, which
      // the catch turns into a named error; a non-Boolean value throws an uncaught
      // ClassCastException.
      arguments?.get(GO_TO_APP_KEY) as Boolean
    } catch (e: NullPointerException) {
      throw RuntimeException("${thisRef.TAG} does not supply argument named '$GO_TO_APP_KEY'", e)
    }
  }

  @Composable
  override fun SetContent() {

    val state = viewModel.viewState.value

    TutorialScreen(
      goToApp = goToApp,
      state = state,
      onNavigation = {
        navigate(this, it, Screen.Tutorial(goToApp))
      }
    ) {
      // The trailing callback goes to the main activity, passing the same Screen.Tutorial(goToApp)
      // as onNavigation does.
      navigate(this, Screen.MainActivity, Screen.Tutorial(goToApp))
    }
  }

  companion object {
    private const val GO_TO_APP_KEY = "GO_TO_APP_KEY"

    /**
     * Build this fragment's arguments with this, since goToApp reads the same key and fails when
     * it is absent.
     */
    fun createBundle(goToApp: Boolean) = bundleOf(GO_TO_APP_KEY to goToApp)
  }
}
