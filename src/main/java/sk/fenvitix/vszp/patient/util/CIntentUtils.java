package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import sk.fenvitix.vszp.patient.R;

/**
 * The helper class for android utils.
 *
 */
public class CIntentUtils
{
	/**
	 * The TAG
	 */
	private final static String TAG = CIntentUtils.class.getSimpleName();

	private final static String EMAIL_TYPE_PLAIN = "text/plain";

	private final static String MIME_PDF = "application/pdf";

	/**
	 * Opens the system settings screen for the current application.
	 *
	 * @param pContext used for opening the screen.
	 * @return true if the screen was opened properly.
	 */
	public static boolean openApplicationSettings(final Context pContext)
	{
		final Intent intent = getApplicationSettingsIntent(pContext);
		return startActivitySafely(pContext, intent);
	}

	/**
	 * Returns the Intent for viewing the settings Activity for the current application.
	 *
	 * @param pContext The context used to get the package name.
	 * @return Intent which can be used to open the system settings screen for the current application.
	 */
	public static Intent getApplicationSettingsIntent(final Context pContext)
	{
		final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pContext.getPackageName(), null));
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// setFlags replaces any flags set before it. NEW_TASK lets a non-Activity context, such as
		// the application context, start this screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * Returns the Intent for viewing the location settings Activity.
	 *
	 * @return Intent which can be used to open the phone location settings.
	 */
	public static Intent getSettingsLocationIntent()
	{
		return new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	/**
	 * Safely call startActivity, do not throw exception.
	 *
	 * @param pContext The Context in which to start the activity.
	 * @param pIntent  The description of the activity to start. Cannot be null.
	 * @return true if the intent was valid, false if the intent was null or invalid.
	 */
	public static boolean startActivitySafely(final Context pContext, final Intent pIntent)
	{
		// Any exception from startActivity, for example when no activity handles the intent, is
		// logged and turned into false, so callers only check the result.
		try
		{
			pContext.startActivity(pIntent);
			return true;
		}
		catch (final Exception eException)
		{
			Log.d(TAG, "No Intent available to handle action");
			return false;
		}
	}

	/**
	 * Safely call fragment startActivityForResult, do not throw exception.
	 *
	 * @param pSourceFragment The fragment that is starting the activity
	 * @param pIntent         The description of the activity to start.
	 * @param pRequestCode    If >= 0,fragment will receive the result in its {@link Fragment#onActivityResult(int, int, Intent)} using this request code.
	 * @param pOptions        Additional options for how the Activity should be started . May be null if there are no options.
	 * @return true if the intent was valid, false if the intent was null or invalid.
	 */
	public static boolean startActivityForResultSafely(final Fragment pSourceFragment, final Intent pIntent, final int pRequestCode, final Bundle pOptions)
	{
		try
		{
			// Exceptions, such as no handling activity or a fragment that is not attached, are
			// caught and reported as false.
			pSourceFragment.startActivityForResult(pIntent, pRequestCode, pOptions);
			return true;
		}
		catch (final Exception eException)
		{
			Log.d(TAG, "No Intent available to handle action");
			return false;
		}
	}

	/**
	 * Opens google maps application.
	 *
	 * @param pContext            - Context to be used to start the activity.
	 * @param pDestinationLatitude  - Destination to launch
	 * @param pDestinationLongitude  - Destination to launch
	 * @return true if the intent was valid, false if the intent was null
	 * or invalid.
	 */
	public static boolean startActivityNavigate(final Context pContext, final Double pDestinationLatitude, final Double pDestinationLongitude)
	{
		// Coordinates are joined as text, so 48.1486 and 17.1077 give google.navigation:q=48.1486,
		// 17.1077. A null coordinate becomes the text null.
		Uri gmmIntentUri = Uri.parse("google.navigation:q="+pDestinationLatitude+", "+pDestinationLongitude);

		final Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		return startActivitySafely(pContext,mapIntent);
	}

	/**
	 * Returns intent for showing the location in a map application.
	 *
	 * @param pDestinationLatitude  - Destination to show
	 * @param pDestinationLongitude  - Destination to show
	 * @param pLabel - not used
	 * @return intent for viewing the geo location
	 */
	public static Intent getMapIntent(final Double pDestinationLatitude, final Double pDestinationLongitude, final String pLabel)
	{
		// Example: 48.1 and 17.1 give geo:48.1,17.1.
		Uri mapNavigationUri = Uri.parse("geo:"+pDestinationLatitude+","+pDestinationLongitude);

		final Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapNavigationUri);
		return mapIntent;
	}

	/**
	 * Returns intent for calling phone number
	 *
	 * @param pPhone phone number of recipient in international format
	 * @return intent for calling phone number
	 */
	public static Intent getCallIntent(final String pPhone)
	{
		// ACTION_CALL places the call directly, so the app needs the CALL_PHONE permission when
		// the intent is started.
		final Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + pPhone));
		return intent;
	}

	/**
	 * Return phone number in native dial.
	 *
	 * @param pPhone phone number of recipient in international format
	 * @return intent for native dial
	 */
	public static Intent getDialIntent(final String pPhone)
	{
		// ACTION_DIAL only fills in the dialer, so no call permission is needed.
		final Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + pPhone));
		return intent;
	}


	/**
	 * Create a chooser intent for the given intent.
	 *
	 * @param pIntent      intent to be offered in the chooser
	 * @param pDialogTitle title of the chooser dialog
	 * @return an Intent object
	 */
	public static Intent getIntentChooser(final Intent pIntent, final CharSequence pDialogTitle)
	{
		return Intent.createChooser(pIntent, pDialogTitle);
	}

	/**
	 * The recipient is appended after mailto: exactly as given. NEW_TASK allows starting from a
	 * non-Activity context.
	 */
	public static Intent getIntentEmail(final String pTo)
	{
		final Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setType(EMAIL_TYPE_PLAIN);
		intent.setData(Uri.parse("mailto:" + pTo));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		return intent;
	}

	/**
	 * The PDF goes in EXTRA_STREAM. Action and type are set before the grant, because the grant
	 * queries the activities that match them.
	 */
	public static Intent getSharePdfIntent(final Context pContext, final Uri pUri)
	{
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, pUri);
		intent.setType(MIME_PDF);
		grantUriForIntent(pContext, intent, pUri);
		return intent;
	}

	public static Intent getViewPdfIntent(final Context pContext, final Uri pUri)
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(pUri, MIME_PDF);
		grantUriForIntent(pContext, intent, pUri);
		return intent;
	}

	/**
	 * Grants read access on pUri to each package whose activity matches pIntent at this moment.
	 * Packages installed later get no grant. A failure is only logged, and the intent is still
	 * returned.
	 */
	private static void grantUriForIntent(final Context pContext, final Intent pIntent, final Uri pUri)
	{
		try
		{
			// MATCH_DEFAULT_ONLY limits the grant to activities that accept CATEGORY_DEFAULT,
			// which are the ones an implicit start can reach.
			final List<ResolveInfo> resInfoList = pContext.getPackageManager().queryIntentActivities(pIntent, PackageManager.MATCH_DEFAULT_ONLY);
			for (final ResolveInfo resolveInfo : resInfoList)
			{
				final String packageName = resolveInfo.activityInfo.packageName;
				pContext.grantUriPermission(packageName, pUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
		}
		catch (final Exception e)
		{
			Log.e(TAG, "Cannot grant permission for intent with FileURI.", e);
		}
	}

	public static Intent getIntentOpenWebsite(final String pUrl)
	{
		String url = pUrl;

		if (!url.startsWith("http://") && !url.startsWith("https://"))
		{
			url = "http://" + url;
		}
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));

		return intent;
	}

	/**
	 * Returns false for a null view or for a device without telephony. Only the second case shows
	 * a snackbar on the view.
	 */
	public static boolean checkTelephonyFeature(final View pView)
	{
		if (pView == null)
		{
			Log.e(TAG, "View is null, checkTelephonyFeature");
			return false;
		}

		if (!pView.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
		{
			CViewUtils.showSnackBar(pView.getResources().getString(R.string.feature_not_supported_telephony), pView).show();
			return false;
		}

		return true;
	}

	/**
	 * Unlike the telephony check, this shows no message when the feature is missing.
	 */
	public static boolean checkFingerPrintFeature(final View pView)
	{
		if (pView == null)
		{
			Log.e(TAG, "View is null, checkFingerPrintFeature");
			return false;
		}

		return pView.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
	}
}
