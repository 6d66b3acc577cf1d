/*
 * Runs the Play in-app update flow for a fragment and publishes flexible-download progress as a
 * state flow. Callers set fragment, call onAttach to register the result launcher, then call
 * startUpdateFlow, and call onDestroy at teardown. For flexible updates, a listener turns progress
 * into Downloading states and completes the update once the download is finished.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class InAppUpdate(@AppUpdateType private val updateType: Int = AppUpdateType.FLEXIBLE) {

    /**
     * States pushed to inAppUpdateStateFlow; None is the initial value, and nothing here sets it
     * back to None.
     */
    sealed class InAppUpdateState {
        object None : InAppUpdateState()
        data class Downloading(val percentage: Int, val bytesDownloadedInkB: Long) :
            InAppUpdateState()
    }

    private companion object {
        private const val REQUEST_CODE = 9999
    }

    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private val _inAppUpdateStateFlow = MutableStateFlow<InAppUpdateState>(InAppUpdateState.None)
    val inAppUpdateStateFlow: Flow<InAppUpdateState> = _inAppUpdateStateFlow
    /**
     * Must be assigned before onAttach or any use of appUpdateManager, or reading it throws.
     */
    lateinit var fragment: WeakReference<Fragment>
    /**
     * Created on first access; if the fragment is gone or has no context at that moment, the null
     * result is cached and every later call through it does nothing.
     */
    private val appUpdateManager by lazy { fragment.get()?.context?.let { AppUpdateManagerFactory.create(it) } }

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
            // Example: 512000 of 2048000 bytes gives 25, and 512000 bytes gives 500 kB after
            // integer division.
            val percentage = (bytesDownloaded * 100.0 / totalBytesToDownload).toInt()
            val bytesDownloadedInkB = bytesDownloaded / 1024
            _inAppUpdateStateFlow.value =
                InAppUpdateState.Downloading(
                    percentage = percentage,
                    bytesDownloadedInkB = bytesDownloadedInkB
                )
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Only reached for flexible updates, since the listener is registered only then; it
            // asks the Play library to install the finished download.
            appUpdateManager?.completeUpdate()
        }
    }

    fun onAttach() {
        // AndroidX needs the launcher registered early in the fragment's lifecycle, so this must
        // run before startUpdateFlow; a cleared fragment leaves it null and no update dialog is
        // launched.
        activityResultLauncher = fragment.get()?.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Timber.i("Update successful")
                }
                Activity.RESULT_CANCELED -> {
                    Timber.i("User cancelled Update flow!")
                }
                else -> {
                    Timber.e("Update flow failed with resultCode:" + result.resultCode)
                }
            }

        }
    }

    fun startUpdateFlow() {
        callActionIfUpdateTypeIsFlexible {
            appUpdateManager?.registerListener(installStateUpdatedListener)
        }

        // Adapts the Play library's start request to the launcher; the request code and options
        // are dropped, so the result reaches only the callback set in onAttach.
        val intentSenderForResultStarter =
            IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                val request = IntentSenderRequest.Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
                activityResultLauncher?.launch(request)
            }
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            appUpdateManager?.startUpdateFlowForResult(
                it,
                updateType,
                intentSenderForResultStarter,
                REQUEST_CODE
            )
        }
    }

    fun onDestroy() {
        callActionIfUpdateTypeIsFlexible {
            appUpdateManager?.unregisterListener(installStateUpdatedListener)
        }
    }


    private fun callActionIfUpdateTypeIsFlexible(action: () -> Unit) {
        if (updateType == AppUpdateType.FLEXIBLE) {
            action()
        }
    }
}
