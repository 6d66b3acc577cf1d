package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Image slot of an article card: loads imageUrl with Coil into a fixed square.
 */
internal class ArticleCardImage(private val imageUrl: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is allowed only when the 0xb mask leaves exactly 2 and the composer reports it
        // may skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2022421919,
                    changed,
                    -1,
                    "com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ArticleCard.<anonymous>.<anonymous>.<anonymous> (SportProgramItems.kt:653)"
                )
            }
            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // Reading LocalContext through consume ties this content to changes of that local. The
            // cast relies on the local holding a Context.
            val consumed = composer.consume(LocalContext)
            sourceInformationMarkerEnd(composer)
            val context = consumed as Context
            // A failed load shows article_default instead of leaving the slot empty, and crossfade
            // fades the loaded image in.
            val imageRequest = ImageRequest.Builder(context).data(imageUrl)
                .`error`(R.drawable.article_default)
                .crossfade(true)
                .build()
            val modifier3: Modifier = Modifier
            // size(130.dp) fixes a 130 by 130 dp square. ContentScale.Crop below fills it and cuts
            // off any overflow.
            val size = modifier3.wrapContentSize().size(130.dp)
            // The fourth argument is the shared loading-slot lambda from the singleton, so it is
            // not recreated on each call.
            SubcomposeAsyncImage(
                imageRequest,
                "",
                size,
                `ComposableSingletons$SportProgramItemsKt`.INSTANCE.`getLambda_1$presentation_release`(),
                null,
                null,
                null,
                null,
                null,
                null,
                ContentScale.Companion.Crop,
                0f,
                null,
                0x0 /* 0 */,
                composer,
                0xdb8 /* 3512 */,
                0x6 /* 6 */,
                15344
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
