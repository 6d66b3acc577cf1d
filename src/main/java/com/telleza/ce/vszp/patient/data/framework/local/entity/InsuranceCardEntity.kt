/*
 * Groups an insured user id with an optional card list and optional general info.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

data class InsuranceCardEntity(
    val insuredUserId: Long,

    val cards: List<InsuranceCardDetailEntity>?,

    val generalInfo: UserGeneralInfoEntity?,

)
