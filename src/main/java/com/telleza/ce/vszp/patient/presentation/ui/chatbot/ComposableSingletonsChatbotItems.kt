/*
 * Holds three composable lambdas as fields of one object, so each is created once and the same
 * instance is reused wherever it is passed. None of them takes parameters or shares state with the
 * others. The first loops the chatbot_writing Lottie animation for Int.MAX_VALUE iterations in a
 * 68×40 dp box. The second is empty. The third stacks sample chatbot items in a scrolling column.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle

/**
 * As a Kotlin object, its fields are initialized once, on first access, and then shared by every
 * caller.
 */
object `ComposableSingletons$ChatbotItemsKt` {

    // Endlessly looping "bot is writing" animation
    internal val lambda_1: @Composable () -> Unit = {
        val chatbotWriting by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.chatbot_writing)
        )

        val progress by animateLottieCompositionAsState(chatbotWriting, iterations = Int.MAX_VALUE)
        LottieAnimation(
            chatbotWriting,
            progress,
            Modifier.width(68.dp).height(40.dp)
        )
    }

    /**
     * The body is empty, so invoking it emits no UI at all.
     */
    internal val lambda_2: @Composable () -> Unit = {
    }

    // Sample of every chatbot item, stacked in a scrollable column
    internal val lambda_3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: verticalScroll comes before padding, so the 12 dp
            // padding belongs to the scrolled content and scrolls with it.
            ChatbotNavigationItem()
            Spacer16()
            ChatbotContactCard()
            Spacer16()
            ProgressItem(57, 48L)
            Spacer12()
            ChatbotCircle()
            Spacer16()
            ChatbotCard(text = "Text")
            Spacer16()
            // This call passes the same HTML text as the next one, but only an image URL, while
            // the next passes only link text and a URL. Together they show both attachment
            // variants.
            ChatbotCardWithAttachment(
                text = "<p>Text</p>",
                attachment = true,
                imageUrl = "https://chatbot-assets.example/webchat/bot.png"
            )
            Spacer16()
            ChatbotCardWithAttachment(
                text = "<p>Text</p>",
                attachment = true,
                linkText = "Obrazok",
                linkUrl = "https://chatbot-assets.example/webchat/bot.png"
            )
            Spacer16()
            ChatbotLoadingBubble()
        }
    }
}
