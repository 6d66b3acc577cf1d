/*
 * Runs the onboarding flow as a standalone activity. It reads an OnboardingConfig from the
 * launching intent and builds a private Koin application from it before the activity is created.
 * It then shows the onboarding layout and waits for the view model's finish effects. Each finish
 * effect closes that Koin instance and returns a result intent to the caller: RESULT_OK with a
 * user token, or RESULT_CANCELED with an OutputError.
 */
package com.telleza.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.telleza.onboarding.R
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.di.apiModule
import com.telleza.onboarding.di.applicationModule
import com.telleza.onboarding.di.remoteSourceModule
import com.telleza.onboarding.di.repositoryModule
import com.telleza.onboarding.di.viewModelModule
import com.telleza.onboarding.ui.base.BaseFragment
import com.telleza.onboarding.ui.model.OnboardingConfig
import com.telleza.onboarding.utils.OnboardingLogger
import com.telleza.onboarding.utils.extensions.updateLocale
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.koinApplication
import com.telleza.onboarding.di.OnboardingKoinComponent
import com.telleza.onboarding.di.OnboardingKoinContext

class OnboardingActivity : AppCompatActivity(), OnboardingKoinComponent {

  companion object {

    /**
     * Result extra keys: the error under RESULT_ERROR on cancel, the token under RESULT_USER_TOKEN
     * on success.
     */
    internal const val RESULT_ERROR = "error"
    internal const val RESULT_USER_TOKEN = "user-token"

    /**
     * The caller must put the OnboardingConfig under this key, or the activity finishes at once
     * with GENERAL_ERROR.
     */
    const val ARGUMENT_ONBOARDING_CONFIG = "onboarding-config"
  }

  internal val onboardingViewModel by viewModel<OnboardingViewModel>()

  private var isDarkStatusBar = true

  override fun onCreate(savedInstanceState: Bundle?) {

    // Koin is built before super.onCreate and before onboardingViewModel is first read at the
    // ActivityCreated event below.
    initKoin()

    initLogging()

    // An empty Bundle is passed instead of savedInstanceState, so saved fragment state is not
    // restored and the flow starts over after recreation.
    super.onCreate(Bundle())

    // initKoin calls finish when the config is missing; returning here keeps the view model from
    // being reached without its Koin modules.
    if (isFinishing) return

    onboardingViewModel.onEvent(OnboardingViewModel.Event.ActivityCreated)

    setContentView(R.layout.activity_onboarding)

    collectUiState()
  }

  override fun onBackPressed() {
    // Takes the last fragment in each manager as the visible one and hands the back press to it
    // instead of calling super.
    val currentNavHostFragment = supportFragmentManager.fragments.last() as NavHostFragment
    val currentFragment = currentNavHostFragment.childFragmentManager.fragments.last() as BaseFragment<*>
    currentFragment.onSystemBackClick()
  }

  fun setLightStatusBar() {
    // isDarkStatusBar starts true, so the first setDarkStatusBar call does nothing and only real
    // changes touch the window.
    if (!isDarkStatusBar) return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
      true
    isDarkStatusBar = false
  }

  fun setDarkStatusBar() {
    if (isDarkStatusBar) return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
      false
    isDarkStatusBar = true
  }

  // region Private Methods

  private fun initKoin() {

    // Validate onboarding configuration
    val onboardingConfig = intent.getParcelableExtra<OnboardingConfig>(ARGUMENT_ONBOARDING_CONFIG)
    if (onboardingConfig == null) {
      OnboardingLogger.i("Finishing activity with error: ${OutputError.GENERAL_ERROR.name}")
      setResult(
        Activity.RESULT_CANCELED,
        Intent().apply {
          putExtra(RESULT_ERROR, OutputError.GENERAL_ERROR)
        }
      )
      finish()
      return
    }

    // Change Locale language to preferred Locale
    onboardingConfig.language?.let { baseContext.updateLocale(it.locale) }

    // The app is kept in OnboardingKoinContext rather than started globally, so this module's
    // dependencies stay apart from the host app's Koin.
    OnboardingKoinContext.koinApp = koinApplication {
      androidContext(this@OnboardingActivity.applicationContext)
      modules(
        applicationModule,
        apiModule(
          onboardingConfig.onboardingWorkflowUrl,
          onboardingConfig.userName,
          onboardingConfig.appVersionName,
          false
        ),
        remoteSourceModule,
        repositoryModule,
        viewModelModule(onboardingConfig.dotLicence)
      )
    }
  }

  private fun initLogging() {
  }

  private fun collectUiState() {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        onboardingViewModel.effect.collect { effect ->
          if (effect is OnboardingViewModel.Effect.FinishOnboardingWithError) {
            finishWithError(effect.outputError)
          } else if (effect is OnboardingViewModel.Effect.FinishOnboardingWithSuccess) {
            finishWithSuccess(effect.userToken)
          }
        }
      }
    }
  }

  internal fun finishWithError(outputError: OutputError) {
    OnboardingLogger.i("Finishing activity with error: ${outputError.name}")
    // Closing Koin before finish means the next launch builds fresh modules from its own config.
    getKoin().close()

    setResult(
      Activity.RESULT_CANCELED,
      Intent().apply {
        putExtra(RESULT_ERROR, outputError)
      }
    )

    finish()
  }

  internal fun finishWithSuccess(userToken: String) {
    OnboardingLogger.i("Finishing activity with success.")
    getKoin().close()

    setResult(
      Activity.RESULT_OK,
      Intent().apply {
        putExtra(RESULT_USER_TOKEN, userToken)
      }
    )

    finish()
  }

  // endregion Private Methods
}
