/*
 * Enum whose four constants are read from and written to JSON as identical short codes.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json

enum class InsuranceCardCodeState {
    @Json(name = "OD")
    OD,
    @Json(name = "VY")
    VY,
    @Json(name = "D")
    D,
    @Json(name = "NE")
    NE
}
