/*
 * Read one edge, in pixels, of the system bar insets. Because visibility is ignored, hidden bars
 * still report their normal size.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.top(): Int {
    return this.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
}

fun WindowInsetsCompat.right(): Int {
    return this.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).right
}

fun WindowInsetsCompat.left(): Int {
    return this.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).left
}

fun WindowInsetsCompat.bottom(): Int {
    return this.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
}
