/*
 * Maps the domain ContactInformationModel to the UI model by passing its name and value, in that
 * order.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.ContactInformationModel

fun ContactInformationModel.toUiModel(): ContactInformationUiModel =
    ContactInformationUiModel(
        name,
        value
    )
