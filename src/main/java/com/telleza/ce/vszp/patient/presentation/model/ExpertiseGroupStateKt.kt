/*
 * Converts between ExpertiseGroupState and ExpertiseGroupModel by copying value, code and
 * description one-to-one, so a round trip keeps every field equal; JvmName fixes the class name
 * seen from Java.
 */
@file:JvmName("ExpertiseGroupStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel

fun ExpertiseGroupState.toModel(): ExpertiseGroupModel {
    return ExpertiseGroupModel(
        value = value,
        code = code,
        description = description
    )
}

fun ExpertiseGroupModel.toState(): ExpertiseGroupState {
    return ExpertiseGroupState(
        value = value,
        code = code,
        description = description
    )
}
