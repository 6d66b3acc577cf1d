// Stand-in for Huawei Mobile Services' HmsInstanceId (no HMS library is served): hands out this installation's push
// token for an app id and scope, made once and kept in the app's preferences; fails when HMS Core is missing.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
	private final Context context;

	private HmsInstanceId(Context context) {
		this.context = context;
	}

	public static HmsInstanceId getInstance(Context context) {
		return new HmsInstanceId(context.getApplicationContext());
	}

	public String getToken(String appId, String scope) throws ApiException {
		int availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
		if (availability != ConnectionResult.SUCCESS) throw new ApiException(availability, "HMS Core is not available");
		if (appId == null || appId.isEmpty()) throw new ApiException(ConnectionResult.SERVICE_MISSING, "no app id");
		SharedPreferences prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
		String key = appId + "/" + scope;
		String token = prefs.getString(key, null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString(key, token).apply();
		}
		return token;
	}
}
