// Stand-in for Huawei Mobile Services' location LocationSettingsRequest (no HMS library is served): the requests whose
// location settings are to be checked.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
	final List<LocationRequest> requests;

	private LocationSettingsRequest(List<LocationRequest> requests) {
		this.requests = requests;
	}

	public static class Builder {
		private final List<LocationRequest> requests = new ArrayList<>();

		public Builder addLocationRequest(LocationRequest request) {
			requests.add(request);
			return this;
		}

		public LocationSettingsRequest build() {
			return new LocationSettingsRequest(new ArrayList<>(requests));
		}
	}
}
