// Stand-in for Huawei Mobile Services' location LocationResult (no HMS library is served): the fixes of one update.
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
	private final List<Location> locations;

	LocationResult(List<Location> locations) {
		this.locations = Collections.unmodifiableList(locations);
	}

	public List<Location> getLocations() {
		return locations;
	}

	public Location getLastLocation() {
		return locations.isEmpty() ? null : locations.get(locations.size() - 1);
	}
}
