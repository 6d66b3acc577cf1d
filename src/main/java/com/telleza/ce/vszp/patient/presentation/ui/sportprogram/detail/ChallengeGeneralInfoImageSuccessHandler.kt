/*
 * Coil success callback that sets the shared isLoaded flag to true. It does not read the success
 * state itself.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.MutableState

import coil.compose.AsyncImagePainter

internal class ChallengeGeneralInfoImageSuccessHandler(
    private val isLoaded: MutableState<Boolean>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: AsyncImagePainter.State.Success) {
        isLoaded.value = true
    }
}
