/*
 * Maps the domain test type to the presentation TestType through an exhaustive when, so a new
 * domain constant stops compilation until it is mapped.
 */
@file:JvmName("CovidPassItemStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.CovidCardModel

fun CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.toState() = when(this) {
    CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.PCR -> TestType.PCR
    CovidCardModel.TestingCovidCardModel.TestingCovidCardTestType.Antigen -> TestType.Antigen
}
