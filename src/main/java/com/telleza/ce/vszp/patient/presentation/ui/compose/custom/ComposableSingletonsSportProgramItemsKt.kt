package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Each composable lambda is held once as a val, so callers reuse the same instance on every
 * recomposition.
 */
public object ComposableSingletonsSportProgramItemsKt {
  internal val lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      { loading -> ComposableSingletonsSportProgramItemsKt1.Content(this, loading) }

  internal val lambda_2: @Composable () -> Unit =
      { ComposableSingletonsSportProgramItemsKt2.Content() }
}
