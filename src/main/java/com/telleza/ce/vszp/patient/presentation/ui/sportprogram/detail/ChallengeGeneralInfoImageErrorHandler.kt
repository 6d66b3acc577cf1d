/*
 * Coil error callback that sets the shared isLoaded flag to true and ignores the error details, so
 * a failed load also ends loading.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.MutableState

import coil.compose.AsyncImagePainter

internal class ChallengeGeneralInfoImageErrorHandler(
    private val isLoaded: MutableState<Boolean>,
) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: AsyncImagePainter.State.Error) {
        isLoaded.value = true
    }
}
