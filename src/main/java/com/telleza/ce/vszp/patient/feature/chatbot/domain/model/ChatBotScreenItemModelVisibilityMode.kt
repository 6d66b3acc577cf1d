/*
 * Decides from a config mode string whether a chat bot screen item is shown.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

import com.telleza.ce.integrationapi.model.ProductFlavor

enum class ChatBotScreenItemModelVisibilityMode(val mode: String) {
    PRODUCTION_AND_DEBUG("production"),
    DEBUG_ONLY("debug"),
    INVISIBLE("disabled");

    fun shouldBeVisible(productFlavour: ProductFlavor?): Boolean =
        when (this) {
            PRODUCTION_AND_DEBUG -> true
            // True only for the VSZP_DEMO flavour; a null flavour gives false.
            DEBUG_ONLY -> productFlavour == ProductFlavor.VSZP_DEMO
            INVISIBLE -> false
        }

    companion object {
        /**
         * Exact match; an unknown string such as "Production" falls back to INVISIBLE.
         */
        fun get(mode: String) = values().firstOrNull { it.mode == mode } ?: INVISIBLE
    }
}
