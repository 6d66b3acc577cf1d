/*
 * Builds and posts two kinds of notification under one shared tag: plain messages on the MESSAGES
 * channel and an ongoing SOS card on the EMERGENCY channel. The SOS card fills a custom
 * RemoteViews layout with the user's name, medications, allergies and blood type. It also adds a
 * dial action for the first emergency contact that has a phone number. Each show method ensures
 * its channel before building. Because the tag and id together identify a notification, posting
 * again with the same id replaces the earlier one.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationMessageModel
import com.telleza.ce.vszp.patient.presentation.utils.extension.createMainRedesignActivityPendingIntent

object NotificationHelper {
    /**
     * Every notify and cancel here uses this tag, so a cancel must pass the same tag or it will
     * not match.
     */
    private const val NOTIFICATION_TAG = "com.telleza.ce.vszp.notificationTag"
    /**
     * This is the default SOS id. cancelSosNotification cancels only this id, so a card posted
     * with a custom id stays up after that call.
     */
    private const val NOTIFICATION_ID_SOS_EMERGENCY = 999
    const val NOTIFICATION_ID_SPORT_PROGRAM_SYNCHRONIZATION = 998

    /**
     * Each call posts under NOTIFICATION_TAG with the given id, so reusing an id updates the
     * earlier message instead of adding a new one.
     */
    fun createNotificationMessage(
        context: Context,
        notificationId: Int,
        title: String?,
        message: String?,
        image: Bitmap?,
        pendingIntent: PendingIntent?
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The channel is ensured before the builder refers to its channel id.
        Channel.MESSAGES.ensureNotificationChannel(notificationManager, context)

        val builder = NotificationCompat.Builder(context, Channel.MESSAGES.channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_notification)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // With an image, the expanded view shows the picture. Without one, the full message text
        // is shown in place of the one-line text.
        if (image != null) {
            // bigLargeIcon(null as Bitmap?) hides the large icon while expanded. The cast selects
            // the Bitmap overload for the null argument.
            builder.setLargeIcon(image)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null as Bitmap?)
                )
        } else {
            builder.setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(message)
            )
        }
        // Private visibility means a secure lock screen shows only basic information, without the
        // title or text.
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(NOTIFICATION_TAG, notificationId, builder.build())
    }

    /**
     * Creates a sticky notification containing data required to call medical help.
     */
    fun showSosStickyNotification(
        context: Context,
        sosCardModel: SosCardModel,
        pendingIntent: PendingIntent = context.createMainRedesignActivityPendingIntent(
            NotificationMessageModel(NotificationType.SOS, null, null, null, null, null, null)
        ),
        notificationId: Int = NOTIFICATION_ID_SOS_EMERGENCY
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        Channel.EMERGENCY.ensureNotificationChannel(notificationManager, context)

        // A blank model removes any card already shown under the same tag and id, and nothing new
        // is posted.
        if (sosCardModel.isBlank()) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_TAG, notificationId)
            return
        }

        val sosRemoteViews = RemoteViews(
            context.packageName,
            R.layout.sos_card_remote_view_layout
        )

        with(sosCardModel) {
            // set user name to remote view
            sosRemoteViews.setTextViewText(
                R.id.sos_notification_name,
                "${user.firstName} ${user.lastName}"
            )

            // set medications to remote view
            setTextToViewOrSetVisibilityGone(
                remoteViews = sosRemoteViews,
                textViewId = R.id.sos_notification_medications,
                viewToSetVisibilityId = R.id.sos_notification_medications_root,
                text = medications
            )

            // set allergies to remote view
            setTextToViewOrSetVisibilityGone(
                remoteViews = sosRemoteViews,
                textViewId = R.id.sos_notification_allergies,
                viewToSetVisibilityId = R.id.sos_notification_allergies_root,
                text = allergies
            )

            // set blood type to remote view
            setTextToViewOrSetVisibilityGone(
                remoteViews = sosRemoteViews,
                textViewId = R.id.sos_notification_blood_type,
                viewToSetVisibilityId = R.id.sos_notification_blood_type_root,
                text = bloodType,
                invisibleVisibility = View.INVISIBLE
            )

            // set phone number to remote view
            val indexOfEmergencyContactWithPhone = emergencyContacts.indexOfFirst {
                // Picks the first contact whose phone is not blank; later contacts are never
                // shown. For example, phones ["", "0900"] give index 1.
                it.phone.isNotBlank()
            }

            // indexOfFirst returns -1 when there is no match, which here becomes null and leads to
            // the no-phone layout.
            val phone = if (indexOfEmergencyContactWithPhone != -1) {
                emergencyContacts[indexOfEmergencyContactWithPhone].phone
            } else null

            if (phone != null) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phone")
                }

                // From Android 12 (S) a PendingIntent must declare whether it is mutable, so
                // FLAG_IMMUTABLE is added there.
                val activityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }

                val phonePendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or activityFlags
                )

                // The call button and the number text share one intent, so tapping either opens
                // the dialer.
                sosRemoteViews.setOnClickPendingIntent(
                    R.id.sos_notification_call,
                    phonePendingIntent
                )
                sosRemoteViews.setOnClickPendingIntent(
                    R.id.sos_notification_phone_number,
                    phonePendingIntent
                )
                sosRemoteViews.setTextViewText(
                    R.id.sos_notification_phone_number,
                    phone
                )
                sosRemoteViews.setViewVisibility(
                    R.id.sos_notification_phone_number,
                    View.VISIBLE
                )
                // A phone number alone is enough to show the first data row, whatever the blood
                // type.
                sosRemoteViews.setViewVisibility(
                    R.id.sos_notification_first_data_row,
                    View.VISIBLE
                )
            } else {
                sosRemoteViews.setViewVisibility(
                    R.id.sos_notification_call,
                    View.GONE
                )
                // Without a phone, the first row is hidden only if the blood type is blank too.
                // For example, no phone and blood type "A+" keeps the row with the number gone.
                if (bloodType.isBlank()) {
                    sosRemoteViews.setViewVisibility(
                        R.id.sos_notification_first_data_row,
                        View.GONE
                    )
                } else {
                    sosRemoteViews.setViewVisibility(
                        R.id.sos_notification_first_data_row,
                        View.VISIBLE
                    )
                    sosRemoteViews.setViewVisibility(
                        R.id.sos_notification_phone_number,
                        View.GONE
                    )
                }
            }
        }

        // The later setSound(null) overrides the default sound set earlier. setOngoing(true) and
        // setAutoCancel(false) keep the card from being swiped away or removed by a tap.
        val notificationBuilder =
            NotificationCompat.Builder(context, Channel.EMERGENCY.channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(sosRemoteViews)
                .setCustomHeadsUpContentView(sosRemoteViews)
                .setOnlyAlertOnce(false)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(false)

        // Public visibility shows the card's full content on the lock screen.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        NotificationManagerCompat.from(context)
            .notify(NOTIFICATION_TAG, notificationId, notificationBuilder.build())
    }

    /**
     * Cancels notification with sos data, if it exists
     */
    fun cancelSosNotification(context: Context) {
        // Goes through the platform NotificationManager with the same tag and the fixed SOS id, so
        // it has no effect on a card posted under a different id.
        context.getSystemService(NotificationManager::class.java)
            .cancel(
                NOTIFICATION_TAG,
                NOTIFICATION_ID_SOS_EMERGENCY
            )
    }

    /**
     * Hides the container row, not just the text view, when the text is blank. GONE collapses its
     * space, and the INVISIBLE used for blood type keeps the row's layout.
     */
    private fun setTextToViewOrSetVisibilityGone(
        remoteViews: RemoteViews,
        textViewId: Int,
        viewToSetVisibilityId: Int,
        text: String,
        invisibleVisibility: Int = View.GONE
    ) {
        // Blank includes whitespace-only text, so a value such as "  " hides the row the same way
        // an empty value does.
        if (text.isBlank()) {
            remoteViews.setViewVisibility(
                viewToSetVisibilityId,
                invisibleVisibility
            )
        } else {
            remoteViews.setViewVisibility(
                viewToSetVisibilityId,
                View.VISIBLE
            )
            remoteViews.setTextViewText(textViewId, text)
        }
    }
}
