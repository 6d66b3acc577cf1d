/*
 * Converts an areas response into AreasModel with named arguments, so the field order in the model
 * does not matter.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AreasResponse
import com.telleza.ce.vszp.patient.domain.model.AreasModel

fun AreasResponse.toModel(): AreasModel {
    return AreasModel(
        valid = valid,
        code = code,
        name = name
    )
}
