package sk.fenvitix.vszp.patient.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import sk.fenvitix.vszp.patient.R;

/**
 * Util class for notifications.
 *
 */
public class CNotificationUtils
{
	/**
	 * Logging
	 */
	private final static String TAG = CNotificationUtils.class.getSimpleName();

	/**
	 * Cancel all registered notifications.
	 *
	 * @param pContext used for cancel notifications.
	 */
	public static void cancelNotifications(final Context pContext)
	{
		// Cancels every notification this app has posted, across all channels.
		NotificationManagerCompat.from(pContext)
								 .cancelAll();
	}

	/**
	 * Notification channels ID enum.
	 * <p>
	 * Used for creation of notifications channels.
	 *
	 */
	public enum EChannel
	{
		/**
		 * The channel ID is what the system stores. A different ID creates a new channel and
		 * leaves the old one in place.
		 */
		SYNC_WORK("CHANNEL_ID_SYNC_WORK", "GROUP_VSZP_SYNC", R.string.notification_sync_work, NotificationManager.IMPORTANCE_LOW)
		{
			@Override
			protected void init(final NotificationChannel pNotificationChannel)
			{
				// Private visibility hides the notification content on a secure lock screen.
				pNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
				pNotificationChannel.setShowBadge(true);
			}
		};

		public final String mChannelId;

		public final String mGroup;

		final int mTitleResId;

		final int importance;

		EChannel(final String pChannelId, final String pGroup, final int pTitleResId, final int pImportance)
		{
			mChannelId = pChannelId;
			mGroup = pGroup;
			mTitleResId = pTitleResId;
			importance = pImportance;
		}

		/**
		 * Ensure created notification channel from {@link EChannel} enum and register to {@link NotificationManager}.
		 *
		 * @param pNotificationManager used for immediate call of notification channel.
		 * @param pContext             app context.
		 */
		public void ensureNotificationChannel(final NotificationManager pNotificationManager, final Context pContext)
		{
			// Notification channels exist only from Android O. On older versions this does
			// nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				// A channel is created only when it is missing, so later changes to title,
				// importance or init reach only devices where it is created fresh.
				if (pNotificationManager.getNotificationChannel(mChannelId) == null)
				{
					pNotificationManager.createNotificationChannel(buildChannel(pContext));
				}
			}
		}

		private NotificationChannel buildChannel(final Context pContext)
		{
			final String title = pContext.getString(mTitleResId);
			final NotificationChannel channel = new NotificationChannel(mChannelId, title, importance);
			init(channel);
			return channel;
		}

		/**
		 * Runs before the channel is registered, so settings made here become part of the created
		 * channel.
		 */
		protected abstract void init(final NotificationChannel pChannel);
	}

}
