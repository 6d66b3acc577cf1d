/*
 * Declares the app's notification channels, each with a fixed id, importance and title resource,
 * plus per-channel settings applied in init. ensureNotificationChannel creates a channel on
 * Android O and above only when the manager has none with that id. It builds the channel with the
 * localized title and then applies init. Because an existing channel is left as it is, later
 * changes to importance or init settings do not reach devices that already created it.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class Channel(
    val channelId: String,
    private val group: String,
    private val importance: Int,
    @StringRes val titleRes: Int
) {
    /**
     * Low importance with sound turned off, and full content shown on the lock screen.
     */
    EMERGENCY(
        channelId = "CHANNEL_ID_VSZP_EMERGENCY",
        group = "GROUP_VSZP_EMERGENCY",
        importance = IMPORTANCE_LOW,
        titleRes = R.string.notification_title_sos_card
    ) {
        override fun init(channel: NotificationChannel) {
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
        }
    },
    /**
     * Private lock-screen visibility hides the content on a secure lock screen. A badge is shown
     * for pending messages.
     */
    MESSAGES(
        channelId = "CHANNEL_ID_VSZP_MESSAGES",
        group = "GROUP_VSZP_MESSAGES",
        importance = IMPORTANCE_DEFAULT,
        titleRes = R.string.notification_title_message
    ) {
        override fun init(channel: NotificationChannel) {
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(true)
        }
    },
    /**
     * Uses the same title resource as MESSAGES, so both channels show the same name in system
     * settings.
     */
    SPORT_PROGRAM_SYNCHRONIZATION(
        channelId = "CHANNEL_ID_VSZP_SPORT_PROGRAM_SYNCHRONIZATION",
        group = "GROUP_VSZP_SPORT_PROGRAM_SYNCHRONIZATION",
        importance = IMPORTANCE_DEFAULT,
        titleRes = R.string.notification_title_message
    ) {
        override fun init(channel: NotificationChannel) {
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    };

    /**
     * The title is resolved when the channel is first created, so it follows the locale active at
     * that moment.
     */
    private fun buildChannel(context: Context): NotificationChannel {
        val title = context.getString(titleRes)
        return NotificationChannel(channelId, title, importance).also { init(it) }
    }

    /**
     * Each constant implements this. It runs on a new channel before the channel is registered.
     */
    protected abstract fun init(channel: NotificationChannel)

    fun ensureNotificationChannel(notificationManager: NotificationManager, context: Context) {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            // The elvis operator calls createNotificationChannel only when getNotificationChannel
            // returns null for channelId.
            notificationManager.getNotificationChannel(channelId) ?: notificationManager.createNotificationChannel(buildChannel(context))
        }
    }
}
