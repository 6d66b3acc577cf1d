/*
 * Builds the contact-us domain model from its API response, converting the nested token info on
 * the way.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ContactUsResponse
import com.telleza.ce.vszp.patient.domain.model.ContactUsModel
import com.telleza.ce.vszp.patient.domain.model.TokenInfo

fun ContactUsResponse.toModel(): ContactUsModel {
    return ContactUsModel(this.tokenInfo.toEntity(), this.phoneNumber)
}

/**
 * The receiver is written out in full because the imported TokenInfo is the domain type.
 */
fun com.telleza.ce.vszp.patient.data.framework.api.entity.response.TokenInfo.toEntity(): TokenInfo {
    return TokenInfo(this.token, this.expiresAt)
}
