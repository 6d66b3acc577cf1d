/*
 * Builds a Koin module that wires the HTTP stack: three OkHttpClient singletons differ in
 * timeouts, OAuth handling and certificate setup, and five Retrofit singletons each pair one of
 * those clients with a base URL and a converter. Error mappers, the header creator, the error-body
 * parser and the network call factory are registered beside them, with string qualifiers telling
 * same-typed beans apart. The Scope extensions at the end resolve beans by those qualifiers, so
 * callers never repeat the names. The isDebug value passed in decides whether logging and Chucker
 * interceptors are attached.
 */
package com.telleza.ce.vszp.patient.data.networking.di

import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.backendUrl
import com.telleza.ce.integrationapi.model.ProductFlavor
import com.telleza.ce.vszp.patient.data.networking.HeaderCreator
import com.telleza.ce.vszp.patient.data.networking.HeaderCreatorImpl
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.RetrofitNetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.SslCertificateInstaller
import com.telleza.ce.vszp.patient.data.networking.error.mapper.AuthenticationErrorMapper
import com.telleza.ce.vszp.patient.data.networking.error.mapper.GeneralNetworkErrorMapper
import com.telleza.ce.vszp.patient.data.networking.error.mapper.LoginErrorMapper
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorListMapper
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.networking.error.mapper.RefreshTokenErrorMapper
import com.telleza.ce.vszp.patient.data.networking.error.parser.ErrorBodyParser
import com.telleza.ce.vszp.patient.data.networking.error.parser.ErrorBodyParserImpl
import com.telleza.ce.vszp.patient.data.networking.interceptor.OAuthInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Each string keys one bean; the private ones are reached only through the Scope accessors at the
 * end of the file.
 */
private const val NAMED_NON_TELLEZA_HTTP_CLIENT = "NAMED_NON_TELLEZA_HTTP_CLIENT"
private const val NAMED_OAUTH_HTTP_CLIENT = "NAMED_OAUTH_HTTP_CLIENT"
private const val NAMED_PUBLIC_API_HTTP_CLIENT = "NAMED_PUBLIC_API_HTTP_CLIENT"
private const val NAMED_OAUTH_INTERCEPTOR = "NAMED_OAUTH_INTERCEPTOR"
private const val NAMED_CHUCKER_INTERCEPTOR = "NAMED_CHUCKER_INTERCEPTOR"
private const val NAMED_AUTHENTICATION_ERROR_MAPPER = "NAMED_AUTHENTICATION_ERROR_MAPPER"
private const val NAMED_LOGIN_ERROR_MAPPER = "NAMED_LOGIN_ERROR_MAPPER"
private const val NAMED_REFRESH_TOKEN_ERROR_MAPPER = "NAMED_REFRESH_TOKEN_ERROR_MAPPER"
private const val NAMED_GENERAL_ERROR_MAPPER = "NAMED_GENERAL_ERROR_MAPPER"
private const val NAMED_ERROR_LIST_MAPPER = "NAMED_ERROR_LIST_MAPPER"

/**
 * Public so other modules can request these Retrofit instances by qualifier directly.
 */
const val NAMED_PUBLIC_API_RETROFIT = "NAMED_PUBLIC_API_RETROFIT"

const val NAMED_OAUTH_RETROFIT = "NAMED_OAUTH_RETROFIT"

const val NAMED_PAYMENT_GATEWAY_RETROFIT = "NAMED_PAYMENT_GATEWAY_RETROFIT"

const val NAMED_LOGGING_RETROFIT = "NAMED_LOGGING_RETROFIT"

const val NAMED_HUAWEI_RETROFIT = "NAMED_HUAWEI_RETROFIT"

/**
 * URL to sport program RSS feed
 */
val SPORT_PROGRAM_RSS_FEED get() = backendUrl + "rss/"

/**
 * A getter, so backendUrl is read on each access; the Retrofit using it keeps whatever value was
 * current when that single was first resolved. Retrofit rejects a base URL whose path does not end
 * in a slash, which is why the appended segment ends with one.
 */
private val HUAWEI_URL get() = backendUrl + "huawei/"

private val PAYMENT_GATEWAY_URL get() = backendUrl + "payment-gateway/"

/**
 * A single is built on its first lookup and then reused, a factory is rebuilt on every lookup, so
 * nothing here reads ConstantProvider until first resolution.
 */
fun getDataNetworkModule(isDebug: Boolean) = module {

    // Same base URL and lenient Moshi as the public Retrofit, but its client adds the OAuth
    // interceptor and authenticator; the Moshi comes from the container, so its registered
    // adapters apply.
    single<Retrofit>(named(NAMED_OAUTH_RETROFIT)) {
        val api = getOAuthHttpClient()
        val constantProvider = get<ConstantProvider>()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(get()).asLenient())
            .baseUrl(constantProvider.baseUrl)
            .client(api)
            .build()
    }

    single<Retrofit>(named(NAMED_PUBLIC_API_RETROFIT)) {
        val api = getNoOAuthHttpClient()
        val constantProvider = get<ConstantProvider>()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(get()).asLenient())
            .baseUrl(constantProvider.baseUrl)
            .client(api)
            .build()
    }

    // ScalarsConverterFactory converts only strings, primitives and their boxed forms, so
    // endpoints here exchange raw text rather than parsed JSON.
    single<Retrofit>(named(NAMED_PAYMENT_GATEWAY_RETROFIT)) {
        val api = getNonTellezaHttpClient()
        Retrofit.Builder()
            .baseUrl(PAYMENT_GATEWAY_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(api)
            .build()
    }

    single<Retrofit>(named(NAMED_LOGGING_RETROFIT)) {
        val constantProvider = get<ConstantProvider>()
        // Read when this single is first resolved; a URL whose path lacks a trailing slash makes
        // Retrofit's baseUrl throw IllegalArgumentException.
        val loggingRemoteSrc = constantProvider.loadLoggingCloudUrl()
        val api = getNonTellezaHttpClient()
        Retrofit.Builder()
            .baseUrl(loggingRemoteSrc)
            .addConverterFactory(MoshiConverterFactory.create(get()).asLenient())
            .client(api)
            .build()
    }

    // create() with no argument builds its own default Moshi, so adapters registered on the
    // container's Moshi are not used here, and the converter is not lenient.
    single<Retrofit>(named(NAMED_HUAWEI_RETROFIT)) {
        val api = getNonTellezaHttpClient()
        Retrofit.Builder()
            .baseUrl(HUAWEI_URL)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(api)
            .build()
    }

    single<NetworkCallFactory> { RetrofitNetworkCallFactory(get(), get()) }

    single<HeaderCreator> { HeaderCreatorImpl() }

    single<ErrorBodyParser> { ErrorBodyParserImpl(get()) }

    // A factory, so each resolution gets a new OAuthInterceptor instance.
    factory<Interceptor>(named(NAMED_OAUTH_INTERCEPTOR)) { OAuthInterceptor(get()) }

    single<NetworkErrorMapper>(named(NAMED_AUTHENTICATION_ERROR_MAPPER)) {
        AuthenticationErrorMapper(
            get()
        )
    }

    single<NetworkErrorMapper>(named(NAMED_LOGIN_ERROR_MAPPER)) { LoginErrorMapper() }

    single<NetworkErrorMapper>(named(NAMED_REFRESH_TOKEN_ERROR_MAPPER)) {
        RefreshTokenErrorMapper()
    }

    single<NetworkErrorMapper>(named(NAMED_GENERAL_ERROR_MAPPER)) {
        GeneralNetworkErrorMapper(
            get()
        )
    }

    single<NetworkErrorMapper>(named(NAMED_ERROR_LIST_MAPPER)) {
        NetworkErrorListMapper(
            get()
        )
    }

    // callTimeout bounds the whole call, from connecting to reading the body, at 30 seconds, while
    // connect, read and write keep OkHttp's defaults. This client has no OAuth and no custom
    // certificates.
    single<OkHttpClient>(named(NAMED_NON_TELLEZA_HTTP_CLIENT)) {
        OkHttpClient.Builder()
            .callTimeout(30L, TimeUnit.SECONDS)
            .apply {
                if (isDebug) {
                    // Level.BODY logs request and response lines, headers and bodies.
                    addInterceptor(HttpLoggingInterceptor().also {
                        it.level = HttpLoggingInterceptor.Level.BODY
                    })
                    addInterceptor(getChuckerInterceptor())
                }
            }
            .build()
    }

    // Unlike the client above, read and write each get 30 seconds separately and there is no
    // overall call limit.
    single<OkHttpClient>(named(NAMED_OAUTH_HTTP_CLIENT)) {
        val constantProvider = get<ConstantProvider>()
        OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .apply {
                if (isDebug) {
                    addInterceptor(HttpLoggingInterceptor().also {
                        it.level = HttpLoggingInterceptor.Level.BODY
                    })
                    addInterceptor(getChuckerInterceptor())
                }
                // Application interceptors run in the order added, so logging and Chucker sit
                // outside the OAuth interceptor: they see the request before it changes it and the
                // response after it returns.
                addInterceptor(getOAuthInterceptor())
                // OkHttp asks this Authenticator for a retry request when a response is 401.
                authenticator(get<Authenticator>())
                // Only the VSZP_PROD flavor gets trusted CAs from the asset directory for the
                // given hostnames; other flavors keep default trust. It mutates this builder, so
                // it must run before build().
                if (constantProvider.productFlavor == ProductFlavor.VSZP_PROD)
                    SslCertificateInstaller.setupOkHttpClientWithTrustedCAs(
                        context = get(),
                        okHttpClientBuilder = this,
                        assetDirectoryName = constantProvider.certificatesAssetsDirectory,
                        hostnames = constantProvider.dnNameDecoded
                    )
            }
            .build()
    }

    // Same as the OAuth client minus the OAuth interceptor and authenticator.
    single<OkHttpClient>(named(NAMED_PUBLIC_API_HTTP_CLIENT)) {
        val constantProvider = get<ConstantProvider>()
        OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .apply {
                if (isDebug) {
                    addInterceptor(HttpLoggingInterceptor().also {
                        it.level = HttpLoggingInterceptor.Level.BODY
                    })
                    addInterceptor(getChuckerInterceptor())
                }
                if (constantProvider.productFlavor == ProductFlavor.VSZP_PROD)
                    SslCertificateInstaller.setupOkHttpClientWithTrustedCAs(
                        context = get(),
                        okHttpClientBuilder = this,
                        assetDirectoryName = constantProvider.certificatesAssetsDirectory,
                        hostnames = constantProvider.dnNameDecoded
                    )
            }
            .build()
    }

    // A factory, so each client gets its own instance. maxContentLength caps stored bodies at
    // 250,000 bytes, redactHeaders(emptySet()) hides no header, and alwaysReadResponseBody(false)
    // leaves bodies the app does not read unread.
    factory<Interceptor>(named(NAMED_CHUCKER_INTERCEPTOR)) {
        ChuckerInterceptor.Builder(androidContext())
            .collector(ChuckerCollector(androidContext(), showNotification = false))
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }
}

/**
 * Accessors resolve by qualifier from the receiving Scope; if this module is not loaded there,
 * Koin throws instead of returning null.
 */
internal fun Scope.getOAuthInterceptor() =
    get<Interceptor>(named(NAMED_OAUTH_INTERCEPTOR))

internal fun Scope.getChuckerInterceptor() =
    get<Interceptor>(named(NAMED_CHUCKER_INTERCEPTOR))

fun Scope.getAuthenticationErrorMapper() =
    get<NetworkErrorMapper>(named(NAMED_AUTHENTICATION_ERROR_MAPPER))

fun Scope.getLoginErrorMapper() =
    get<NetworkErrorMapper>(named(NAMED_LOGIN_ERROR_MAPPER))

fun Scope.getRefreshTokenErrorMapper() =
    get<NetworkErrorMapper>(named(NAMED_REFRESH_TOKEN_ERROR_MAPPER))

fun Scope.getGeneralErrorMapper() =
    get<NetworkErrorMapper>(named(NAMED_GENERAL_ERROR_MAPPER))

fun Scope.getNetworkErrorListMapper() =
    get<NetworkErrorMapper>(named(NAMED_ERROR_LIST_MAPPER))

fun Scope.getPublicRetrofit(): Retrofit = get(named(NAMED_PUBLIC_API_RETROFIT))

fun Scope.getAuthRetrofit(): Retrofit = get(named(NAMED_OAUTH_RETROFIT))

fun Scope.getPaymentGatewayRetrofit(): Retrofit = get(named(NAMED_PAYMENT_GATEWAY_RETROFIT))

fun Scope.getHuaweiRetrofit(): Retrofit = get(named(NAMED_HUAWEI_RETROFIT))

/**
 * Returns the public-API client, which still gets the production certificate setup; the client
 * with neither OAuth nor certificates comes from the last accessor.
 */
internal fun Scope.getNoOAuthHttpClient() = get<OkHttpClient>(named(NAMED_PUBLIC_API_HTTP_CLIENT))

internal fun Scope.getOAuthHttpClient() = get<OkHttpClient>(named(NAMED_OAUTH_HTTP_CLIENT))

internal fun Scope.getNonTellezaHttpClient(): OkHttpClient =
    get(named(NAMED_NON_TELLEZA_HTTP_CLIENT))
