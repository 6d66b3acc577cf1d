/*
 * Click callback that sets isExpanded to the opposite of the captured isExpandedNonNull, not the
 * opposite of isExpanded's current value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.MutableState

internal class ChallengeLeaderboardExpandToggle(
    private val isExpandedNonNull: Boolean,
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpandedNonNull
    }
}
