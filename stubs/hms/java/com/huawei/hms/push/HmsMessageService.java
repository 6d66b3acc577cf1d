// Stand-in for Huawei Mobile Services' HmsMessageService (no HMS library is served): a started service that hands a new
// token (intent extra "token") to onNewToken and a message (Bundle extra "data") to onMessageReceived.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
	public static final String EXTRA_TOKEN = "token";
	public static final String EXTRA_DATA = "data";

	public void onNewToken(String token) {
	}

	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String token = intent.getStringExtra(EXTRA_TOKEN);
			if (token != null) onNewToken(token);
			Bundle data = intent.getBundleExtra(EXTRA_DATA);
			if (data != null) onMessageReceived(new RemoteMessage(data));
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
