/*
 * Wires the chatbot feature into Koin. A SignalR hub connection over WebSockets is built anew for
 * each injection, and the preferences-backed data store and repository are singletons. The view
 * models and use cases are created fresh per request. Resolving the view model needs a
 * ChatBotIconLocation parameter from the caller, and an Android context must be registered for the
 * data store.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.telleza.ce.vszp.patient.feature.chatbot.data.ChatBotRepositoryImpl
import com.telleza.ce.vszp.patient.feature.chatbot.data.framework.ChatBotDataStore
import com.telleza.ce.vszp.patient.feature.chatbot.data.framework.ChatBotDataStoreImpl
import com.telleza.ce.vszp.patient.feature.chatbot.domain.ChatBotRepository
import com.telleza.ce.vszp.patient.feature.chatbot.domain.ClearChatBotDataUseCase
import com.telleza.ce.vszp.patient.feature.chatbot.domain.LoadChatBotGuidUseCase
import com.telleza.ce.vszp.patient.feature.chatbot.domain.SaveChatBotGuidUseCase
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotViewModel
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatbotScreensViewModel
import com.microsoft.signalr.HubConnectionBuilder
import com.telleza.ce.integrationapi.backendUrl
import com.microsoft.signalr.TransportEnum
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The preferences file name on disk, so changing it leaves previously saved chatbot data behind.
 */
private const val CHAT_BOT_DATA_STORE_NAME = "com.telleza.ce.vszp.chatBot"

/** The chat hub's base URL: the vszp.chat setting (by default under the backend base URL). */
val CHAT_API: String
    get() = System.getProperty("vszp.chat", backendUrl + "chat/") + "messages?botAppId="
/**
 * Sent as the Origin header on the hub connection.
 */
private const val HEADER_KEY = "Origin"
private const val HEADER_VALUE = "https://www.insurer.example"

/**
 * The delegate keeps one DataStore per process for this file name, which DataStore requires.
 */
private val Context.chatBotDataStore: DataStore<Preferences> by preferencesDataStore(name = CHAT_BOT_DATA_STORE_NAME)

@Suppress("DEPRECATION")
fun getChatBotModule(
    isDebug: Boolean,
    currentLanguage: String,
    currentAppVersion: String,
    isAuthenticated: () -> Boolean,
) = module {
    // Factory scope gives every consumer its own hub connection rather than a shared one.
    factory {
        // The CHAT_API getter runs here, so the vszp.chat system property is read each time a
        // connection is built.
        HubConnectionBuilder.create(
            "$CHAT_API"
        ).apply {
            setHttpClientBuilderCallback { builder ->
                if (isDebug) {
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    builder.addInterceptor(loggingInterceptor)
                }
                builder.retryOnConnectionFailure(true)
            }
            withHeader(HEADER_KEY, HEADER_VALUE)
            // Skipping negotiation only works with the WebSockets transport chosen on the next
            // line.
            shouldSkipNegotiate(true)
            withTransport(TransportEnum.WEBSOCKETS)
            // Milliseconds, so the handshake may take up to 30 seconds.
            withHandshakeResponseTimeout(30 * 1000)
        }.build()
    }
    single<ChatBotDataStore> { ChatBotDataStoreImpl(androidContext().chatBotDataStore) }
    single<ChatBotRepository> {
        ChatBotRepositoryImpl(
            chatBotDataStore = get(),
        )
    }
    // Callers pass the icon location with parametersOf. isAuthenticated is invoked here, so the
    // view model gets the login state at creation time.
    factory { (chatIconLocation: ChatBotIconLocation) ->
        ChatBotViewModel(
            currentLanguage = currentLanguage,
            currentAppVersion = currentAppVersion,
            remoteConfigManager = get(),
            chatBotLocation = chatIconLocation,
            appDispatchers = get(),
            hubConnection = get(),
            loadChatBotGuidUseCase = get(),
            saveChatBotUserGuidUseCase = get(),
            isUserAuthenticated = isAuthenticated(),
            failureFormatter = get()
        )
    }
    factory { ChatbotScreensViewModel(get(), get()) }
    factory { LoadChatBotGuidUseCase(get()) }
    factory { ClearChatBotDataUseCase(get()) }
    factory { SaveChatBotGuidUseCase(get()) }
}
