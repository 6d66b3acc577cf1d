package sk.fenvitix.vszp.patient.util.logging

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/**
 * Sends the app's log to Crashlytics: info and above as log lines that accompany the next report,
 * and the exceptions of errors as non-fatal reports.
 */
class FirebaseTimberTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
