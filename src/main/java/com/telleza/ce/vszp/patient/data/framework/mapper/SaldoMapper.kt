/*
 * Converts saldo responses into domain models, and one domain model back into a request. Most
 * functions only copy fields. The logic sits in the overpayment flag, in the code lookups that can
 * drop a repeated payment level, and in toWebViewData, which flattens the gateway form fields into
 * one URL-encoded string. None of them share state.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.SaldoPaymentDocumentItemRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatPaymentConsentResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentLevelResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentSummaryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoItemResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoListResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentFormDataResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentSummary
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoSummaryResponse
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentType
import com.telleza.ce.vszp.patient.domain.model.SaldoItem
import com.telleza.ce.vszp.patient.domain.model.SaldoListModel
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentGatewayModel
import com.telleza.ce.vszp.patient.domain.model.SaldoSummaryModel
import com.telleza.ce.vszp.patient.domain.model.State

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import timber.log.Timber

fun SaldoPaymentSummary.toModel(): SaldoModel {
    return SaldoModel(
        date = this@toModel.date,
        nickname = this@toModel.nickname,
        isDataUnabailable = this@toModel.isDataUnabailable,
        isPayer = this@toModel.isPayer,
        isPaymentGateUnavailable = this@toModel.isPaymentGateUnavailable,
        sum = this@toModel.sum
    )
}

/**
 * isOverpayment is true only for a positive amount, false for zero or a negative amount, and null
 * when amount is null. For example, 12.5 gives true and 0 gives false.
 */
fun SaldoSummaryResponse.toModel(): SaldoSummaryModel {
    // The sign is taken after converting amount to Double and then to BigDecimal, so it is the
    // sign of the Double value. isDataUnavailable and isPaymentGatewayUnavailable are renamed on
    // the way.
    return SaldoSummaryModel(
        unavailableData = this@toModel.isDataUnavailable,
        isPaymentGateUnavailable = this@toModel.isPaymentGatewayUnavailable,
        isPayer = this@toModel.isPayer,
        payerId = this@toModel.payerId,
        amount = this@toModel.amount,
        isOverpayment = this@toModel.amount?.toDouble()?.toBigDecimal()?.signum()?.let { it > 0 },
        date = this@toModel.date,
        isRecurrentPaymentAvailable = this@toModel.isRecurrentPaymentAvailable
    )
}

/**
 * Private helper for the consent list. stateCode and levelCode are resolved through State.get and
 * RepeatedPaymentType.get, while the names and the millisecond dates are copied.
 */
private fun RepeatPaymentConsentResponse.toModel(): RepeatedPaymentConsentModel {
    return RepeatedPaymentConsentModel(
        id = id,
        cardNumber = cardNumber,
        dateToInMillis = dateToInMillis,
        dateFromInMillis = dateFromInMillis,
        isPossibleToUpdateConsent = isPossibleToUpdateConsent,
        stateCode = State.get(stateCode),
        stateName = stateName,
        levelCode = RepeatedPaymentType.get(levelCode),
        levelName = levelName
    )
}

/**
 * A null consents list stays null rather than becoming empty; otherwise each consent is mapped in
 * order.
 */
fun RepeatedPaymentSummaryResponse.toModel(): RepeatedPaymentSummaryModel {
    return RepeatedPaymentSummaryModel(
        evidenceOfConsent = this@toModel.evidenceOfConsent,
        consents = this@toModel.consents?.map { it.toModel() })
}

/**
 * Returns null when RepeatedPaymentType.get gives null for the code, so callers must handle
 * unknown levels. Otherwise the resolved type is paired with the name and description.
 */
fun RepeatedPaymentLevelResponse.toModel(): RepeatedPaymentLevel? {
    return RepeatedPaymentType.get(this@toModel.code)
        ?.let { RepeatedPaymentLevel(it, this@toModel.name, this@toModel.description) }
}

/**
 * Runs in the opposite direction, turning a payment document model into the request item sent to
 * the API.
 */
fun SaldoPaymentDocumentItemModel.toRequest(): SaldoPaymentDocumentItemRequest {
    return SaldoPaymentDocumentItemRequest(
        id = id,
        documentType = documentType,
        timeFrom = timeFrom,
        timeTo = timeTo
    )
}

/**
 * The gateway URL is kept as is; the form field list is flattened by toWebViewData.
 */
fun SaldoPaymentResponse.toModel(): SaldoPaymentGatewayModel {
    return SaldoPaymentGatewayModel(
        paymentGatewayUrl = paymentGatewayUrl,
        data = toWebViewData(data)
    )
}

/**
 * Joins name=value pairs with &, URL-encoding only the values as UTF-8 while names are appended
 * raw. For example, fields a with value "x y" and b with value "1" give a=x+y&b=1. An empty list
 * gives an empty string.
 */
private fun toWebViewData(formData: List<SaldoPaymentFormDataResponse>): String {
    return StringBuilder().run {
        formData.forEach { data ->
            try {
                append(data.name)
                append("=")
                append(URLEncoder.encode(data.value, "UTF-8"))
                append("&")
            } catch (e: UnsupportedEncodingException) {
                // The error is only logged, and the loop continues with the next field.
                Timber.e(e)
            }
        }
        // Each pair ends with &, so the last character is removed. The check avoids deleting from
        // an empty builder when there are no fields.
        if (isNotEmpty()) {
            deleteCharAt(length - 1)
        }
        toString()
    }
}

/**
 * Page metadata is copied unchanged; a null content list stays null, and each item is converted
 * with toItem.
 */
fun SaldoListResponse.toModel(): SaldoListModel {
    return SaldoListModel(
        content = this@toModel.content?.map { it.toItem() },
        totalPages = this@toModel.totalPages,
        size = this@toModel.size,
        number = this@toModel.number,
        totalElements = this@toModel.totalElements,
        numberOfElements = this@toModel.numberOfElements,
        firstPage = this@toModel.firstPage,
        lastPage = this@toModel.lastPage
    )
}

/**
 * Copies all fourteen fields by name without lookups, so paymentState and documentType stay raw
 * values here.
 */
fun SaldoItemResponse.toItem(): SaldoItem {
    return SaldoItem(
        id = id,
        dueDate = dueDate,
        paymentDate = paymentDate,
        documentTypeTitle = documentTypeTitle,
        timeTo = timeTo,
        timeFrom = timeFrom,
        documentTypeDescription = documentTypeDescription,
        isRepeatedPayment = isRepeatedPayment,
        isPaymentAvailable = isPaymentAvailable,
        enforcementMethod = enforcementMethod,
        paymentState = paymentState,
        amount = amount,
        documentType = documentType,
        isResultOfAnnualAssessmentValid = isResultOfAnnualAssessmentValid
    )
}
