/*
 * Hosts the notification settings screen in Compose, rendering the view model's current state and
 * passing each user event to it. After the view model receives an event, the fragment checks it
 * for side effects it runs itself, such as scheduling or cancelling the SOS card notification.
 * From Android 13 up, every start rechecks the notification permission and reports it to the view
 * model. Returning from the system app-details page opened by the settings button therefore
 * refreshes the shown state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.notifications

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.NotificationUiType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.helper.NotificationHelper
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseComposeFragment() {

    private val viewModel: NotificationsViewModel by viewModel()

    @Composable
    override fun SetContent() {
        NotificationsScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = { onEffect(it) },
            onEventSent = { event ->
                viewModel.setEvent(event)
                handleAdditionalActionOnEvent(event)
            },
            onPermissionSettingsClicked = { onPermissionsClicked() }
        )
    }

    override fun onStart() {
        super.onStart()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
        // setHasPermission is never called and the view model keeps whatever it started with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Context is null while detached, in which case the check is skipped for this start.
            context?.let {
                val hasPermission = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                viewModel.setHasPermission(hasPermission)
            }
        }
    }

    private fun onPermissionsClicked() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:" URI for this app so the settings page opens on its own details,
        // where notifications can be enabled.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun onEffect(effect: NotificationsContract.Effect) {
        when (effect) {
            is NotificationsContract.Effect.Navigate -> {
                navigate(requireActivity(), effect.screen)
            }
            else -> Unit
        }
    }

    // Schedules or cancels the permanent SOS card notification when its setting changes.
    private fun handleAdditionalActionOnEvent(event: NotificationsContract.Event) {
        when (event) {
            is NotificationsContract.Event.UpdateNotificationType -> {
                if (event.model.notificationType is NotificationUiType.PermanentNotifications.SOS) {
                    context?.let { context ->
                        if (event.model.value.value as Boolean) {
                            WorkManager.getInstance(context)
                                .enqueue(WorkHelper.createSosCardNotificationWorker())
                        } else {
                            NotificationHelper.cancelSosNotification(context)
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
