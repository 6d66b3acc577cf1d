/*
 * Listens for SMS Retriever broadcasts, checks that the status and message extras are present,
 * pulls a verification code out of the message text and passes it to one optional listener. The
 * listener must be set through initOTPListener before a broadcast arrives, or the result is
 * dropped without notice. A SUCCESS status with a parsable message ends in onOTPSuccess. Missing
 * extras, a null status, a null message, text without the colon and dot markers, or an ERROR
 * status each end in onOTPError.
 */
package com.telleza.ce.integrationapi.smsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Encapsulates the interface for reading SMS and activating automatic SMS verification.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

  /**
   * Holds one listener at a time: a later initOTPListener call replaces it, and passing null stops
   * all callbacks.
   */
  private var otpReceiver: OTPReceiveListener? = null

  fun initOTPListener(receiver: OTPReceiveListener?) {
    otpReceiver = receiver
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    // A null intent or any other action is ignored without a callback.
    if ((SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action)) {
      val extras: Bundle? = intent.extras
      // Both extras are required before either is read, even when the status would not be SUCCESS.
      if (extras == null ||
          !extras.containsKey(SmsRetriever.EXTRA_STATUS) ||
          !extras.containsKey(SmsRetriever.EXTRA_SMS_MESSAGE)) {
        onError()
        Log.e("SMSBroadcastReceiver", "Missing extras.")
        return
      }
      val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status?
      if (smsRetrieverStatus == null) {
        onError()
        Log.e("SMSBroadcastReceiver", "SmsRetriever status is Null.")
        return
      }
      when (smsRetrieverStatus.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          // Get SMS message contents'.
          val consentIntent: String? = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
          when {
            consentIntent != null -> {
              // The code runs from two characters after the first colon up to the next dot. For
              // example, "Code: 1234." has the colon at 4 and the dot at 10, so substring(6, 10)
              // gives "1234".
              val vPositionFirst = consentIntent.indexOf(":")
              // The search for the dot starts two characters past the colon, so a dot directly
              // after the colon, or one place later, is skipped.
              val vPositionSecond =
                  if (vPositionFirst != -1) consentIntent.indexOf(".", vPositionFirst + 2) else -1
              if ((vPositionFirst != -1 && vPositionSecond != -1)) {
                val smsCode = consentIntent.substring(vPositionFirst + 2, vPositionSecond)
                onSuccess(smsCode)
              } else {
                onError()
                Log.e("SMSBroadcastReceiver", "Cannot get SMS code from message.")
              }
            }
            else -> {
              onError()
              Log.e("SMSBroadcastReceiver", "SmsRetriever status is Null.")
            }
          }
        }
        // An ERROR status reaches the listener but is not logged.
        CommonStatusCodes.ERROR -> onError()
        // A timeout is not reported to the listener.
        CommonStatusCodes.TIMEOUT -> Unit
        else -> Log.e("SMSBroadcastReceiver", "Unexpected status: $smsRetrieverStatus")
      }
    }
  }

  /**
   * With no listener set, this does nothing.
   */
  private fun onError() {
    otpReceiver?.onOTPError()
  }

  private fun onSuccess(smsCode: String) {
    otpReceiver?.onOTPSuccess(smsCode)
  }

  interface OTPReceiveListener {
    fun onOTPSuccess(smsCode: String)
    fun onOTPError()
  }
}
