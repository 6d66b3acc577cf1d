/*
 * Groups challenges into three lists: active and finished use ActiveChallengeUiModel, published
 * uses ChallengeUiModel.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ChallengesUiModel(
    val activeChallenges: List<ActiveChallengeUiModel>,
    val finishedChallenges: List<ActiveChallengeUiModel>,
    val publishedChallenges: List<ChallengeUiModel>
)
