/*
 * Represents the chatbot remote config as loading, not available, or available with a config whose
 * active versions can be looked up by language.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

sealed class ChatBotRemoteConfigResult {
    data class ChatBotAvailable(val config: ChatBotRemoteConfigModel) : ChatBotRemoteConfigResult() {
        /**
         * Returns the first active version whose language matches exactly, or null if none does.
         */
        fun getActiveByLanguage(
            currentLanguage: String
        ): ChatBotActiveVersionItemModel? =
            config.versions.active.firstOrNull { it.language == currentLanguage }
    }
    object ChatBotNotAvailable : ChatBotRemoteConfigResult()
    object Loading : ChatBotRemoteConfigResult()
}
