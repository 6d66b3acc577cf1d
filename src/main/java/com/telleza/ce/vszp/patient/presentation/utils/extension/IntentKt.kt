/*
 * Reads typed parcelable extras on every API level and builds a chooser intent for sharing plain
 * text.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * From API 33 the typed overload is used. Older versions read the extra untyped and safe-cast it,
 * so a mismatched type gives null.
 */
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(
        key,
        T::class.java
    ) else getParcelableExtra<Parcelable>(key) as? T
}

/**
 * The chooser is created without a title of its own. EXTRA_TITLE is added only when title is
 * non-null.
 */
fun createShareIntent(
    text: String,
    title: String?,
): Intent =
    Intent.createChooser(
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            title?.run { putExtra(Intent.EXTRA_TITLE, this) }
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "text/plain"
        },
        null
    )
