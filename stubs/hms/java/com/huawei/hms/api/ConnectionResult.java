// Stand-in for Huawei Mobile Services' com.huawei.hms.api.ConnectionResult (no HMS library is served): availability codes.
package com.huawei.hms.api;

public class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
	public static final int SERVICE_DISABLED = 3;
}
