/*
 * Converts benefit-request API response entities into domain models through toModel extension
 * functions. Each function is a direct field copy except for the state lookup, the defaults for
 * null lists and flags, and the nested attachment mapping.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestCheckResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestTypeAttachmentResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestTypeResponse
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeAttachmentModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.RequestState

/**
 * The names cross over here: requestCodeState is resolved through RequestState.get into
 * requestState, while the response's requestState text is kept as requestStateText.
 */
fun BenefitRequestItemResponse.toModel() = BenefitRequestItemModel(
    canBeClaimed = canBeClaimed,
    canBeCanceled = canBeCanceled,
    birthDay = birthDay,
    requestDate = requestDate,
    isFinal = isFinal,
    id = id,
    hasBeenFiledViaIntra = hasBeenFiledViaIntra,
    firstName = firstName,
    lastName = lastName,
    year = year,
    requestState = RequestState.get(requestCodeState),
    requestStateText = requestState,
    amount = amount,
    benefitKind = benefitKind,
    benefitType = benefitType,
    dateOfPayment = dateOfPayment,
    requestedSum = requestedSum,
    dateOfProcessing = dateOfProcessing,
    acceptedSum = acceptedSum,
    resolution = resolution,
    answers = answers,
    isAttachment = isAttachment,
    userVszpId = userVszpId
)

/**
 * Missing errors become an empty list and a missing duplicate flag becomes false; the remaining
 * fields are passed through unchanged, nulls included.
 */
fun BenefitRequestCheckResponse.toModel() = BenefitRequestCheckResultModel(
    errors = this.errors ?: listOf(),
    isRequestDuplicated = this.isRequestDuplicated ?: false,
    duplicatedRequestText = this.duplicatedRequestText,
    mainComponentId = this.mainComponentId,
    payerName = this.payerName,
    notifications = this.notifications,
    areAllConditionsMet = this.areAllConditionsMet
)

/**
 * A null attachments list yields an empty list; otherwise each entry goes through the private
 * mapper below, keeping its order.
 */
fun BenefitRequestTypeResponse.toModel() = BenefitRequestTypeModel(
    type = this.type,
    code = this.code,
    name = this.name,
    maxRequestAmount = this.maxRequestAmount,
    attachments = this.attachments?.map { it.toModel() } ?: emptyList()
)

/**
 * Private to this file and used only by the request-type mapper; its receiver type keeps it apart
 * from the public toModel overloads.
 */
private fun BenefitRequestTypeAttachmentResponse.toModel() = BenefitRequestTypeAttachmentModel(
    code = this.code,
    name = this.name,
    isMandatory = this.isMandatory
)
