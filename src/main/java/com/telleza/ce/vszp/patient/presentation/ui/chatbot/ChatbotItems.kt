/*
 * Compose building blocks for a chatbot screen: an entry row that opens the chatbot, message
 * bubbles, a loading bubble, a download progress bar, a contact card and a navigation card. The
 * entry row has three overloads that chain. The public one with a location reads visibility from a
 * Koin-provided view model and passes it to a private overload that animates the row in and out,
 * which then draws the plain row. The message bubbles turn HTML into text, either as plain
 * characters in a Compose Text or as styled spans in a classic TextView. The attachment bubble and
 * the progress bar share one pattern: a remembered Dp state is filled from onGloballyPositioned
 * and then sizes another element, so their first frame draws that element with a width of zero.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import coil.compose.AsyncImage
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatbotScreensViewModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Body
import com.telleza.ce.vszp.patient.presentation.theme.ButtonShape
import com.telleza.ce.vszp.patient.presentation.theme.CardShape
import com.telleza.ce.vszp.patient.presentation.theme.DeepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.Label1
import com.telleza.ce.vszp.patient.presentation.theme.LabelSmallNeutral50
import com.telleza.ce.vszp.patient.presentation.theme.MediumGray
import com.telleza.ce.vszp.patient.presentation.theme.MediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant90
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.Pink
import com.telleza.ce.vszp.patient.presentation.theme.Porcelain
import com.telleza.ce.vszp.patient.presentation.theme.Primary50
import com.telleza.ce.vszp.patient.presentation.theme.Primary60
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.White
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ChatbotCircle
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.CircleView
import org.koin.androidx.compose.koinViewModel

/**
 * Public entry point for screens that pass a ChatBotIconLocation; the view model decides
 * visibility, not the caller. The default transitions fade and slide by 40 pixels, since the
 * offset lambdas return pixel values.
 */
@Composable
fun ChatbotNavigationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    avatarSize: Dp = 32.dp,
    enterTransition: EnterTransition = fadeIn() + slideInVertically(initialOffsetY = { 40 }),
    exitTransition: ExitTransition = fadeOut() + slideOutVertically(targetOffsetY = { 40 }),
    location: ChatBotIconLocation
) {
    // The view model is resolved through Koin for the current view model store owner.
    val viewModel: ChatbotScreensViewModel = koinViewModel()
    // collectAsState without an initial value exists only for StateFlow, so the icon starts from
    // the flow's current value and recomposes on each new value.
    val shouldShowNavigationIcon by viewModel.shouldShowIconFlow(location).collectAsState()

    // Six positional arguments match only the private overload that takes visible, so this call
    // does not resolve back to the public function.
    ChatbotNavigationItem(
        modifier,
        onClick,
        avatarSize,
        enterTransition,
        exitTransition,
        shouldShowNavigationIcon
    )
}

/**
 * Wraps the plain row in AnimatedVisibility; when visible turns false, the exit transition runs
 * before the row leaves composition.
 */
@Composable
private fun ChatbotNavigationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    avatarSize: Dp = 32.dp,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    visible: Boolean
) {
    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // Three arguments select the plain overload below, which draws the row itself.
        ChatbotNavigationItem(modifier, onClick, avatarSize)
    }
}

/**
 * Plain row with avatar, title and subtitle. The whole row is clickable, including the 16 dp
 * leading spacer, because clickable is added to the caller's modifier on the Row.
 */
@Composable
fun ChatbotNavigationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    avatarSize: Dp = 32.dp
) {
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer16()
        ChatbotCircle(size = avatarSize)
        Spacer12()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextH3(stringResource(R.string.chatbot_button_title))
            TextParagraph3(stringResource(R.string.chatbot_button_subtitle))
        }
    }
}

/**
 * Message bubble for both sides of the chat: isChatbot only picks the border colour, while
 * selected swaps the background and text colours between pink, white and dark green.
 */
@Composable
fun ChatbotCard(
    modifier: Modifier = Modifier,
    text: String,
    isChatbot: Boolean = true,
    selected: Boolean = false
) {
    // Html.fromHtml with a mode flag needs API 24; older devices fall back to the deprecated
    // one-argument form.
    val htmlString: Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(text)
        }

    val borderColor = if (isChatbot) DeepDarkGreen else Pink

    val messageBoxBorder = BorderStroke(1.dp, borderColor)

    Card(
        modifier = modifier.wrapContentWidth(), shape = CardShape,
        backgroundColor = if (selected) Pink else White,
        border = messageBoxBorder
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // trim removes leading and trailing whitespace left by HTML parsing. toString drops
            // the spans, so the Compose Text receives plain characters without the styling the
            // spans carried.
            Text(
                text = htmlString.trim().toString(), textAlign = TextAlign.Start,
                style = Paragraph2.copy(color = if (selected) White else DeepDarkGreen)
            )
        }
    }
}


/**
 * Chatbot bubble whose HTML body keeps its styling by rendering through a TextView. It can be
 * followed by a divider and then either an image or a single Markdown link.
 */
@Composable
fun ChatbotCardWithAttachment(
    modifier: Modifier = Modifier,
    text: String,
    attachment: Boolean = false,
    imageUrl: String? = null,
    linkText: String? = null,
    linkUrl: String? = null

) {
    val messageBoxBorder = BorderStroke(1.dp, DeepDarkGreen)

    // Holds the width in Dp reported by whichever measured child ran onGloballyPositioned last,
    // and sizes the divider. It starts at 0 dp, so the divider is invisible until the first layout
    // pass writes a value and triggers recomposition.
    val maxWidthContainer = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val context = LocalContext.current

    Card(
        modifier = modifier.wrapContentWidth(),
        shape = CardShape,
        backgroundColor = White,
        border = messageBoxBorder
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            // The text row reports its width; the image or link below can overwrite it with their
            // own measured width.
            Row(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        maxWidthContainer.value =
                            with(
                                density
                            ) { coordinates.size.width.toDp() }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember(text) creates a new factory lambda only when text changes. update
                // applies the HTML again, so a new text reaches the existing view.
                AndroidView(factory = remember(text) {
                    { viewContext: Context ->
                        val textView = TextView(viewContext)
                        // LEGACY mode separates block elements with blank lines, unlike the
                        // COMPACT mode used in ChatbotCard. The TextView keeps the resulting
                        // spans, so bold and similar styling stay visible.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.text =
                                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            textView.text = Html.fromHtml(text)
                        }
                        textView
                    }
                }, update = { textView ->
                    textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION") Html.fromHtml(text)
                    }
                })
            }
            // attachment gates the whole lower section; imageUrl and the link fields are ignored
            // when it is false.
            if (attachment)
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer8()
                    // Divider one dp high whose width follows maxWidthContainer. For example, a
                    // 220 dp text row gives a 220 dp line until the image or link reports a
                    // different width.
                    Box(
                        modifier = Modifier
                            .width(maxWidthContainer.value)
                            .height(1.dp)
                            .background(color = NeutralVariant90)
                    )
                    Spacer8()
                    // A non-null imageUrl takes priority; the link branch runs only when there is
                    // no image.
                    if (imageUrl != null)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Coil loads imageUrl asynchronously. fillMaxWidth with Crop fills the
                            // available width, and the measured width is fed back so the divider
                            // matches the image.
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onGloballyPositioned { coordinates ->
                                        maxWidthContainer.value = with(density) {
                                            coordinates.size.width.toDp()
                                        }
                                    },
                                contentScale = ContentScale.Crop
                            )
                        }
                    else {
                        // Builds Markdown link text "[label](url)" from linkText and linkUrl; a
                        // null value becomes the word null through string interpolation. A click
                        // opens the URL in a Custom Tab using the composition's context.
                        MarkdownFormattedText(
                            text = "[$linkText]($linkUrl)",
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                maxWidthContainer.value = with(density) {
                                    coordinates.size.width.toDp()
                                }
                            },
                            textAlign = TextAlign.Center,
                            style = Body,
                            onLinkClick = { url ->
                                CustomTabsIntent.Builder().build()
                                    .launchUrl(context, url.toUri())
                            }
                        )
                    }
                }
        }
    }
}

/**
 * Bubble with the same shape, background and border as chatbot messages, containing DotsTyping in
 * place of text.
 */
@Composable
fun ChatbotLoadingBubble() {
    Card(
        modifier = Modifier.wrapContentWidth(),
        shape = CardShape,
        backgroundColor = White,
        border = BorderStroke(1.dp, DeepDarkGreen)
    ) {
        DotsTyping(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            dotsColor = DeepDarkGreen,
            dotSize = 8.dp,
            delayUnit = 150,
            maxJumpHeight = 3.dp
        )
    }
}


/**
 * Download progress card: percentage is shown both as text and as a filled bar, and
 * bytesDownloadedInkB is printed unchanged with a kB suffix.
 */
@Composable
fun ProgressItem(percentage: Int, bytesDownloadedInkB: Long) {
    // Track width in Dp, measured from the Surface below. It is 0 dp until the first layout, so
    // the fill starts empty.
    val maxWidthContainer = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box(
        modifier = Modifier
            .background(
                color = White
            )
            .border(1.dp, Porcelain, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextH3(
                    "$percentage%"
                )
                // The weighted spacer pushes the size label to the right edge of the row.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "$bytesDownloadedInkB kB",
                    style = LabelSmallNeutral50
                )
            }
            Spacer8()
            // Track of the bar; its onGloballyPositioned writes the width that the inner fill
            // reads.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(9.dp)
                    .onGloballyPositioned { coordinates ->
                        maxWidthContainer.value =
                            with(density) { coordinates.size.width.toDp() }
                    },
                shape = CardShape,
                color = SoftGreen
            )
            {
                // Fill width is the track width divided by 100, times percentage, computed in
                // Float: a 300 dp track at 40 gives 300 / 100 × 40 = 120 dp. percentage is used as
                // given and is not clamped to 0..100.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // Filled part of the bar, proportional to the measured track width
                    Surface(
                        modifier = Modifier
                            .width(((maxWidthContainer.value.value) / 100 * percentage).dp)
                            .height(9.dp),
                        shape = CardShape,
                        color = Primary50
                    ) {}
                }
            }
        }
    }
}


/**
 * The Card overload that takes onClick is experimental in Material, hence the opt-in. The card
 * shows a fixed title and description, with the icon inside a 48 dp circle on the right.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatbotContactCard(
    onClick: () -> Unit = { },
    icon: Int = R.drawable.ic_phone_white_24
) {
    val borderStroke = BorderStroke(1.dp, MediumGray)
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = ButtonShape,
        border = borderStroke
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // TextH4 takes the string resource id directly here, while TextH3 elsewhere gets
                // an already resolved string.
                TextH4(R.string.chatBot_contactsButton_title)
                Spacer4()
                Text(
                    text = stringResource(R.string.chatBot_contactsButton_description),
                    style = Body
                )
            }
            // The weight pushes the circle to the trailing edge whatever the width of the text.
            Spacer(modifier = Modifier.weight(1f))
            CircleView(48.dp, Primary60) {
                Image(
                    painter = painterResource(id = icon),
                    modifier = Modifier.padding(12.dp),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * Full-width clickable card with centred text. Unlike ChatbotCard, it takes plain text rather than
 * HTML and responds to clicks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatbotNavigationCard(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = { },

) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CardShape,
        backgroundColor = White,
        border = BorderStroke(1.dp, DeepDarkGreen)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = Label1.copy(color = MediumGreen)
            )
        }
    }
}

/**
 * The preview shows both border colours, chatbot and user, one above the other; the first sample
 * leaves its bold tag unclosed.
 */
@Preview(
    showBackground = false
)
@Composable

fun ChatbotItemsPreview() {
    VszpTheme {
        Column(
            modifier = Modifier
                .padding(16.dp),
        ) {
            ChatbotCard(
                text = "<b> Dôležité! Kispe v povedomí!",
                isChatbot = true
            )
            ChatbotCard(
                text = "<b>Dôležité! Kispe v povedomí!</b>",
                isChatbot = false

            )
        }
    }
}
