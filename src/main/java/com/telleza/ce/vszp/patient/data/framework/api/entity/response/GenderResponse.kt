package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json

/**
 * Only the codes "M" and "F" map to a value. Any other code fails to parse.
 */
enum class GenderResponse {
    /** V JSON má kód pohlavia hodnotu M */
    @Json(name = "M")
    Male,

    /** V JSON má kód pohlavia hodnotu F */
    @Json(name = "F")
    Female

}
