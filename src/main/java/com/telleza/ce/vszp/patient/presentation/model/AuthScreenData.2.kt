package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel

fun NewPharmacyLocalModel.toModel() = AuthenticateDeviceModel.NewPharmacyModel(
    barCode = barCode,
    name = name,
    surname = surname,
    sessionId = sessionId,
    question = question,
    numberOfTries = numberOfTries,
    birthNumber = birthNumber,
)

/**
 * The domain model has no answer field, so the answer is passed in here, and toModel drops it
 * again.
 */
fun AuthenticateDeviceModel.NewPharmacyModel.toLocalModel(answer: String) = NewPharmacyLocalModel(
    barCode = barCode,
    name = name,
    surname = surname,
    sessionId = sessionId,
    question = question,
    numberOfTries = numberOfTries,
    answer = answer,
    birthNumber = birthNumber,
)
