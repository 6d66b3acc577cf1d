/*
 * Builds the app's HTTP clients and hands out Retrofit services that use them. The constructor
 * makes one base OkHttpClient. From it, it derives a client that adds crash logging and an
 * Authorization header, and from that a third client whose responses post download progress on the
 * event bus. Each service interface gets its own Retrofit, bound to one of these clients and to
 * the shared Gson. Service methods declared as LiveData<ApiResponse<T>> are handled by the nested
 * call adapter, and parseError turns the error body of such a result back into an object.
 */
package sk.fenvitix.vszp.patient.integration.service.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;
import com.telleza.ce.integrationapi.BackendKt;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.events.CEventDownloadProgress;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.calls.ICloudApi;
import sk.fenvitix.vszp.patient.integration.service.api.calls.IMapsApi;
import sk.fenvitix.vszp.patient.integration.service.api.calls.IVszpApi;
import sk.fenvitix.vszp.patient.integration.service.api.calls.IVszpAuthApi;
import sk.fenvitix.vszp.patient.integration.service.api.calls.IVszpFileApi;
import sk.fenvitix.vszp.patient.integration.service.api.interceptors.CInterceptorCrashlyticsLogging;
import sk.fenvitix.vszp.patient.util.CUtilSecure;

import timber.log.Timber;

/**
 * Builds the Retrofit services of the backend. Their base URL is the one backend setting
 * (BackendKt.getBackendUrl: the system property vszp.backend).
 */
@Singleton
public class CRestAdapter {

    /**
     * Tag for this class's Timber log entries.
     */
    private static final String TAG = CRestAdapter.class.getSimpleName();

    /**
     * Folder in the assets with the certificates (X.509, PEM or DER) of the CAs the app trusts
     * besides those of the system.
     */
    private static final String CERTIFICATES_ASSETS_DIRECTORY = "certificates";

    /**
     * The same Gson backs every converter built in createRetrofit and parseError, so normal bodies
     * and error bodies are parsed with the same settings.
     */
    private final Gson mGson;
    private final IVszpApi mVszpApi;
    private final IVszpAuthApi mVszpAuthApi;
    private final IVszpFileApi mVszpFileApi;
    private final ICloudApi mCloudApi;
    private final IMapsApi mMapsApi;

    @Inject
    CRestAdapter(CApplication application, CKeyStore keyStore, Bus bus, Gson gson) {
        mGson = gson;

        // The calls of the user carry his access token; the cloud log and the maps do not.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The install and wrap steps run once, on the base client. Every client derived below with
        // newBuilder starts from its settings, so they apply to all five services.
        CUtilSecure.install(application, gson, builder);
        final OkHttpClient plainClient = CUtilSecure.wrap(builder.build());

        // OkHttp runs application interceptors in the order they were added, so the logging
        // interceptor receives the request before the next interceptor adds the Authorization
        // header.
        final OkHttpClient vszpClient = plainClient.newBuilder()
                .addInterceptor(new CInterceptorCrashlyticsLogging(application))
                .addInterceptor(chain -> {
                    final Request.Builder request = chain.request().newBuilder();
                    // The token is read on every request rather than once, so a token stored later
                    // applies to the next call without rebuilding the client. With an empty or
                    // missing token the request goes out with no Authorization header.
                    final String accessToken = keyStore.getAccessToken();
                    if (!TextUtils.isEmpty(accessToken)) {
                        request.header("Authorization", "Bearer " + accessToken);
                    }
                    return chain.proceed(request.build());
                })
                .build();

        // Downloads report their progress on the bus.
        final OkHttpClient fileClient = vszpClient.newBuilder()
                .addNetworkInterceptor(chain -> {
                    // As a network interceptor this runs for each request that reaches the
                    // network, after the logging and auth interceptors that this client inherits
                    // from vszpClient.
                    final okhttp3.Response response = chain.proceed(chain.request());
                    // A response with no body has nothing to count, so it is passed through
                    // unchanged.
                    if (response.body() == null) {
                        return response;
                    }
                    return response.newBuilder().body(new CProgressResponseBody(response.body(), bus)).build();
                })
                .build();

        // The base URL is read once, here, so a later change of the backend setting does not reach
        // services already built. Retrofit requires this URL to end with a slash.
        final String baseUrl = BackendKt.getBackendUrl();
        mVszpApi = createRetrofit(baseUrl, vszpClient).create(IVszpApi.class);
        mVszpAuthApi = createRetrofit(baseUrl, vszpClient).create(IVszpAuthApi.class);
        mVszpFileApi = createRetrofit(baseUrl, fileClient).create(IVszpFileApi.class);
        // The cloud log and maps services use the base client, so their requests carry neither the
        // Authorization header nor the crash logging interceptor.
        mCloudApi = createRetrofit(baseUrl, plainClient).create(ICloudApi.class);
        mMapsApi = createRetrofit(baseUrl, plainClient).create(IMapsApi.class);
    }

    /**
     * Each call builds a separate Retrofit. When the LiveData factory returns null, Retrofit falls
     * back to its built-in Call adapter, which is how ICloudApi and IMapsApi can return Call.
     */
    private Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new CLiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
    }

    public IVszpApi getVszpApi() {
        return mVszpApi;
    }

    public IVszpAuthApi getVszpAuthApi() {
        return mVszpAuthApi;
    }

    public IVszpFileApi getVszpFileApi() {
        return mVszpFileApi;
    }

    public ICloudApi getCloudApi() {
        return mCloudApi;
    }

    public IMapsApi getMapsApi() {
        return mMapsApi;
    }

    /**
     * Reads the error body of an unsuccessful response as the given type (see CErrorHolder).
     *
     * @return the parsed error, or null when there is none or it has another shape
     */
    @Nullable
    public Object parseError(@Nullable ApiResponse response, Type type) {
        // For an unsuccessful response, errorMessage holds the raw error body, or the HTTP reason
        // phrase when the body was empty. When no response came at all, ApiResponse sets code 500
        // and the failure's message, so that text reaches Gson as well.
        if (response == null || response.isSuccessful() || TextUtils.isEmpty(response.errorMessage)) {
            return null;
        }
        try {
            // Gson reports malformed or mismatched JSON with RuntimeException subclasses such as
            // JsonSyntaxException, which the catch turns into null.
            return mGson.fromJson(response.errorMessage, type);
        } catch (RuntimeException e) {
            // not JSON of this shape
            return null;
        }
    }

    /**
     * Makes the client trust the CAs whose certificates lie in the assets folder
     * {@value #CERTIFICATES_ASSETS_DIRECTORY}, together with the CAs of the system. Without such
     * certificates the builder stays as it is.
     */
    public static void setupOkHttpClientWithTrustedCAs(Context context, OkHttpClient.Builder builder) {
        try {
            final AssetManager assets = context.getAssets();
            // list returns the bare file names inside the folder, which is why open below adds the
            // folder prefix again.
            final String[] files = assets.list(CERTIFICATES_ASSETS_DIRECTORY);
            // With no asset certificates the method returns before building anything, so the
            // builder keeps the platform's default trust.
            if (files == null || files.length == 0) {
                return;
            }

            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store to fill in memory.
            keyStore.load(null, null);
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            for (String file : files) {
                try (InputStream inputStream = assets.open(CERTIFICATES_ASSETS_DIRECTORY + "/" + file)) {
                    // generateCertificates returns every certificate in the stream, so one file
                    // may hold several of them.
                    for (Certificate certificate : certificateFactory.generateCertificates(inputStream)) {
                        // Appending the store's current size keeps each alias unique. A file
                        // "ca.pem" holding two certificates, loaded into an empty store, gives
                        // "ca.pem-0" and "ca.pem-1". Reusing an existing alias would replace its
                        // entry.
                        keyStore.setCertificateEntry(file + "-" + keyStore.size(), certificate);
                    }
                }
            }

            // The system CAs are kept: their certificates join those of the assets.
            final TrustManagerFactory systemTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default CA
            // store.
            systemTrust.init((KeyStore) null);
            for (TrustManager trustManager : systemTrust.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    for (Certificate certificate : ((X509TrustManager) trustManager).getAcceptedIssuers()) {
                        // The same size counter keeps the system aliases distinct. After the two
                        // asset entries in the example above, they start at "system-2".
                        keyStore.setCertificateEntry("system-" + keyStore.size(), certificate);
                    }
                }
            }

            // A trust manager built from this merged store accepts chains that end at any
            // certificate in it, from the assets or from the system.
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // The socket factory is set only after every earlier step has succeeded. An exception
            // anywhere above reaches the catch and leaves the builder unchanged.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (IOException | GeneralSecurityException e) {
            // The failure is logged and not rethrown, so a client built from this builder keeps
            // the default trust.
            Timber.tag(TAG).e(e, "Trusted certificates were not loaded");
        }
    }

    /**
     * Lets the services return LiveData&lt;ApiResponse&lt;T&gt;&gt;: the call starts when the
     * LiveData gets its first observer.
     */
    private static class CLiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so the
            // remaining adapters, such as the built-in Call one, are tried.
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            final Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
            // A LiveData of any other type, or of ApiResponse without a type argument, fails when
            // Retrofit sets up that service method, before any request is sent.
            if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
            return new CLiveDataCallAdapter<>(bodyType);
        }
    }

    private static class CLiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        CLiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            // The body type, not ApiResponse, is what Retrofit asks the Gson converter to produce.
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull final Call<R> call) {
            // Each adapted call gets its own LiveData, and nothing is sent until that LiveData
            // becomes active.
            return new LiveData<ApiResponse<R>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // onActive runs again each time the LiveData regains an active observer. The
                    // flag makes the call enqueue only the first time, and later observers receive
                    // the value already stored.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue may be called from any thread and delivers the value
                                // to observers on the main thread. HTTP error statuses also arrive
                                // here, with the error body in errorMessage.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                // Failures with no usable response, such as no connection or a
                                // body the converter could not read, become an ApiResponse with
                                // code 500.
                                postValue(new ApiResponse<R>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }

    /**
     * Body of a download that posts CEventDownloadProgress on the bus while it is read.
     */
    private static class CProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final Bus bus;
        private BufferedSource bufferedSource;

        CProgressResponseBody(ResponseBody responseBody, Bus bus) {
            this.responseBody = responseBody;
            this.bus = bus;
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // The wrapped source is created once and cached, so every reader shares one running
            // total and one underlying source.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    private long totalBytesRead = 0L;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        final long bytesRead = super.read(sink, byteCount);
                        // At the end of the stream, read returns -1, which must not be added.
                        // Reads returning 8192, 8192 and -1 from a 16384-byte body give totals of
                        // 8192, 16384 and 16384.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // One event is posted per read, on the thread doing the reading, and only
                        // the final one has done set to true. contentLength is -1 when the server
                        // sent no length.
                        bus.post(new CEventDownloadProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1));
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
