// Stand-in for Huawei Mobile Services' location SettingsClient (no HMS library is served): the check succeeds when the
// device's location provider that the requests need is switched on, else fails with an ApiException.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
	static final int RESOLUTION_REQUIRED = 6;
	private final Context context;

	SettingsClient(Context context) {
		this.context = context;
	}

	public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (LocationRequest r : request.requests) {
			String provider = FusedLocationProviderClient.providerFor(r);
			if (manager == null || !manager.isProviderEnabled(provider))
				return Tasks.forException(new ApiException(RESOLUTION_REQUIRED, provider + " location is switched off"));
		}
		return Tasks.forResult(null);
	}
}
