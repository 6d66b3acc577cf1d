/*
 * Sends user-interaction events to both Firebase Analytics and the Facebook app-events logger, and
 * sets Firebase's consent state. The constructor creates both loggers once from the application
 * context, and every later call reuses them.
 */
package sk.fenvitix.vszp.patient.util;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;

@Singleton
public class CFirebaseManager {

    private final FirebaseAnalytics mFirebaseAnalytics;
    private final AppEventsLogger appEventsLogger;

    @Inject
    CFirebaseManager(CApplication pApplication) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(pApplication.getApplicationContext());
        appEventsLogger = AppEventsLogger.newLogger(pApplication.getApplicationContext());
    }

    /**
     * Logs the bare event name with no parameters to both loggers.
     */
    public void logEventClick(String eventName) {
        mFirebaseAnalytics.logEvent(eventName, null);
        appEventsLogger.logEvent(eventName);
    }

    /**
     * Sent as the standard select-content event to both loggers. The event name goes in as the
     * content type, and the item name as both the item id and the item name.
     */
    public void logEventDetailClick(String pEventName, String pItemName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pEventName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, pItemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, pItemName);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        appEventsLogger.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Applies the user's consent to analytics and ad storage.
     */
    public void setConsent(Boolean pValue) {
        // A null argument throws on unboxing. Otherwise analytics storage and ad storage always
        // get the same granted or denied state.
        FirebaseAnalytics.ConsentStatus lState =
                pValue ? FirebaseAnalytics.ConsentStatus.GRANTED
                        : FirebaseAnalytics.ConsentStatus.DENIED;

        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings =
                new EnumMap<>(FirebaseAnalytics.ConsentType.class);

        consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, lState);
        consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, lState);

        mFirebaseAnalytics.setConsent(consentSettings);
    }
}
