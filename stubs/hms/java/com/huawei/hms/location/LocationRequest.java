// Stand-in for Huawei Mobile Services' location LocationRequest (no HMS library is served): how often and how
// precisely location updates are wanted.
package com.huawei.hms.location;

public class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;
	public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

	private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
	private long interval = 3_600_000L;
	private long fastestInterval = 600_000L;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public long getFastestInterval() {
		return fastestInterval;
	}

	public void setFastestInterval(long fastestInterval) {
		this.fastestInterval = fastestInterval;
	}
}
