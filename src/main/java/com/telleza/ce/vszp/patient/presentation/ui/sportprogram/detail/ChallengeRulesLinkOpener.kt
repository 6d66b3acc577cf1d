/*
 * Wraps a Context as a string callback that opens the given challenge rules link through the
 * openLink extension.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.Context

import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

internal class ChallengeRulesLinkOpener(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(link: String) {
        context.openLink(link)
    }
}
