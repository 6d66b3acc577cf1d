/*
 * Hosts the SMS code entry screen as a Compose fragment and fills in codes read by the Play
 * services SMS Retriever. The view model, built from the auth and registration type arguments,
 * drives the screen, and its navigate effects become navigation with this screen as origin. The
 * broadcast receiver is registered when the view is created and unregistered when the view is
 * destroyed, but it reports codes only between onResume and onPause. Each received code goes to
 * the view model, and retrieval restarts for the next message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.telleza.ce.core.extensions.argument
import com.telleza.ce.integrationapi.smsreceiver.SMSBroadcastReceiver
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SmsGridAuthFragment : BaseComposeFragment(), SMSBroadcastReceiver.OTPReceiveListener {

    private val authType: AuthType by argument(AUTH_TYPE_EXTRA)

    private val registrationType: RegistrationType? by argument(REGISTRATION_TYPE_EXTRA)

    private val viewModel: SmsGridAuthViewModel by viewModel { parametersOf(authType, registrationType) }
    private val smsBroadcastReceiver = SMSBroadcastReceiver()

    companion object {
        // Keys match the argument delegates above; registrationType may be null.
        fun createBundle(authType: AuthType, registrationType: RegistrationType?): Bundle {
            return bundleOf(AUTH_TYPE_EXTRA to authType, REGISTRATION_TYPE_EXTRA to registrationType)
        }

        private const val AUTH_TYPE_EXTRA = "AUTH_TYPE_EXTRA"
        private const val REGISTRATION_TYPE_EXTRA = "REGISTRATION_TYPE_EXTRA"
    }

    @Composable
    override fun SetContent() {
        val viewState = viewModel.viewState.value
        val viewEffect = viewModel.effect
        SmsGridAuthScreen(
            viewState,
            viewEffect,
            ::onNavigationEvent,
            { viewModel.setEvent(it) },
            LocalSoftwareKeyboardController.current,
        )
    }

    private fun onNavigationEvent(navigationEffect: SmsGridAuthContract.Effect) {
        // Only Navigate effects are acted on here; any other effect is ignored by this callback.
        when (navigationEffect) {
            is SmsGridAuthContract.Effect.Navigate -> {
                // The current screen is rebuilt from the same arguments so navigate knows the
                // origin.
                val currentScreen = Screen.SmsGridAuthentication(authType, registrationType)
                navigate(navigationEffect.screen, currentScreen)
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startSmsIntent()
    }

    override fun onResume() {
        super.onResume()
        // Attaching the listener only while resumed means codes reach this fragment only when it
        // is in the foreground.
        smsBroadcastReceiver.initOTPListener(this)
    }

    override fun onPause() {
        smsBroadcastReceiver.initOTPListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so each created view registers once and
        // unregisters once.
        context?.unregisterReceiver(smsBroadcastReceiver)
        super.onDestroyView()
    }

    override fun onOTPSuccess(smsCode: String) {
        viewModel.displayCode(smsCode)
        Log.d("SMS Read", "Success")
        // A retriever session captures one message, so it is restarted to catch a later SMS.
        startSmsRetriever()
    }

    override fun onOTPError() {
        Log.d("SMS Read", "SMS read failed")
    }

    private fun startSmsIntent() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        context?.let {
            // The send permission limits senders to Play services, and the receiver is exported so
            // those broadcasts can reach it.
            ContextCompat.registerReceiver(
                it,
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
        // The retriever starts after the receiver is registered, so its broadcast has a receiver.
        startSmsRetriever()
    }

    private fun startSmsRetriever() {
        // requireContext throws if the fragment is not attached.
        val client = SmsRetriever.getClient(requireContext())
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log.d("SMS Listener", "SMS listener started!")
        }
        task.addOnFailureListener {
            Log.d("SMS Listener", "Failed to start sms retriever!")
        }
    }

}
