package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

/**
 * The helper class for permission utils
 *
 */
public class CPermissionUtils
{
	/**
	 * Checks required permissions
	 *
	 * @param context     - android context
	 * @param permissions - array of permissions to check
	 * @return returns true if at least one of the specified permission is approved, or if context or permissions are null
	 */
	public static boolean hasPermissionsAtLeastOne(final Context context, final String... permissions)
	{
		// A null context or permission array counts as granted.
		if (context == null || permissions == null)
		{
			return true;
		}

		// An empty array returns false because nothing is counted.
		int countPermissions = 0;
		for (final String permission : permissions)
		{
			if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
			{
				countPermissions++;
			}
		}
		return countPermissions > 0;
	}

	private static boolean isLocationEnabled(final LocationManager locationManager)
	{
		// Either the GPS or the network provider being on counts as enabled. A null manager counts
		// as disabled.
		return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean isLocationEnabled(final Context context)
	{
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return isLocationEnabled(locationManager);
	}
}
