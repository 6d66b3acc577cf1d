/*
 * Combines a required summary with an optional group, member lists and mini-benefit data.
 */
package com.telleza.ce.vszp.patient.domain.model

data class BenefitGroupModel(
    val summaryModel: SummaryModel,
    val groupModel: GroupModel?,
    val lists: List<MemberListModel>?,
    val benefitMiniModel: BenefitMiniModel?
)
