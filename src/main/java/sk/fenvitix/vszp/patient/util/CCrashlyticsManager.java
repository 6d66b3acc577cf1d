/*
 * Reports API problems in two ways: as an analytics event named after the problem type, and as a
 * log record posted to the cloud API. Each public method picks the type and hands the API name,
 * the status and optionally an error key and exception text to logApi, which sends the event first
 * and the record second. Only logApiInvalidRequestData moves the work onto the logIO executor; the
 * others run on the caller's thread. The cloud post is asynchronous, and its outcome is only
 * written to Logcat.
 */
package sk.fenvitix.vszp.patient.util;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.cloud.RequestLog;
import sk.fenvitix.vszp.patient.integration.service.api.model.cloud.ResponseLog;

@Singleton
public class CCrashlyticsManager {

    private static final String TAG = "CCrashlyticsManager";

    /**
     * Parameter keys in the analytics event bundle.
     */
    private static final String API_NAME = "apiName";
    private static final String STATUS_CODE = "statusCode";
    private static final String ERROR_KEY = "errorKey";

    /**
     * Problem types; the chosen one becomes the analytics event name.
     */
    private static final String API_FAILURE = "APIFailure";
    private static final String API_INVALID_RESPONSE_DATA = "APIInvalidResponseData";
    private static final String API_INVALID_REQUEST_DATA = "APIInvalidRequestData";

    private final FirebaseAnalytics firebaseAnalytics;
    private final CRestAdapter mRestAdapter;
    private final CKeyStore mKeyStore;
    private final AppExecutors mAppExecutor;

    @Inject
    public CCrashlyticsManager(CApplication pApplication,
                               CRestAdapter pRestAdapter,
                               CKeyStore pKeyStore,
                               AppExecutors pExecutor) {

        firebaseAnalytics = FirebaseAnalytics.getInstance(pApplication);
        mRestAdapter = pRestAdapter;
        mKeyStore = pKeyStore;
        mAppExecutor = pExecutor;
    }

    public void logApiFailure(String pApiName, String pStatus, String pError, String pException) {
        logApi(API_FAILURE, pApiName, pStatus, pError, pException);
    }

    public void logApiFailure(String pApiName, String pStatus) {
        logApi(API_FAILURE, pApiName, pStatus, null, null);
    }

    public void logApiInvalidResponseData(String pApiName, String pStatus) {
        logApi(API_INVALID_RESPONSE_DATA, pApiName, pStatus, null, null);
    }

    /**
     * Reached only through logApiInvalidRequestData on the logIO executor; no status, error or
     * exception is sent.
     */
    private void logApiInvalidRequestDataA(String pApiName) {
        logApi(API_INVALID_REQUEST_DATA, pApiName, null, null, null);
    }

    public void logApiInvalidRequestData(String pApiName) {
        mAppExecutor.logIO().execute(() -> logApiInvalidRequestDataA(pApiName));
    }

    private void logApi(String pType, String pApiName, String pStatus, String pError, String pException) {
        logOnCrashlytics(pType, pApiName, pStatus, pError);
        logOnCloud(pApiName, pStatus, pError, pException);
    }

    private void logOnCrashlytics(String pType, String pApiName, String pStatus, String pError) {
        Bundle lParam = new Bundle();
        // Values that CTextUtils.isEmpty reports as empty are left out of the bundle. For example,
        // logApiFailure(name, status) sends only apiName and statusCode.
        if (!CTextUtils.isEmpty(pApiName))
            lParam.putString(API_NAME, pApiName);
        if (!CTextUtils.isEmpty(pStatus))
            lParam.putString(STATUS_CODE, pStatus);
        if (!CTextUtils.isEmpty(pError))
            lParam.putString(ERROR_KEY, pError);
        firebaseAnalytics.logEvent(pType, lParam);
    }

    private void logOnCloud(String pApiName, String pStatus, String pError, String pException) {
        // One timestamp feeds both the record date and its id, so two records from the same device
        // get different ids whenever their formatted timestamps differ.
        String lTimestamp = CVszpUtils.formatTimeISO_8601(DateTime.now());
        String lId = mKeyStore.getDeviceId();
        RequestLog lData = new RequestLog();
        lData.setId(CVszpUtils.generateMD5(lId + "-" + lTimestamp));
        // The client id depends on the device id alone, so every record from one device shares it.
        lData.setClientId(CVszpUtils.generateMD5(lId));
        lData.setDate(lTimestamp);
        lData.setFailureSubject(pApiName);
        lData.setApiStatusCode(pStatus);
        lData.setFailureType(API_FAILURE);
        lData.setErrorKey(pError);
        lData.setException(pException);
        // enqueue sends the request asynchronously; a failure only reaches the callback below and
        // is not retried.
        mRestAdapter.getCloudApi().postLog(lData).enqueue(mCallback);
    }

    /**
     * A single callback shared by every cloud post; it only writes to Logcat.
     */
    private final Callback<ResponseLog> mCallback = new Callback<ResponseLog>() {
        @Override
        public void onResponse(Call<ResponseLog> call, Response<ResponseLog> response) {
            Log.d(TAG, "Logging Cloud onResponse");
        }

        @Override
        public void onFailure(Call<ResponseLog> call, Throwable t) {
            Log.d(TAG, "Logging Cloud onFailure", t);
        }
    };
}
