// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (firebase-config is not served): a fetch that
// failed on this side, e.g. the config file could not be read (cause: the IOException).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
	public FirebaseRemoteConfigClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
