/*
 * Draws a barcode for a string across the full available width. The composable turns its
 * constraints into a pixel size, and generateBarCode paints a bitmap of that size from the zxing
 * bit matrix.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import timber.log.Timber

@Composable
fun Barcode(
    text: String,
    modifier: Modifier = Modifier,
    barcodeHeightInDp: Dp = Dp.Unspecified,
    barcodeFormat: BarcodeFormat = BarcodeFormat.CODE_128,
    backgroundColor: Int = Color.WHITE
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        // Example: a 300 dp wide box at density 2 gives 600 px; with no height given and unbounded
        // height, the barcode is then 600 by 600 px.
        val width = with(density) { maxWidth.toPx() }.toInt()
        val height = with(density) {
            // An unspecified height takes the full maximum height from the constraints, or the
            // width when the maximum height is unbounded.
            if (barcodeHeightInDp == Dp.Unspecified) {
                if (constraints.hasBoundedHeight) maxHeight.toPx() else maxWidth.toPx()
            } else {
                barcodeHeightInDp.toPx()
            }
        }.toInt()

        val imageBitmap =
            generateBarCode(text, barcodeFormat, width, height, backgroundColor).asImageBitmap()
        Image(
            bitmap = imageBitmap,
            contentDescription = "Bar Code",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

fun generateBarCode(
    text: String,
    barcodeFormat: BarcodeFormat,
    widthInPx: Int,
    heightInPx: Int,
    backgroundColor: Int
): Bitmap {
    // Pixels are written only after encoding succeeds, so a WriterException returns the bitmap
    // unpainted rather than failing the composable.
    val bitmap = Bitmap.createBitmap(widthInPx, heightInPx, Bitmap.Config.ARGB_8888)
    val writer = MultiFormatWriter()
    try {
        val bitMatrix = writer.encode(text, barcodeFormat, widthInPx, heightInPx)
        for (x in 0 until widthInPx) {
            for (y in 0 until heightInPx) {
                // Set matrix bits become black and clear bits take the background colour; the
                // matrix is read only within the requested width and height.
                bitmap[x, y] = if (bitMatrix[x, y]) Color.BLACK else backgroundColor
            }
        }
    } catch (e: WriterException) {
        Timber.d(e, "Generate BARCODE")
    }

    return bitmap
}
