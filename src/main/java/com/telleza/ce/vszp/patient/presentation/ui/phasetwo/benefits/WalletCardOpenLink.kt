/*
 * Click handler bound at construction to a context and a URL. Each invocation passes that same URL
 * to the context's openLink extension.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits

import android.content.Context
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

internal class WalletCardOpenLink(
    private val context: Context,
    private val url: String,
) : () -> Unit {
    override operator fun invoke() {
        context.openLink(url)
    }
}
