/*
 * Maps the wallet-mini summary into its domain model, converting each insurer entry. The IBAN and
 * the confirmation flag are copied as they are.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMiniInsurer
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMiniSummary
import com.telleza.ce.vszp.patient.domain.model.MiniInsurer
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel

/**
 * A null insurer list stays null rather than becoming empty.
 */
internal fun BenefitMiniSummary.toModel() =
    WalletMiniModel(
        iban = this.iban,
        isDataProcessConfirmation = this.isDataProcessConfirmation,
        listOfInsurers = this.listOfInsurers?.map { it.toEntity() }
    )

/**
 * The nine values are passed by position, so their order must match MiniInsurer's constructor.
 */
internal fun BenefitMiniInsurer.toEntity() =
    MiniInsurer(errors, dateOfBirth, name, surname, insurerId, isWalletMini, isRequest, availableSum, warnings)
