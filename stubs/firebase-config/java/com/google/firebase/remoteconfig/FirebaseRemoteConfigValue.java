// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served): one config value,
// read as text or as a flag.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FirebaseRemoteConfigValue {
	private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
	private final String value;

	FirebaseRemoteConfigValue(String value) {
		this.value = value;
	}

	public String asString() {
		return value;
	}

	public boolean asBoolean() {
		return TRUE.contains(value.trim().toLowerCase(Locale.ROOT));
	}
}
