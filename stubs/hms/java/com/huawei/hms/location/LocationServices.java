// Stand-in for Huawei Mobile Services' LocationServices (no HMS library is served): entry point to the location clients.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
	public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
		return new FusedLocationProviderClient(context);
	}

	public static SettingsClient getSettingsClient(Context context) {
		return new SettingsClient(context);
	}
}
