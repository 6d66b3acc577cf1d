/*
 * Turns each kind of covid card into one CovidPassItemState. It tags the state with its pass type
 * and fills with null the positional slots that kind does not use.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.CovidCardModel

/**
 * The shared date slot carries vaccinationDate, validFrom or testDate, depending on the card kind.
 * Only Overcome cards fill the slot after vaccineType, using validTo. Only Testing cards fill the
 * last slot, using the converted test type.
 */
fun CovidCardModel.toDetailModel() = when (this) {
    is CovidCardModel.VaccinationCovidCardModel -> CovidPassItemState(
        CovidPassType.Vaccination,
        vaccinationOrderNumber,
        vaccinationTotalCount,
        validity.toBoolean(),
        qr,
        certificateId,
        name,
        surname,
        dateOfBirth,
        vaccinationDate,
        vaccineName,
        vaccineType,
        null,
        null
    )
    is CovidCardModel.OvercomeCovidCardModel -> CovidPassItemState(
        CovidPassType.Overcome,
        null,
        null,
        validity.toBoolean(),
        qr,
        certificateId,
        name,
        surname,
        dateOfBirth,
        validFrom,
        null,
        null,
        validTo,
        null
    )
    is CovidCardModel.TestingCovidCardModel -> CovidPassItemState(
        CovidPassType.Testing,
        null,
        null,
        validity.toBoolean(),
        qr,
        certificateId,
        name,
        surname,
        dateOfBirth,
        testDate,
        null,
        null,
        null,
        testType?.toState()
    )
}
