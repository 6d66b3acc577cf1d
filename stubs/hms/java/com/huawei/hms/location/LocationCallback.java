// Stand-in for Huawei Mobile Services' location LocationCallback (no HMS library is served): receives location updates.
package com.huawei.hms.location;

public abstract class LocationCallback {
	public void onLocationResult(LocationResult result) {
	}
}
