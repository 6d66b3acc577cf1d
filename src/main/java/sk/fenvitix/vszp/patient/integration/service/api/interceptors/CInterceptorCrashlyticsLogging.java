package sk.fenvitix.vszp.patient.integration.service.api.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.CCrashlyticsApiEvent;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * Takes the call name from the apiEventType header (which is not sent) and reports failed calls
 * to CCrashlyticsManager.
 */
public class CInterceptorCrashlyticsLogging implements Interceptor {

    private final Context mContext;

    @Inject
    CRestAdapter mRestAdapter;

    @Inject
    CCrashlyticsManager mCrashlyticsManager;

    public CInterceptorCrashlyticsLogging(Context context) {
        mContext = context.getApplicationContext();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        final String apiName = request.header(CCrashlyticsApiEvent.HEADER_NAME);
        if (apiName == null) {
            return chain.proceed(request);
        }
        request = request.newBuilder().removeHeader(CCrashlyticsApiEvent.HEADER_NAME).build();

        final Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            getCrashlyticsManager().logApiFailure(apiName, null, null, e.toString());
            throw e;
        }
        // 401 is the expired session that the callers renew, not a failure of the call.
        if (!response.isSuccessful() && response.code() != 401) {
            getCrashlyticsManager().logApiFailure(apiName, String.valueOf(response.code()));
        }
        return response;
    }

    /**
     * Injected on first use: the rest adapter that holds this interceptor is still being built
     * when the interceptor is created.
     */
    private synchronized CCrashlyticsManager getCrashlyticsManager() {
        if (mCrashlyticsManager == null) {
            CApplication.getComponent(mContext).inject(this);
        }
        return mCrashlyticsManager;
    }
}
