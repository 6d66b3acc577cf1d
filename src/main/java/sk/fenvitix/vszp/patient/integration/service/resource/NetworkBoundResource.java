/*
 * Runs one load that reads a local source and, when shouldFetch asks for it, a network call,
 * publishing each stage as a Resource through a MediatorLiveData. A successful response is saved
 * through saveCallResult on the disk executor and then re-read from a fresh loadFromDb. A 401
 * triggers one token refresh and a retry of createCall, and other failures emit an error carrying
 * the latest local data. Every time a source is attached it is first detached, because
 * MediatorLiveData rejects a source that was already added with a different observer.
 */
package sk.fenvitix.vszp.patient.integration.service.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.Bus;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.CErrorHolder;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.CErrorResponseCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.CErrorResponseError;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.IError;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    /**
     * Incremented on every network response of this instance, and a 401 leads to a refresh only
     * while it is below 2. The first 401 makes it 1 and triggers a refresh; a second 401 after the
     * retry makes it 2 and ends in an error.
     */
    private int reAuthCount = 0;

    protected final MutableLiveData<ResultType> mLiveDataCache;

    private final CRestAdapter mRestAdapter;
    private final CKeyStore mKeyStore;
    private final Bus mBus;

    protected NetworkBoundResource(AppExecutors appExecutors, CRestAdapter restAdapter, CKeyStore keyStore, Bus bus, MutableLiveData<ResultType> liveData) {
        mRestAdapter = restAdapter;
        mKeyStore = keyStore;
        this.appExecutors = appExecutors;
        mBus = bus;
        mLiveDataCache = liveData;

        // Both calls run inside this constructor, so subclass overrides of initCache and
        // loadFromDb execute before the subclass's own fields are assigned. The constructor must
        // run on the main thread, because init calls setValue.
        initCache();
        init();
    }

    protected NetworkBoundResource(AppExecutors appExecutors, CRestAdapter restAdapter, CKeyStore keyStore, Bus bus) {
        this(appExecutors, restAdapter, keyStore, bus, null);
    }

    private void init() {
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is detached after its first value so that shouldFetch runs once, and
            // removal is required before the same source can be added again with another observer.
            result.removeSource(dbSource);
            //data je stale LiveData.value nie LiveData
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(dbSource, newData -> result.setValue(Resource.loading(newData)));
        addNetworkSource(dbSource, apiResponse);
    }

    private void addNetworkSource(final LiveData<ResultType> dbSource,
                                  final LiveData<ApiResponse<RequestType>> liveApiResponse) {
        result.addSource(liveApiResponse, response -> {
            // toto sa spusti po dokonceni
            reAuthCount++;
            // Both sources are detached so that each outcome below can attach its own observers
            // without a duplicate-source error.
            result.removeSource(liveApiResponse);
            result.removeSource(dbSource);

            if (response.isSuccessful()) {
                // Saving runs on the disk executor, and only after it returns is a new local
                // source attached on the main thread, so the success value reflects the saved
                // result.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() -> {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        result.addSource(loadFromDb(),
                                newData -> result.setValue(Resource.success(newData)));
                    });
                });
            } else {

                EErrorCode errorCode = parseErrorFromApiResponse(response);
                IError error = parseIErrorFromApiResponse(response);

                // A refresh happens only if the subclass allows it, the status is 401 and this
                // instance has not yet retried. Any other failure takes the else branch.
                if (shouldUseReauth() && response.code == 401 && reAuthCount < 2) {
                    // Re-attaching the response source makes it deliver its current value again,
                    // and that delivery is what starts the refresh.
                    result.addSource(liveApiResponse, response1 -> {
                        appExecutors.diskIO().execute(() -> {
                            // The refresh request is built on the disk executor from the stored
                            // refresh token and device id, with the fixed client id "android".
                            RequestRefreshToken request = new RequestRefreshToken();
                            request.setRefreshToken(mKeyStore.getRefreshToken());
                            request.setDeviceId(mKeyStore.getDeviceId());
                            request.setClientId("android");

                            LiveData<ApiResponse<ResponseOAuth2AccessToken>> refreshCall2 = mRestAdapter.getVszpApi().accessLive(request);

                            appExecutors.mainThread().execute(() -> {
                                result.addSource(refreshCall2, response2 -> {
                                    result.removeSource(refreshCall2);
                                    EErrorCode refreshError;

                                    if (response2 != null && response2.body != null && response2.isSuccessful()) {

                                        appExecutors.diskIO().execute(() -> {
                                            // The new tokens are stored on the disk executor
                                            // before the original call is recreated through
                                            // createCall and observed again by this same method.
                                            CKeyStore.saveOAuth2AccessTokens(response2.body, mKeyStore);
                                            appExecutors.mainThread().execute(() -> {
                                                result.removeSource(liveApiResponse);
                                                result.removeSource(dbSource);

                                                addNetworkSource(dbSource, createCall());

                                            });
                                        });
                                    } else {
                                        // A 400, 401 or 404 from the refresh call gives
                                        // ACCOUNT_EXPIRED, and any other status, for example 500,
                                        // gives GENERAL.
                                        switch (response2.code) {
                                            case 400:
                                            case 401:
                                            case 404:
                                                refreshError = EErrorCode.ACCOUNT_EXPIRED;
                                                break;
                                            default:
                                                refreshError = EErrorCode.GENERAL;
                                        }

                                        onFetchFailed();
                                        final EErrorCode finalRefreshError = refreshError;
                                        result.addSource(dbSource, newData -> result.setValue(Resource.error(response2.errorMessage, newData, finalRefreshError)));
                                    }
                                });
                            });
                        });
                    });
                } else {

                    onFetchFailed();
                    // For an ordinary failure the local source is re-attached, so the error
                    // carries whatever data is stored, together with the parsed error code and the
                    // subclass's IError.
                    result.addSource(dbSource,
                            newData -> result.setValue(Resource.error(response.errorMessage, newData, errorCode, error)));
                }
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract LiveData<ResultType> loadFromDb();

    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    protected void initCache() {
    }

    protected abstract void saveCallResult(RequestType item);

    /**
     * Returns null by default, and subclasses override it to attach a parsed error object to error
     * resources.
     */
    protected IError parseIErrorFromApiResponse(ApiResponse<RequestType> response) {
        return null;
    }

    /**
     * Hook for transforming the response before it is saved. By default it passes the body on
     * unchanged, and that body may be null.
     */
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    /**
     * Tries three error shapes in order: a list of error objects, whose first code wins; a single
     * error object; and then the response's own error field. The final GENERAL fallback is reached
     * only when neither error body parses and response is null.
     */
    public EErrorCode parseErrorFromApiResponse(ApiResponse<RequestType> response) {
        List<CErrorResponseCode> errorResponseCodes = (List<CErrorResponseCode>) mRestAdapter.parseError(response, CErrorHolder.List_CErrorResponseRegistration);
        CErrorResponseError errorResponseError = (CErrorResponseError) mRestAdapter.parseError(response, CErrorHolder.CErrorResponseError);
        if (errorResponseCodes != null && errorResponseCodes.size() > 0) {
            return EErrorCode.getErrorCode(errorResponseCodes.get(0).getCode());

        } else if (errorResponseError != null) {
            return EErrorCode.getErrorCode(errorResponseError.getError());
        } else if (response != null) {
            return EErrorCode.getErrorCode(response.error);
        }
        return EErrorCode.GENERAL;
    }

    protected void doInBackground(final Runnable mRunnable) {
        appExecutors.diskIO().execute(mRunnable);
    }

    /**
     * Called on the main thread just before an error resource is emitted, both after a plain
     * failure and after a failed token refresh.
     */
    protected void onFetchFailed() {
    }

    /**
     * Subclasses return false to switch off the 401 refresh and retry, which turns a 401 into an
     * ordinary error.
     */
    protected boolean shouldUseReauth() {
        return true;
    }
}
