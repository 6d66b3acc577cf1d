/*
 * Converts a remote-config screen item to an icon location, logging an error through Timber when
 * its screen matches no location; the nullable result is still returned.
 */
@file:JvmName("ChatBotIconLocationKt")

package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

import com.telleza.ce.vszp.patient.general.remoteconfig.model.ChatBotScreenItemModel
import timber.log.Timber

fun ChatBotScreenItemModel.toChatBotLocation() = ChatBotIconLocation.find(screen)
    .apply { if (this == null) Timber.e("Unknown ChatBotScreenItemModel screen: $screen") }
