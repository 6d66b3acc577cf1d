/*
 * Keeps three composable lambdas as single shared instances. One is empty, one draws the
 * ic_chatbot_topics_dark_green_24 icon, and one is lazy-list item content that emits only
 * Spacer72.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer72

object `ComposableSingletons$ChatbotScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
    }

    internal val lambda_2: @Composable () -> Unit = {
        BasicIcon(R.drawable.ic_chatbot_topics_dark_green_24)
    }

    /**
     * The LazyItemScope receiver lets this be used directly as the content of a lazy list item.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer72()
    }
}
