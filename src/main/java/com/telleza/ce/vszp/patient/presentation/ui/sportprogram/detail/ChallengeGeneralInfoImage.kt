/*
 * Renders a challenge's header image with Coil. The image is cropped to fill the available space,
 * inset by 2 dp and clipped to 10 dp rounded corners, and a placeholder drawable is shown if
 * loading fails. The caller owns isLoaded: the success and error handlers both set it to true once
 * Coil finishes, and nothing here sets it back to false. Each handler is remembered with isLoaded
 * as the key, so recompositions reuse the same handler instance until a different state object is
 * passed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.telleza.ce.vszp.patient.presentation.R

@Composable
internal fun ChallengeGeneralInfoImage(
    imageUrl: String?,
    isLoaded: MutableState<Boolean>,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp)
            .clip(RoundedCornerShape(10.dp)),
        error = painterResource(R.drawable.sport_challenge_placeholder),
        // The image counts as loaded once loading has finished, whether it succeeded or failed
        onSuccess = remember(isLoaded) { ChallengeGeneralInfoImageSuccessHandler(isLoaded) },
        onError = remember(isLoaded) { ChallengeGeneralInfoImageErrorHandler(isLoaded) },
        contentScale = ContentScale.Crop
    )
}
