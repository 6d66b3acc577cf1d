/*
 * Holds two composable lambdas in one object: one passes an image-loading state, with its scope as
 * receiver, to ArticleImageLoadingContent; the other shows SportProgramItemsSampleContent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

public object ComposableSingletonsSportProgramItemsKt {
  internal val articleImageLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      { loading -> ArticleImageLoadingContent.Content(this, loading) }

  internal val sportProgramItemsSample: @Composable () -> Unit =
      { SportProgramItemsSampleContent.Content() }
}
