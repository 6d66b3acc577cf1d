// Stand-in for Huawei Mobile Services' FusedLocationProviderClient (no HMS library is served): location updates from the
// device's LocationManager (GPS for high accuracy, else the network provider), delivered to LocationCallbacks: the
// provider's last known fix first, as a phone's fused provider hands the current fix at once, then each later one.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.huawei.hms.common.ApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
	private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
	private final LocationManager manager;

	FusedLocationProviderClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	static String providerFor(LocationRequest request) {
		return request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
		String provider = providerFor(request);
		if (manager == null || !manager.isProviderEnabled(provider))
			return Tasks.forException(new ApiException(SettingsClient.RESOLUTION_REQUIRED, provider + " location is switched off"));
		removeLocationUpdates(callback);
		LocationListener listener = (Location location) -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
		Location last;
		try {
			manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
			last = manager.getLastKnownLocation(provider);
		} catch (SecurityException e) {
			return Tasks.forException(e);
		}
		synchronized (listeners) {
			listeners.put(callback, listener);
		}
		if (last != null) new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
			synchronized (listeners) {
				if (listeners.get(callback) != listener) return;
			}
			listener.onLocationChanged(last);
		});
		return Tasks.forResult(null);
	}

	public Task<Void> removeLocationUpdates(LocationCallback callback) {
		LocationListener listener;
		synchronized (listeners) {
			listener = listeners.remove(callback);
		}
		if (listener != null && manager != null) manager.removeUpdates(listener);
		return Tasks.forResult(null);
	}
}
