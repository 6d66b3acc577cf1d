/*
 * Decides, per chatbot icon location, whether a screen should show the chatbot icon, and exposes
 * each answer as a Boolean state flow. On creation it collects the chatbot remote config result.
 * An available config yields the locations of screens whose visibility mode allows the product
 * flavor, while an unavailable one clears the list. Either case then refreshes every flow already
 * handed out. Flows are created on first request and cached per location, so repeated requests for
 * one location share a single flow.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotScreenItemModelVisibilityMode
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.toChatBotLocation
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotRemoteConfigResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatbotScreensViewModel(
    remoteConfigManager: RemoteConfigManager,
    constantProvider: ConstantProvider
) : ViewModel() {

    private val map: MutableMap<ChatBotIconLocation, MutableStateFlow<Boolean>> = mutableMapOf()
    internal var locations = listOf<ChatBotIconLocation>()

    init {
        viewModelScope.launch {
            remoteConfigManager.chatBotConfigResult.collectLatest { result ->
                when (result) {
                    is ChatBotRemoteConfigResult.ChatBotAvailable -> {
                        // A null screens list gives an empty list, and screens whose
                        // toChatBotLocation returns null are dropped.
                        locations = result.config.screens
                            ?.filter { screen ->
                                ChatBotScreenItemModelVisibilityMode.get(screen.visibilityMode)
                                    .shouldBeVisible(constantProvider.productFlavor)
                            }?.mapNotNull { screen -> screen.toChatBotLocation() }
                            ?: listOf()
                        actualizeMap()
                    }

                    ChatBotRemoteConfigResult.ChatBotNotAvailable -> {
                        locations = listOf()
                        actualizeMap()
                    }

                    // Loading keeps the previous locations, so icons stay as they were until a
                    // final result arrives.
                    ChatBotRemoteConfigResult.Loading -> {}
                }
            }
        }
    }

    fun shouldShowIconFlow(chatBotIconLocation: ChatBotIconLocation): StateFlow<Boolean> {
        // On a cache miss the new flow starts from the current locations, so before the first
        // available result it starts as false.
        return map[chatBotIconLocation] ?: MutableStateFlow(shouldBeVisible(chatBotIconLocation))
            .also { map[chatBotIconLocation] = it }
    }

    // Pushes the current visibility of every already requested location to its flow
    internal fun actualizeMap() {
        map.forEach { (location, stateFlow) ->
            stateFlow.value = locations.contains(location)
        }
    }

    private fun shouldBeVisible(destination: ChatBotIconLocation) =
        locations.contains(destination)
}
