/*
 * Scales bitmaps down to fit inside a size limit without changing their aspect ratio, and encodes
 * them as Base64 text. Resizing is applied only when a dimension goes past the limit.
 */
package com.telleza.onboarding.utils.extensions

import android.graphics.Bitmap
import android.util.Base64
import android.util.Size

import java.io.ByteArrayOutputStream

import kotlin.math.min
import kotlin.math.roundToInt

fun Bitmap.resizeMaintainAspectRatio(size: Size): Bitmap {
    val imageWidth = this.width.toFloat()
    val imageHeight = this.height.toFloat()
    val targetWidth = size.width.toFloat()
    val targetHeight = size.height.toFloat()

    // Smaller of the per-dimension ratios between the image and the target size
    val bPercentage: Float = min(
        min(targetWidth, imageWidth) / imageWidth,
        min(targetHeight, imageHeight) / imageHeight
    )

    // Example: a 2000x1000 image with a 1000x1000 target gives ratios 0.5 and 1, so it becomes
    // 1000x500.
    val scaledWidth: Int = (imageWidth * bPercentage).roundToInt()
    val scaledHeight: Int = (imageHeight * bPercentage).roundToInt()

    // Filter false skips bilinear filtering when sampling.
    return Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, false)
}


fun Bitmap.toSize(): Size =
    Size(width, height)

fun Bitmap.rescaleIfOversized(
    limitWidth: Int,
    limitHeight: Int
): Bitmap {
    val sizeToResize = Size(limitWidth, limitHeight)

    // Images that already fit are returned unchanged, not copied.
    return this
        .takeIf { it.toSize().hasAnyDimensionBigger(sizeToResize) }
        ?.resizeMaintainAspectRatio(sizeToResize)
        ?: this
}

fun Bitmap.createBase64EncodedImage(compressPercentage: Int): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Values above 100 switch to lossless PNG instead of JPEG quality.
    if (compressPercentage > 100) {
        compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    } else {
        compress(Bitmap.CompressFormat.JPEG, compressPercentage, byteArrayOutputStream)
    }
    val byteArray = byteArrayOutputStream.toByteArray()
    // NO_WRAP keeps the encoded string on one line.
    return Base64.encodeToString(byteArray, Base64.NO_WRAP)
}
