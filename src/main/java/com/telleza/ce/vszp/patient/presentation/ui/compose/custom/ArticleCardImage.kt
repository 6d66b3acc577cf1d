/*
 * Shows an article image as a composable lambda. Each time it runs, it builds a Coil request for
 * imageUrl from the current Android context; the image crossfades in, falls back to the
 * article_default drawable on error, and is cropped into a 130 dp box.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.telleza.ce.vszp.patient.presentation.R

internal class ArticleCardImage(private val imageUrl: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context: Context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context).data(imageUrl)
            .`error`(R.drawable.article_default)
            .crossfade(true)
            .build()
        // Putting wrapContentSize before size lets the 130 dp square keep that size, centred, when
        // the parent imposes larger minimum constraints.
        val imageModifier = Modifier.wrapContentSize().size(130.dp)
        // The loading slot is the shared lambda from the singleton, so it is not recreated on each
        // call.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = "",
            modifier = imageModifier,
            loading = ComposableSingletonsSportProgramItemsKt.articleImageLoading,
            contentScale = ContentScale.Crop,
        )
    }
}
