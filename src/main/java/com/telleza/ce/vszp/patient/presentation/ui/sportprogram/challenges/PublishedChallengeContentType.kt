/*
 * Ignores the index and returns the ChallengeUiModel class, so every position reports one shared
 * type key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.model.ChallengeUiModel

internal object PublishedChallengeContentType : (Int) -> Any {
    override fun invoke(index: Int): Any = ChallengeUiModel::class
}
