// Stand-in for Huawei Mobile Services' HuaweiApiAvailability (no HMS library is served): HMS counts as
// available when the HMS Core package is installed and enabled on the device.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {
	static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
	private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

	public static HuaweiApiAvailability getInstance() {
		return INSTANCE;
	}

	public int isHuaweiMobileServicesAvailable(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(HMS_CORE_PACKAGE, 0);
			return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
		} catch (PackageManager.NameNotFoundException e) {
			return ConnectionResult.SERVICE_MISSING;
		}
	}
}
