/*
 * Base fragment for Compose screens. It builds a full-size ComposeView that wraps the subclass's
 * SetContent in VszpTheme. On creation it turns off decor fitting on the host window, sends the
 * optional Firebase event and clears unread notifications for the screen's types. A private Bundle
 * backs saveable properties; onCreate restores it from saved state and onSaveInstanceState writes
 * it back under one key.
 */
package com.telleza.ce.vszp.patient.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telleza.ce.core.delegate.InstanceStateProvider
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.usecase.RemoveUnreadNotificationInScreenUseCase
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.utils.helper.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseComposeFragment(
    private val firebaseEvent: FirebaseEvent? = null
) : Fragment(), CoroutineScope by MainScope() {

    companion object {
        private const val STATE_EXTRA_KEY = "_state"
    }

    /**
     * Shared store for every saveable delegate, kept across recreation through STATE_EXTRA_KEY.
     */
    private val state = Bundle()

    protected val permissionHelper by lazy { PermissionHelper(this) }

    private val integrationRepository: IntegrationRepository by inject()
    private val removeUnreadNotificationUseCase: RemoveUnreadNotificationInScreenUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {

        // MainScope dispatches to the main thread, so this runs as a later task rather than inline
        // during onCreate.
        launch {
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(
                    window,
                    false
                )
            } //- Fullscreen for Compose
        }

        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Refills the shared bundle with what onSaveInstanceState stored, before subclasses
            // read saveable properties.
            state.putAll(savedInstanceState.getBundle(STATE_EXTRA_KEY))
        }

        triggerFirebaseEvent(firebaseEvent)
        // Clear unread notifications that belong to this screen
        for (notificationType in getNotificationTypes()) {
            // Each notification type gets its own coroutine in lifecycleScope, so removals run
            // independently with no set order.
            lifecycleScope.launch {
                removeUnreadNotificationUseCase.execute(notificationType)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(STATE_EXTRA_KEY, state)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Because content is set inside a MainScope coroutine, composition starts after
            // onCreateView has already returned the view.
            launch {
                setContent {
                    VszpTheme {
                        SetContent()
                    }
                }
            }
        }
        return composeView
    }

    @Composable
    protected abstract fun SetContent()

    override fun onDestroy() {
        // Cancels only the child jobs, not the scope's own job, so coroutines launched from
        // onCreate or onCreateView stop here.
        coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards results to the helper with an empty callback, so this class adds no handling of
        // its own.
        permissionHelper.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        ) {}
    }

    /**
     * Delegate bound to the shared state bundle, using default as its fallback value.
     */
    protected fun <T> saveable(default: T) = InstanceStateProvider.NotNullWithDefault(state, default)

    /**
     * An empty list by default, so no notifications are cleared unless a subclass overrides this.
     */
    protected open fun getNotificationTypes(): List<NotificationType> = listOf()

    protected open fun triggerFirebaseEvent(firebaseEvent: FirebaseEvent?) {
        // With a null event nothing is sent or logged.
        if (firebaseEvent != null) {
            integrationRepository.sendFirebaseEvent(firebaseEvent)
            Timber.i("Firebase Event: ${firebaseEvent.name}")
        }
    }

}
