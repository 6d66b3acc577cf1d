/*
 * True when the width or height is strictly larger than the input's.
 */
package com.telleza.onboarding.utils.extensions

import android.util.Size

fun Size.hasAnyDimensionBigger(inputSize: Size): Boolean =
    this.width > inputSize.width || this.height > inputSize.height
