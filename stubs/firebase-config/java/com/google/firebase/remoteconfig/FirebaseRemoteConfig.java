// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served). The "server" is a file named
// by the system property vszp.remoteconfig: a .json object (an object or array value counts as its JSON text) or a
// .properties file; without the property nothing is fetched. Values: activated fetch, else the defaults from
// setDefaultsAsync (an XML resource of <entry><key/><value/></entry>), else "" / false.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps one process-wide config. setDefaultsAsync and fetchAndActivate run in call order on one
 * daemon thread, while getValue reads the volatile active and defaults maps from any thread.
 */
public class FirebaseRemoteConfig {
	public static final String CONFIG_FILE_PROPERTY = "vszp.remoteconfig";
	private static FirebaseRemoteConfig instance;

	private final Executor executor = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "remote-config");
		t.setDaemon(true);
		return t;
	});
	private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
	private volatile Map<String, String> defaults = Collections.emptyMap();
	/**
	 * Activated values are kept only in memory here, so a restarted process starts from the
	 * defaults again, unlike Firebase, which keeps the last activated config on the device.
	 */
	private volatile Map<String, String> active = Collections.emptyMap();
	private Map<String, String> fetched;
	private long fetchedAtMillis;
	/** The "server" (file) the values were fetched from; another one is fetched at once. */
	private String fetchedFrom;

	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) instance = new FirebaseRemoteConfig();
		return instance;
	}

	public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
		this.settings = settings;
		return Tasks.forResult(null);
	}

	public Task<Void> setDefaultsAsync(int xmlResId) {
		Context context = FirebaseApp.getInstance().getApplicationContext();
		return Tasks.call(executor, () -> {
			defaults = readDefaults(context, xmlResId);
			return null;
		});
	}

	/** Yields true when the fetched values differ from the active ones and were activated. */
	public Task<Boolean> fetchAndActivate() {
		return Tasks.call(executor, () -> {
			fetch();
			if (fetched == null || fetched.equals(active)) return false;
			active = fetched;
			return true;
		});
	}

	public FirebaseRemoteConfigValue getValue(String key) {
		String value = active.get(key);
		if (value == null) value = defaults.get(key);
		return new FirebaseRemoteConfigValue(value == null ? "" : value);
	}

	public boolean getBoolean(String key) {
		return getValue(key).asBoolean();
	}

	public String getString(String key) {
		return getValue(key).asString();
	}

	private void fetch() throws FirebaseRemoteConfigClientException {
		long now = System.currentTimeMillis();
		String path = System.getProperty(CONFIG_FILE_PROPERTY);
		if (fetched != null && java.util.Objects.equals(path, fetchedFrom)
				&& now - fetchedAtMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) return;
		// The settings' fetch timeout is never applied here, so a slow read simply takes longer,
		// unlike Firebase, whose fetch fails after that timeout.
		try {
			fetched = path == null ? Collections.emptyMap() : readFile(new File(path));
		} catch (IOException e) {
			throw new FirebaseRemoteConfigClientException("Fetch of " + path + " failed", e);
		}
		fetchedAtMillis = now;
		fetchedFrom = path;
	}

	private static Map<String, String> readFile(File file) throws IOException {
		Map<String, String> values = new HashMap<>();
		if (file.getName().endsWith(".json")) {
			try {
				JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
					String key = keys.next();
					values.put(key, String.valueOf(json.get(key)));
				}
			} catch (org.json.JSONException e) {
				throw new IOException(e);
			}
		} else {
			Properties properties = new Properties();
			try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
				properties.load(reader);
			}
			for (String key : properties.stringPropertyNames()) values.put(key, properties.getProperty(key));
		}
		return values;
	}

	private static Map<String, String> readDefaults(Context context, int xmlResId) throws Exception {
		Map<String, String> values = new HashMap<>();
		try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
			String key = null, value = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) key = parser.nextText().trim();
				else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) value = parser.nextText();
				else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
					if (key != null) values.put(key, value == null ? "" : value);
					key = value = null;
				}
			}
		}
		return values;
	}
}
