/*
 * Draws circular Compose widgets: a generic clipped circle, and wrappers for a person icon, an add
 * icon, a user's initials, a profile photo and a chatbot image. Most wrappers hand their content
 * to CircleView, which sizes and clips the caller's modifier and makes it clickable only when a
 * handler is given. UserProfile falls back to the initials circle when the user has no photo path,
 * and otherwise loads the path through Coil with a circle crop. The location-taking ChatbotCircle
 * reads a visibility flow from a Koin view model and passes the value through a private overload
 * that animates the plain chatbot image in and out.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotIconLocation
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatbotScreensViewModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.utils.extension.firstOrEmpty
import com.telleza.ce.vszp.patient.presentation.utils.extension.noRippleClickable
import org.koin.androidx.compose.koinViewModel

/**
 * Takes the caller's modifier first, then applies size, clip and the optional click, so a handler
 * on the modifier stays outside the clipped circle.
 */
@Composable
fun CircleView(
    size: Dp = Dp.Unspecified,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    circleSize: Dp? = null,
    text: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // Callers name the size circleSize and the content text too.
    val size = circleSize ?: size
    val content = text ?: content
    // Clipping comes before clickable, so the touch area and ripple follow the circle rather than
    // the square bounds.
    val clickModifier = onClick?.let {
        modifier.size(size).clip(CircleShape).clickable(onClick = it)
    } ?: modifier.size(size).clip(CircleShape)
    Surface(
        modifier = clickModifier,
        shape = CircleShape,
        color = color,
        content = content,
    )
}

/**
 * The icon has a null content description, so accessibility services skip it as decorative.
 */
@Composable
fun Person(
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    onClick: (() -> Unit)? = null,
) = CircleView(size, color, modifier, onClick) {
    Icon(imageVector = Icons.Filled.Person, contentDescription = null)
}

/**
 * The click is attached with noRippleClickable on the modifier rather than through CircleView's
 * onClick, so tapping shows no ripple.
 */
@Composable
fun Initials(
    circleColor: Color,
    initialsColor: Color,
    firstName: String?,
    lastName: String?,
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    onClick: (() -> Unit)? = null,
) = CircleView(
    size,
    circleColor,
    onClick?.let { modifier.noRippleClickable(onClick) } ?: modifier,
) {
    // A null name adds an empty string through orEmpty, so the text comes only from what
    // firstOrEmpty returns for each present name.
    val initials = firstName?.firstOrEmpty().orEmpty() + lastName?.firstOrEmpty().orEmpty()
    // When both names yield nothing, only the bare colored circle is drawn.
    if (initials.isNotEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            TextH3(
                text = initials.uppercase(),
                style = MaterialTheme.typography.h3.copy(color = initialsColor),
            )
        }
    }
}

/**
 * The default defaultIcon receives modifier, size and onClick itself, so the initials path does
 * not use modifierWithClick.
 */
@Composable
fun UserProfile(
    circleColor: Color,
    initialsColor: Color,
    user: UserState,
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    onClick: (() -> Unit)? = null,
    defaultIcon: @Composable () -> Unit = {
        Initials(circleColor, initialsColor, user.firstName, user.lastName, modifier, size, onClick)
    },
) {
    val modifierWithClick = onClick?.let { modifier.noRippleClickable(onClick) } ?: modifier
    val path = user.profilePhotoPath

    if (path == null) {
        defaultIcon.invoke()
    } else {
        val context = LocalContext.current
        // The circle crop makes a square photo render round inside the square Image bounds.
        val rememberedImage = rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(data = path).apply {
                transformations(CircleCropTransformation())
            }.build(),
        )

        // With size 50dp, the Box is 50dp with a 3dp ring and the centered image is 47dp, so the
        // photo overlaps the ring by 1.5dp on each side.
        if (user.isOwner) {
            // The owner's photo is framed by a green ring.
            Box(
                modifier = modifierWithClick
                    .size(size)
                    .border(3.dp, softGreen, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = rememberedImage,
                    contentDescription = stringResource(
                        R.string.content_description_profile_photo,
                        "${user.firstName} ${user.lastName}",
                    ),
                    Modifier.size(size - 3.dp),
                )
            }
        } else {
            Image(
                painter = rememberedImage,
                contentDescription = stringResource(
                    R.string.content_description_profile_photo,
                    "${user.firstName} ${user.lastName}",
                ),
                modifier = modifierWithClick.size(size),
            )
        }
    }
}

/**
 * No click parameter is taken, so this circle never responds to taps.
 */
@Composable
fun Add(
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
) = CircleView(size, color, modifier) {
    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
}

/**
 * The default transitions use an offset of minus the full height, so the icon slides down from
 * above as it enters and back up as it exits, fading at the same time.
 */
@Composable
fun ChatbotCircle(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    location: ChatBotIconLocation?,
    enterTransition: EnterTransition = slideInVertically(initialOffsetY = { it * -1 }) + fadeIn(),
    exitTransition: ExitTransition = slideOutVertically(targetOffsetY = { it * -1 }) + fadeOut(),
) {
    val viewModel: ChatbotScreensViewModel = koinViewModel()

    // A null location gives no flow, so isVisible stays false and the icon is never shown.
    val isVisibleFlow = location?.let { viewModel.shouldShowIconFlow(it) }
    // collectAsState with no initial value is only defined for a StateFlow, so the flow's current
    // value is used from the first frame.
    val isVisible = isVisibleFlow?.collectAsState()?.value ?: false

    ChatbotCircle(
        modifier = modifier,
        size = size,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        isVisible = isVisible,
    )
}

/**
 * The inner call passes only modifier and size, which matches neither this overload nor the
 * location one, so it resolves to the plain image overload.
 */
@Composable
private fun ChatbotCircle(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    isVisible: Boolean,
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        ChatbotCircle(
            modifier = modifier,
            size = size,
        )
    }
}

@Composable
fun ChatbotCircle(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
) {
    // The Box has no size of its own and wraps the image, so the shadow and clip follow the
    // image's size.
    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .shadow(elevation = 2.dp, shape = CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // ContentScale.Crop fills the square bounds before the circular clip, so the drawable
        // shows no empty corners.
        Image(
            painter = painterResource(R.drawable.ic_chatbot_zina_48),
            contentDescription = stringResource(R.string.chatbot_title),
            modifier = Modifier
                .size(size)
                .clip(shape = CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Composable
fun CirclePreview() {
    VszpTheme {
    }
}
