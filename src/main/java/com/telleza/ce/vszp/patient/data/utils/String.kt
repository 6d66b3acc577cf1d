/*
 * Turns HTML into plain text, using compact mode on API level N and above.
 */
package com.telleza.ce.vszp.patient.data.utils

import android.os.Build
import android.text.Html

fun String.removeHtml(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }.toString()
}
