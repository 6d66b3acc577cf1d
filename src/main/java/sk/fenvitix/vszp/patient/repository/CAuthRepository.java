/*
 * Refreshes the OAuth2 session. refresh() builds a refresh-token request from the device id in
 * preferences and the refresh token held in the key store, then wraps the network call in a
 * NetworkBoundResourceTempCache whose LiveData the caller observes. When a response succeeds, the
 * new tokens are written to the key store and a CEventRefreshSuccess is posted on the bus before
 * the base class handles the result. When a response fails, its HTTP status is mapped to an
 * EErrorCode. The constructor registers the instance on the bus, which runs once for each instance
 * built.
 */
package sk.fenvitix.vszp.patient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.hwangjr.rxbus.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.events.CEventRefreshSuccess;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;
import sk.fenvitix.vszp.patient.integration.service.resource.NetworkBoundResourceTempCache;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;

@Singleton
public class CAuthRepository {

    private final Application app;
    private final AppExecutors appExecutors;
    private final CRestAdapter mRestAdapter;
    private final Bus mBus;
    private final CKeyStore keyStore;
    private final CAppPreferences appPreferences;


    @Inject
    CAuthRepository(CApplication app,
                          AppExecutors appExecutors,
                          CRestAdapter mRestAdapter,
                          Bus mBus,
                          CKeyStore keyStore,
                          CAppPreferences appPreferences) {
        this.app = app;
        this.appExecutors = appExecutors;
        this.mRestAdapter = mRestAdapter;
        this.mBus = mBus;
        this.keyStore = keyStore;
        this.appPreferences = appPreferences;

        // Registration happens inside the constructor, so every instance is on the bus as soon as
        // it is built, with no separate setup call.
        mBus.register(this);
    }

    public LiveData<Resource<ResponseOAuth2AccessToken>> refresh() {

        // The request is filled when refresh() is called, not when the call runs, so it carries
        // the refresh token and device id stored at that moment. A token that changes afterwards
        // does not reach this request.
        final RequestRefreshToken requestRefreshToken = new RequestRefreshToken();
        requestRefreshToken.setClientId("android");
        requestRefreshToken.setDeviceId(appPreferences.getAuthPrefs().getDeviceId());
        requestRefreshToken.setRefreshToken(keyStore.getRefreshToken());

        return new NetworkBoundResourceTempCache<ResponseOAuth2AccessToken>(appExecutors, mRestAdapter, keyStore, mBus) {
            @Override
            protected LiveData<ApiResponse<ResponseOAuth2AccessToken>> createCall() {
                // Reuses the request captured from the enclosing method and passes the second
                // argument unchanged.
                return mRestAdapter.getVszpAuthApi().refresh(requestRefreshToken, "8.10.14");
            }

            @Override
            protected void saveCallResult(ResponseOAuth2AccessToken authTokens) {
                // Tokens are saved before the event is posted, so any subscriber reacting to
                // CEventRefreshSuccess reads the new tokens from the key store. The base class is
                // called last.
                CKeyStore.saveOAuth2AccessTokens(authTokens, keyStore);
                mBus.post(new CEventRefreshSuccess());
                super.saveCallResult(authTokens);
            }

            @Override
            public EErrorCode parseErrorFromApiResponse(ApiResponse<ResponseOAuth2AccessToken> apiResponse) {
                EErrorCode errorCode;
                // Example: 401 gives REFRESH_SESSION_EXPIRED and 500 gives
                // REFRESH_SERVER_UNREACHABLE. Any other code, such as 503 or 403, falls to
                // GENERAL.
                switch (apiResponse.code) {
                    case 400:
                    case 401:
                    case 404:
                        errorCode = EErrorCode.REFRESH_SESSION_EXPIRED;
                        break;
                    case 500: // an internal server error while service was trying to refresh tokens
                        errorCode = EErrorCode.REFRESH_SERVER_UNREACHABLE;
                        break;
                    default:
                        errorCode = EErrorCode.GENERAL;
                        break;
                }
                return errorCode;
            }
        }.asLiveData();
    }

}
