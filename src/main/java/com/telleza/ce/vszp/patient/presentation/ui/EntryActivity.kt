/*
 * Shows the app's entry screen, which waits for a remote-config maintenance check and then either
 * shows a maintenance notice or continues startup. onCreate enqueues the push-token and
 * remote-config work, takes any network error code from the intent, and collects the view model's
 * maintenance result while resumed. A three-second timeout counts as no maintenance. The
 * handleRemoteConfigResult flag lets only the first settled result act. Startup then either opens
 * the main activity for an authenticated user who needs no PIN, or builds the navigation graph for
 * everyone else.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigFetcherWorker
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.domain.usecase.LoadShouldShowPermissionsSummaryUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.model.MaintenanceResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseActivity
import com.telleza.ce.vszp.patient.presentation.model.InfoContentUiModel
import com.telleza.ce.vszp.patient.presentation.model.toUiModelForLanguage
import com.telleza.ce.vszp.patient.presentation.ui.infoScreen.InfoFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import com.telleza.ce.vszp.patient.presentation.utils.extension.startRedesignMainActivity
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkNavigate
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkUrlObject
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntryActivity : BaseActivity() {

    private val userAuthenticatedUseCase: UserAuthenticatedUseCase by inject()
    private val loadShouldShowPermissionsSummaryUseCase: LoadShouldShowPermissionsSummaryUseCase by inject()

    /**
     * Error code handed in through createIntent and exposed read-only through error; it stays null
     * when the intent carried none.
     */
    private var networkErrorCode: NetworkErrorCode? = null
    val error: NetworkErrorCode?
        get() = networkErrorCode

    private val activityViewModel: EntryActivityViewModel by viewModel()

    /**
     * Cleared by the first maintenance or non-maintenance result, so later emissions and each new
     * resume do nothing; setContentView and startupSetup therefore run at most once per instance.
     */
    private var handleRemoteConfigResult = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workManager = WorkManager.getInstance(this)
        // Enqueued on every onCreate, including recreations.
        workManager.enqueue(WorkHelper.createPushTokenWorker())
        // The maintenance flag read below comes from a fresh remote config fetch.
        RemoteConfigFetcherWorker.enqueue(this)

        // Get the error code from the Intent extras
        intent.getSerializableExtra(ERROR_CODE_KEY)?.let {
            // The cast assumes anything stored under this key is a NetworkErrorCode. Removing the
            // extra means later reads of this same intent no longer find it.
            networkErrorCode = it as NetworkErrorCode
            intent.removeExtra(ERROR_CODE_KEY)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // repeatOnLifecycle restarts this block on every resume. withTimeoutOrNull yields
                // null only when 3000 ms pass first, because a completed collection returns Unit.
                val result = withTimeoutOrNull(3000L) {
                    activityViewModel.maintenanceResult.collectLatest {
                        handleRemoteConfigResult(it)
                    }
                }
                if (result == null) {
                    // A timeout counts as no maintenance. If a result was already handled, the
                    // cleared flag makes this call a no-op.
                    handleRemoteConfigResult(null)
                }
            }
        }

        val uri = intent.data
        // Authenticated users keep the link in DeeplinkUrlObject for later screens.
        // Unauthenticated users get it forwarded in startupSetup instead.
        if (uri != null && userAuthenticatedUseCase.isUserAuthenticated()) {
            DeeplinkUrlObject.deeplinkUrl = uri.toString()
        }
    }

    /**
     * Handles the first meaningful remote config result; a missing result (timeout) is treated
     * as no maintenance.
     */
    private fun handleRemoteConfigResult(result: MaintenanceResult?) {
        // Loading is skipped so a later real result, or the timeout, makes the decision.
        if (handleRemoteConfigResult && result != MaintenanceResult.Loading) {
            when (result) {
                is MaintenanceResult.MaintenanceScreenAvailable -> {
                    setContentView(R.layout.fragment_container)
                    // The flag is cleared even when no localized content exists for the selected
                    // language; then no fragment is added and the container stays empty.
                    handleRemoteConfigResult = false

                    val maintenanceScreenInfo =
                        result.remoteConfigModel.toUiModelForLanguage(selectedLanguage)
                    maintenanceScreenInfo?.let {
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                R.id.container_view,
                                InfoFragment.createFragment(
                                    InfoContentUiModel(
                                        it.title,
                                        it.message
                                    )
                                )
                            )
                            commit()
                        }
                    }
                }

                // The null branch covers the timeout passed from onCreate.
                MaintenanceResult.MaintenanceScreenNotAvailable, null -> {
                    // This is not maintenance and you can continue with your startup flow
                    handleRemoteConfigResult = false
                    startupSetup()
                }

                else -> Unit
            }
        }
    }

    private fun startupSetup() {
        if (userAuthenticatedUseCase.isUserAuthenticated()) {
            lifecycleScope.launchWhenResumed {
                val result = activityViewModel.shouldShowPin()
                // Only an explicit false leaves for the main activity. True or null leaves this
                // activity untouched here.
                if (result == false) {
                    startRedesignMainActivity()
                }
            }
        } else {
            setContentView(R.layout.activity_entry_redesign)
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.content_layout) as NavHostFragment
            // A nav host restored on recreation made its view before this layout existed, so it
            // never set its controller on the container that activity-level lookups search.
            Navigation.setViewNavController(findViewById(R.id.content_layout), navHostFragment.navController)

            val graph =
                navHostFragment.navController.navInflater.inflate(R.navigation.navigation_graph)
            // Set start destination by condition.
            val startDestination = if (loadShouldShowPermissionsSummaryUseCase.execute()) {
                R.id.permissions_summary_fragment
            } else {
                R.id.authentication_navigation_fragment
            }
            graph.setStartDestination(startDestination)
            val navigationView: NavigationView = findViewById(R.id.nav_view)
            val navController: NavController = navHostFragment.navController
            // Setting the graph after its start destination is chosen makes the controller open
            // that destination.
            navController.graph = graph
            navigationView.setupWithNavController(navController)
            // Unlike the authenticated path, the link is handed straight to DeeplinkNavigate with
            // this activity's navigate as the callback.
            intent.data?.let { uri ->
                DeeplinkNavigate(uri.toString(), { screen -> navigate(screen) }, false, false)
            }
        }
    }

    companion object {
        private const val ERROR_CODE_KEY = "ERROR_CODE_KEY"

        fun createIntent(context: Context, networkErrorCode: NetworkErrorCode?): Intent {
            val intent = Intent(context, EntryActivity::class.java).apply {
                // Clearing the task makes this activity the only one in its task. A null error
                // code is still put; the null-safe read in onCreate then skips it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(ERROR_CODE_KEY, networkErrorCode)
            }
            return intent
        }
    }
}
