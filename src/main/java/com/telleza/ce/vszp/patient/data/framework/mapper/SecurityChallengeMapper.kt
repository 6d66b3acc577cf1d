/*
 * Copies the challenge id, time, validity end and nick name from the security challenge response
 * into its domain model without change.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecurityChallengeResponse
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel

fun SecurityChallengeResponse.toModel(): SecurityChallengeModel {
    return SecurityChallengeModel(
        id = id,
        time = time,
        validTo = validTo,
        nickName = nickName
    )
}
