/*
 * Holds the resource ids and input length for an authentication screen. It also converts pharmacy
 * registration data between the domain NewPharmacyModel and NewPharmacyLocalModel.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel

data class AuthScreenData(
    val authType: AuthType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val explanation: Int,
    @StringRes val hint: Int,
    val maxLenght: Int = 4
)

/**
 * The local answer is not passed on, and the other fields copy across by name.
 */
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
 * The answer comes from the caller, so a round trip through toModel and back needs it supplied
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
