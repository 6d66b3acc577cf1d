package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CircularProgressIndicator

/**
 * Loading slot of the article image: a progress indicator while Coil loads the picture.
 */
internal object ArticleImageLoadingContent {

    @Composable
    fun Content(scope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        CircularProgressIndicator()
    }
}
