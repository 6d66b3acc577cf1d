/*
 * Handles SMS Retriever broadcasts. For a successful retrieval it cuts the one-time code out of
 * the message text and passes it to the registered OTPReceiveListener. Missing extras, a null
 * status, a timeout, an error or a message it cannot parse are reported through onOTPError. The
 * listener is held in a single field set by initOTPListener, and until that is set the results are
 * only logged.
 */
package sk.fenvitix.vszp.patient.integration.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class CSMSBroadcastReceiver extends BroadcastReceiver {

    public final static String TAG = CSMSBroadcastReceiver.class.getSimpleName();

    /**
     * Null until initOTPListener runs; onError and onSuccess check it before each callback.
     */
    private OTPReceiveListener otpReceiver;

    public void initOTPListener(OTPReceiveListener receiver) {
        this.otpReceiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, and the listener gets no callback.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            // Both the status and the message extra must be present; if either is absent the
            // listener gets onOTPError and nothing is parsed.
            if (extras == null || !extras.containsKey(SmsRetriever.EXTRA_STATUS) ||
                    !extras.containsKey(SmsRetriever.EXTRA_SMS_MESSAGE)) {
                onError();
                Log.e(TAG, "Missing extras.");
                return;
            }

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            if (status == null) {
                onError();
                Log.e(TAG, "SmsRetriever status is Null.");
                return;
            }
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // A null message leaves the switch without calling either listener method.
                    if (message != null) {
                        // the code sits between ": " and the following "."
                        int indexBeforeCode = message.indexOf(":");
                        // This is the first period after the colon and the following space.
                        int indexAfterCode = message.indexOf(".", indexBeforeCode + 2);
                        // indexOf returns -1 when there is no colon, or no period after it, and
                        // either case counts as a parse failure.
                        if (indexBeforeCode == -1 || indexAfterCode == -1) {
                            onError();
                            Log.e(TAG, "Cannot get SMS code from message.");
                        } else {
                            // Skips the colon and the following space. For "Code: 4821." the colon
                            // is at 4, the code starts at 6, the period is at 10, and substring(6,
                            // 10) yields "4821".
                            indexBeforeCode = indexBeforeCode+2;
                            String code = message.substring(indexBeforeCode, indexAfterCode);
                            onSuccess(code);
                        }
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    onError();
                    Log.e(TAG, "SMS Receiver timeout or error, status: " + status);
                    break;
                case CommonStatusCodes.ERROR:
                    onError();
                    Log.e(TAG, "SMS Receiver timeout or error, status: " + status);
                    break;
                default:
                    // Other status codes are only logged, and the listener receives no callback.
                    Log.e(TAG, "Unexpected status: " + status);
                    break;
            }
        }
    }

    private void onError() {
            if (otpReceiver != null) {
                otpReceiver.onOTPError();
            }
    }

    private void onSuccess(String otpCode) {
        if (otpReceiver != null) {
            otpReceiver.onOTPSuccess(otpCode);
        }
    }

    /**
     * Implemented by the screen waiting for the code; onOTPSuccess receives the text between ": "
     * and the next period.
     */
    public interface OTPReceiveListener {
        void onOTPSuccess(String otp);

        void onOTPError();
    }
}
