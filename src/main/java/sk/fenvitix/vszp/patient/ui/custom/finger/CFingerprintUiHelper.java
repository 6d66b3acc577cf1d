/*
 * Drives a fingerprint prompt: it checks that fingerprint login can be used, starts an
 * authentication with its own cancellation signal, and shows each platform callback in one status
 * TextView as an icon plus white text. Results reach the caller through Callback only after a
 * delay posted on that view: 1300 ms for success and 1600 ms for errors, so the user sees the
 * status first. Help and failure messages go back to the hint after 1600 ms through a shared reset
 * runnable, and every new status cancels that runnable first. The stopListening method sets a flag
 * so that the error caused by its own cancellation is ignored.
 */
package sk.fenvitix.vszp.patient.ui.custom.finger;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;

public class CFingerprintUiHelper extends FingerprintManager.AuthenticationCallback {
	/**
	 * Used both as the delay before help or failure text goes back to the hint and as the delay
	 * before Callback.onError is called.
	 */
	private static final long ERROR_TIMEOUT_MILLIS = 1600;
	private static final long SUCCESS_DELAY_MILLIS = 1300;

	private final FingerprintManager mFingerprintManager;
	private final TextView mStatusTextView;
	private final Callback mCallback;
	private CancellationSignal mCancellationSignal;

	/**
	 * Set by stopListening and cleared by startListening; onAuthenticationError reads it to tell a
	 * cancel made here from a real error.
	 */
	private boolean mSelfCancelled;

	/**
	 * Private, so instances are created only through FingerprintUiHelperBuilder.build.
	 */
	private CFingerprintUiHelper(@NonNull FingerprintManager fingerprintManager, TextView mStatusTextView, Callback callback) {
		mFingerprintManager = fingerprintManager;
		this.mStatusTextView = mStatusTextView;
		this.mCallback = callback;
	}

	/**
	 * Returns true only when every check passes. The null checks come first so that the later
	 * permission and manager calls never run on a null reference.
	 */
	public boolean isFingerprintAuthAvailable(Context context) {
		if (context == null) {
			return false;
		}
		if (mFingerprintManager == null) {
			return false;
		}
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
			return false;
		}
		if (!mFingerprintManager.isHardwareDetected()) {
			return false;
		}
		if (!mFingerprintManager.hasEnrolledFingerprints()) {
			return false;
		}
		return true;
	}

	/**
	 * Does nothing when fingerprint login is unavailable, so no status text changes and no
	 * callback ever fires. Each call creates a new signal, so the next stopListening cancels this
	 * request, and it clears the self-cancel flag so errors from this session are shown.
	 */
	public void startListening(Context context) {
		if (!isFingerprintAuthAvailable(context)) {
			return;
		}
		mCancellationSignal = new CancellationSignal();
		mSelfCancelled = false;
		mFingerprintManager.authenticate(null, mCancellationSignal, 0, this, null);

		mStatusTextView.setTextColor(mStatusTextView.getResources().getColor(R.color.color_white, null));
		mStatusTextView.setText(mStatusTextView.getResources().getString(R.string.fingerprint_hint));
		mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.fingerprint_go), null, null);
	}

	/**
	 * The flag is set before cancel() because cancelling triggers onAuthenticationError. The
	 * signal is then nulled, so a second call does nothing.
	 */
	public void stopListening() {
		if (mCancellationSignal != null) {
			mSelfCancelled = true;
			mCancellationSignal.cancel();
			mCancellationSignal = null;
		}
	}

	/**
	 * Real errors leave the error text on screen, because showError is passed false and does not
	 * schedule the reset. onError follows 1600 ms later.
	 */
	@Override
	public void onAuthenticationError(int errMsgId, final CharSequence errString) {
		if (!mSelfCancelled) {
			showError(errString, false);
			mStatusTextView.postDelayed(() -> mCallback.onError(errMsgId), ERROR_TIMEOUT_MILLIS);
		}
	}

	/**
	 * Help text is shown and goes back to the hint after 1600 ms.
	 */
	@Override
	public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		showError(helpString, true);
	}

	@Override
	public void onAuthenticationFailed() {
		showError(mStatusTextView.getResources().getString(R.string.fingerprint_not_recognized), true);
	}

	/**
	 * Removes any pending reset so that the hint cannot overwrite the success text before
	 * onAuthenticated runs 1300 ms later.
	 */
	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		mStatusTextView.setVisibility(View.VISIBLE);
		mStatusTextView.removeCallbacks(mResetErrorTextRunnable);
		mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, mStatusTextView.getResources().getDrawable(R.drawable.fingerprint_ok), null, null);
		mStatusTextView.setTextColor(mStatusTextView.getResources().getColor(R.color.color_white, null));
		mStatusTextView.setText(mStatusTextView.getResources().getString(R.string.fingerprint_success));

		mStatusTextView.postDelayed(mCallback::onAuthenticated, SUCCESS_DELAY_MILLIS);
	}

	/**
	 * Any pending reset is removed every time, so the timer restarts. For example, two failures
	 * 1000 ms apart bring the hint back 1600 ms after the second one, which is 2600 ms after the
	 * first.
	 */
	private void showError(CharSequence error, boolean resetErrorTest) {
		mStatusTextView.setVisibility(View.VISIBLE);
		mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, mStatusTextView.getResources().getDrawable(R.drawable.fingerprint_err), null, null);
		mStatusTextView.setText(error);
		mStatusTextView.setTextColor(mStatusTextView.getResources().getColor(R.color.color_white, null));
		mStatusTextView.removeCallbacks(mResetErrorTextRunnable);

		if (resetErrorTest) {
			mStatusTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
		}
	}

	/**
	 * Puts back the same hint state that startListening sets.
	 */
	private final Runnable mResetErrorTextRunnable = new Runnable() {
		@Override
		public void run() {
			mStatusTextView.setTextColor(mStatusTextView.getResources().getColor(R.color.color_white, null));
			mStatusTextView.setText(mStatusTextView.getResources().getString(R.string.fingerprint_hint));
			mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, mStatusTextView.getResources().getDrawable(R.drawable.fingerprint_go), null, null);
		}
	};

	public interface Callback {
		void onAuthenticated();

		void onError(int errorCode);
	}

	/**
	 * Factory class to provide FingerprintUiHelper and hide dependencies
	 */
	public static class FingerprintUiHelperBuilder {
		@NonNull
		private final FingerprintManager mFingerPrintManager;

		@Inject
		public FingerprintUiHelperBuilder(@NonNull FingerprintManager fingerprintManager) {
			mFingerPrintManager = fingerprintManager;
		}

		public CFingerprintUiHelper build(TextView statusTextView, Callback callback) {
			return new CFingerprintUiHelper(mFingerPrintManager, statusTextView, callback);
		}
	}

}
