/*
 * Extension functions on Context that hand work to other apps and system screens through intents,
 * check device capabilities, and show a date picker. A link first opens in a Custom Tab; if that
 * throws, openLink falls back to openExternalBrowser, which shows a toast when nothing can view
 * the URL. The call, navigation and browser launchers catch their own exceptions, while the dial,
 * PDF and messenger launchers do not. The date picker writes its result into Compose state owned
 * by the caller. Pending intents built here all use request code 1.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.app.DatePickerDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.biometric.BiometricManager
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationMessageModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity
import com.telleza.ce.vszp.patient.utils.CalendarHelper
import timber.log.Timber
import java.io.File

/**
 * Open [url] in preferred application.
 */
fun Context.openLink(url: String) {
    val encodedUrl = if (url.startsWith("www")) "http://" + url else url

    val decodedUrl = encodedUrl.decodeUTF8()

    // When decodeUTF8 yields null, the link is only logged and nothing opens.
    if (decodedUrl == null) {
        Timber.e("Cannot process url: $url")
    } else {
        try {
            val intent = CustomTabsIntent.Builder().apply {
                // Set up close button icon
                val backArrow = AppCompatResources.getDrawable(
                    this@openLink,
                    R.drawable.ic_long_arrow_left_bitter_sweet_24
                )
                // If the drawable cannot be loaded, the tab keeps its default close button.
                backArrow?.let { icon ->
                    val bitmap = icon.toBitmap()
                    setCloseButtonIcon(bitmap)
                }

                // Set up style for default colors
                val colorSchemeParam = CustomTabColorSchemeParams.Builder()
                    .build()

                setDefaultColorSchemeParams(colorSchemeParam)
            }.build()

            // The Custom Tab is launched with the decoded string.
            intent.launchUrl(this, Uri.parse(decodedUrl))
        } catch (e: Exception) {
            // Any failure while building or launching the tab falls back to a plain VIEW intent,
            // which gets the url as passed in rather than the decoded one.
            openExternalBrowser(url)
        }
    }
}

/**
 * Open dialer app for given [number].
 */
fun Context.openAppToCall(number: String) {
    // ACTION_DIAL only fills in the dialer, and the user still places the call, unlike makeCall.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$number")
    startActivity(intent)
}

/**
 * Makes direct call with given [number].
 */
fun Context.makeCall(number: String) {
    // ACTION_CALL places the call at once and needs the CALL_PHONE permission; a SecurityException
    // or a missing handler is caught and printed instead of thrown.
    val intent = Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + number))
    try {
        startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Start Navigation with given latitude & longitude
 */
fun Context.startNavigation(latitude: Double, longitude: Double) {
    // geo:0,0 with a q query asks a map app to search for the point; 48.1 and 17.1 give
    // "geo:0,0?q=48.1,17.1", with a dot in every locale because Double templates ignore the
    // locale.
    val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
    val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    try {
        this.startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Checks for phone calling feature availability on current device.
 *
 * @return **true** if [PackageManager.FEATURE_TELEPHONY] is available
 */
fun Context.checkTelephonyFeature(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}

/**
 * Checks if current device has available fingerprint scanner.
 *
 * @return true if fingerprint scanner is available, false otherwise
 */
fun Context.isFingerprintAvailable(): Boolean {
    val fingerprintManagerCompat = FingerprintManagerCompat.from(this)
    // True only when a sensor exists and at least one fingerprint is enrolled.
    return fingerprintManagerCompat.isHardwareDetected && fingerprintManagerCompat.hasEnrolledFingerprints()
}

/**
 * Method used to send email using [address], [subject] and
 * [content] parameters.
 */
fun Context.sendEmail(
    address: String = "",
    subject: String = "",
    content: String? = null
) {
    Intent(Intent.ACTION_SENDTO).apply {
        // An address that already contains "mailto:" is parsed as it is, so the scheme is not
        // doubled; the default "" gives "mailto:" with no recipient.
        if (address.contains("mailto:")) {
            data = Uri.parse(address)
        } else {
            data = Uri.parse("mailto:$address")
        }
        putExtra(Intent.EXTRA_EMAIL, address)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        // The body extra is added only when content is non-null.
        content?.let {
            putExtra(Intent.EXTRA_TEXT, it)
        }
        // The intent starts only if some activity resolves it; otherwise the call does nothing.
        if (resolveActivity(packageManager) != null) {
            startActivity(this)
        }
    }
}

/**
 * Opens PDF file in external PDF viewer
 *
 * @param pdf Pdf file.
 */
fun Context.openPdf(pdf: File, fileAuthority: String) {
    // FileProvider maps the file to a content URI under fileAuthority and throws
    // IllegalArgumentException if the file is outside the provider's configured paths.
    val uri = FileProvider.getUriForFile(
        this,
        fileAuthority,
        pdf
    )

    // Create PDF intent.
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
    }

    try {
        // Grant Uri permission
        val resInfoList =
            packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        // Read access is granted to every package that can handle the view intent, so whichever
        // viewer is chosen can open the content URI.
        for (resolveInfo in resInfoList) {
            grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    } catch (e: Exception) {
        // A failure while granting is only logged, and the viewer is still started.
        Log.e("PDF", "Cannot grant permission for intent with FileURI.", e)
    }

    // Start it
    startActivity(intent)
}

/**
 * Any failure, including having no handler for the URL, is logged and reported to the user as a
 * long toast.
 */
fun Context.openExternalBrowser(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e, "Unable to open url: $url")
        Toast.makeText(this, R.string.error_unable_to_open_external_link, Toast.LENGTH_LONG).show()
    }
}

/**
 * Method used for displaying DatePicker.
 *
 * @param millis state which saves millis from chosen date
 */
fun Context.datePicker(
    state: TextFieldState,
    millis: MutableState<in Long>,
    minDate: Long?,
    maxDate: Long?
) {
    // The dialog opens on today's date.
    val calendar = CalendarHelper.createCalendarForNow()

    val textYear = calendar.year
    val textMonth = calendar.month
    val textDay = calendar.day

    // Date Picker Dialog
    val datePickerDialog =
        DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
            /*
            DatePickerDialog month starts with 0 as January, 1 February ...
            */
            val calendar =
                CalendarHelper.createCalendarForDate(
                    year,
                    monthOfYear,
                    dayOfMonth,
                    0,
                    0,
                    0
                )

            // The text uses a 1-based month without zero padding; day 5, monthOfYear 2 and year Y
            // give "5.3.Y".
            state.text = "$dayOfMonth.${monthOfYear + 1}.$year"
            // millis receives the start of the chosen day (hour, minute and second 0) as built by
            // CalendarHelper.
            millis.value = calendar.calendar.timeInMillis
            },
            textYear,
            textMonth,
            textDay
        )

    // Restrict selectable dates
    if (minDate != null) {
        // Each bound is applied only when given, as epoch milliseconds.
        datePickerDialog.datePicker.minDate = minDate
    }

    if (maxDate != null) {
        datePickerDialog.datePicker.maxDate = maxDate
    }

    // Show
    datePickerDialog.show()
}

/**
 * Checks if Biometric is allowed with [BiometricManager.Authenticators.BIOMETRIC_STRONG].
 */
fun Context.isBiometricAllowed(): Boolean {
    val biometricManager = BiometricManager.from(this)
    // Only BIOMETRIC_SUCCESS counts; every other status, such as no hardware or nothing enrolled,
    // gives false.
    return biometricManager.canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_STRONG,
    ) == BiometricManager.BIOMETRIC_SUCCESS
}

/**
 * The optional message goes into the notification intent for RedesignMainActivity, wrapped as an
 * immutable PendingIntent.
 */
fun Context.createMainRedesignActivityPendingIntent(message: NotificationMessageModel? = null) = createPendingIntent(
    intent = RedesignMainActivity.createNotificationIntent(this, message),
    flags = PendingIntent.FLAG_IMMUTABLE
)

/**
 * The request code is fixed at 1, so intents that differ only in extras resolve to the same
 * PendingIntent unless a flag such as FLAG_UPDATE_CURRENT is passed.
 */
fun Context.createPendingIntent(intent: Intent, flags: Int): PendingIntent = PendingIntent.getActivity(
    this,
    1,
    intent,
    flags
)

fun Context.openMessengerApp() {
    val uri = "https://m.me/ExampleInsurer"
    // No handler check is made here, so startActivity throws if no app can view the link.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

fun Context.isDataRoamingEnabled() = try {
    // The setting is read as an int where 1 means enabled; a missing setting reads as 0, and any
    // exception gives false.
    Settings.Global.getInt(contentResolver, Settings.Global.DATA_ROAMING, 0) == 1
} catch (e: Exception) {
    false
}
