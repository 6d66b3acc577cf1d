/*
 * Turns the server's device-authentication challenge into the matching domain model variant. The
 * public toAuthDeviceModel dispatches on the response subtype, and a private toModel overload for
 * each subtype copies its fields into the corresponding AuthenticateDeviceModel class.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecuritySubjectChallengeResponse
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel

/**
 * This when is an expression with no else branch, so it compiles only while the six branches cover
 * every subtype. Any new subtype needs a branch here.
 */
fun SecuritySubjectChallengeResponse.toAuthDeviceModel(): AuthenticateDeviceModel = when (this) {
    is SecuritySubjectChallengeResponse.GridCardResponse -> this.toModel()
    is SecuritySubjectChallengeResponse.OnboardingResponse -> this.toModel()
    is SecuritySubjectChallengeResponse.PharmacyResponse -> this.toModel()
    is SecuritySubjectChallengeResponse.SmsResponse -> this.toModel()
    is SecuritySubjectChallengeResponse.BranchResponse -> this.toModel()
    is SecuritySubjectChallengeResponse.NewPharmacyResponse -> this.toModel()
}

/**
 * Pharmacy and branch challenges carry the same six fields in the same order, mapped to different
 * model classes.
 */
private fun SecuritySubjectChallengeResponse.PharmacyResponse.toModel() = AuthenticateDeviceModel.PharmacyModel(
    barCode, name, surname, sessionId, question, birthNumber
)

private fun SecuritySubjectChallengeResponse.BranchResponse.toModel() = AuthenticateDeviceModel.BranchModel(
    barCode, name, surname, sessionId, question, birthNumber
)

private fun SecuritySubjectChallengeResponse.GridCardResponse.toModel() = AuthenticateDeviceModel.GridCardModel(
    serialNumber, time, question, sezamCookie
)

private fun SecuritySubjectChallengeResponse.OnboardingResponse.toModel() = AuthenticateDeviceModel.OnboardingModel(
    sessionId
)

private fun SecuritySubjectChallengeResponse.SmsResponse.toModel() = AuthenticateDeviceModel.SmsModel(
    sessionId, mobile
)

/**
 * question is a comma-separated string converted to integers, so "3,7,12" becomes [3, 7, 12] and
 * null stays null. Each piece must parse as an Int, or toInt throws NumberFormatException.
 */
private fun SecuritySubjectChallengeResponse.NewPharmacyResponse.toModel() = AuthenticateDeviceModel.NewPharmacyModel(
    barCode, name, surname, sessionId, question?.split(",")?.map { it.toInt() }, numberOfTries, birthNumber
)
