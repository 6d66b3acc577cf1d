/*
 * Ignores the index and returns the ActiveChallengeUiModel class, so every position shares one
 * type key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.ActiveChallengeUiModel

internal object ActiveChallengeContentType : (Int) -> Any {
    override fun invoke(index: Int): Any = ActiveChallengeUiModel::class
}
