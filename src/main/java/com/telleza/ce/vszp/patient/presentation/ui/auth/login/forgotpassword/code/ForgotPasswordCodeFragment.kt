/*
 * Hosts the Compose screen for entering a password-reset code and creates its view model from the
 * mobile and email fragment arguments. In onViewCreated it registers an SMS broadcast receiver for
 * the SMS Retriever action and starts the retriever. The receiver's listener is set to this
 * fragment in onResume and cleared in onPause. A code reported through onOTPSuccess is passed to
 * the view model. The receiver is unregistered in onDestroyView, pairing with the registration in
 * onViewCreated.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.getTAG
import com.telleza.ce.integrationapi.smsreceiver.SMSBroadcastReceiver
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgotPasswordCodeFragment : BaseComposeFragment(), SMSBroadcastReceiver.OTPReceiveListener {

    private val mobile by argument<String>(MOBILE)
    private val email by argument<String>(EMAIL)

    /**
     * The delegates read mobile and email when the view model is first created, so a missing
     * argument fails at that point with the error from the argument helper.
     */
    private val viewModel by viewModel<ForgotPasswordCodeViewModel> {
        parametersOf(mobile, email)
    }

    private val smsBroadcastReceiver: SMSBroadcastReceiver = SMSBroadcastReceiver()

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun SetContent() {
        ForgotPasswordCodeScreen(
            state = viewModel.viewState.value,
            effectFlow = viewModel.effect,
            onEffect = ::onNavigationEvent,
            onEventSent = viewModel::setEvent,
            keyboardController = LocalSoftwareKeyboardController.current
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        context?.let {
            // RECEIVER_EXPORTED lets the Play services broadcast reach this receiver, and
            // SEND_PERMISSION limits senders to holders of that permission.
            ContextCompat.registerReceiver(
                it,
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }

        // The retriever starts after registration, so the receiver is already in place when a
        // matching SMS is broadcast.
        startSmsRetriever()
    }

    /**
     * Only Navigate is handled, and any other effect throws; the origin screen is rebuilt from the
     * same two arguments.
     */
    internal fun onNavigationEvent(effect: ForgotPasswordCodeContract.Effect) {
        when (effect) {
            is ForgotPasswordCodeContract.Effect.Navigate -> navigate(
                to = effect.screen,
                from = Screen.ForgotPasswordCode(mobile, email)
            )
            else -> throw IllegalStateException("Invalid effect $effect")
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener set here is cleared in onPause, so the receiver refers to this fragment
        // only while it is resumed.
        smsBroadcastReceiver.initOTPListener(this)
    }

    override fun onPause() {
        smsBroadcastReceiver.initOTPListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        // This pairs with the registration in onViewCreated, so each new view registers once and
        // unregisters once.
        context?.unregisterReceiver(smsBroadcastReceiver)
        super.onDestroyView()
    }


    override fun onOTPSuccess(smsCode: String) {
        viewModel.displayCode(smsCode)
        Log.d("SMS Read", "Success: $smsCode")
    }

    override fun onOTPError() {
        Log.d("SMS Read", "SMS read failed")
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())

        // The returned Play services Task only logs success or failure, and a failure leaves the
        // screen running.
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            Log.d("SMS Listener", "SMS listener started!")
        }


        task.addOnFailureListener {
            Log.d("SMS Listener", "Failed to start sms retriever!")
        }

    }

    companion object {
        private const val MOBILE = "MOBILE"
        private const val EMAIL = "EMAIL"

        /**
         * The username parameter is stored under the MOBILE key, which the mobile delegate reads.
         */
        fun bundle(username: String, email: String) = Bundle().apply {
            putString(MOBILE, username)
            putString(EMAIL, email)
        }
    }
}

// Reads a required fragment argument, failing with a descriptive error when it is missing.
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // A missing argument yields null, and casting null to a non-null T throws the
            // NullPointerException caught below.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.getTAG()} does not supply argument named '$argName'", e)
        }
    }
