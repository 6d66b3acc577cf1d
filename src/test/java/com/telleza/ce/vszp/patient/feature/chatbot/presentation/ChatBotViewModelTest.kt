/*
 * Runs ChatBotViewModel against ChatHub. System properties point the app at a chatbot Remote
 * Config file and at ChatHub's URL before App.start. The test then signs in and applies Remote
 * Config. It expects the welcome text, and then the answer to the PLATBY topic, to appear among
 * the view state's text messages; both are read from the chatbot part of BackendStandIn's state.
 * tearDown stops the app and the hub and clears both properties so they do not carry over into
 * later tests.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation

import com.google.android.gms.tasks.Tasks
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotMessage
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import standin.BackendStandIn
import standin.ChatHub
import standin.HostRunner
import testsupport.App
import testsupport.runMainUntil
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(HostRunner::class)
class ChatBotViewModelTest {

    @After
    fun tearDown() {
        App.stop()
        ChatHub.shutdown()
        System.clearProperty("vszp.chat")
        System.clearProperty("vszp.remoteconfig")
    }

    @Test
    fun theAssistantGreetsAndAnswersAChosenTopic() {
        System.setProperty("vszp.remoteconfig", "stubs/firebase-config/remoteconfig-chatbot.json")
        ChatHub.start(0)
        // ChatHub is started first because its baseUrl must exist before App.start picks up the
        // property.
        System.setProperty("vszp.chat", ChatHub.baseUrl())
        App.start()
        App.signIn()
        // As RemoteConfigFetcherWorker does, off the main thread.
        val config = GlobalContext.get().get<RemoteConfigManager>()
        // join blocks until the config is fetched, activated and handled, so the view model is
        // created with it in place; Tasks.await gives up after 60 s.
        thread { Tasks.await(config.fetchAndActivate(), 60L, TimeUnit.SECONDS); config.handleRemoteConfig() }.join()
        val chat = BackendStandIn.state().getAsJsonObject("chatbot")

        val vm = GlobalContext.get().get<ChatBotViewModel> { parametersOf(ChatBotIconLocation.SIDE_MENU) }
        fun texts() = vm.viewState.value.messages.filterIsInstance<ChatBotMessage.ChatBotTextMessage>().map { it.messageText }
        // Waits for the welcome text before choosing a topic, so the topics have loaded by then.
        runMainUntil { chat.get("welcome").asString in texts() }

        // first throws if no topic has the code PLATBY, which fails the test early.
        val topic = vm.viewState.value.chatBotTopics.first { it.code == "PLATBY" }
        vm.setEvent(ChatBotContract.Event.TopicSelected(topic))
        runMainUntil { chat.getAsJsonObject("answers").get("PLATBY").asString in texts() }
    }
}
